/*
 * Renders a preview of SirCalibreTextField in eight fixed states, spaced and colored from the
 * theme's spacing and color tokens. The test helper renderPreviews finds preview functions by
 * matching @Preview, optional further annotations, an optional private or internal modifier and a
 * no-argument fun. It then calls the function through the file's generated class. This function
 * must keep that shape to be rendered by the preview tests.
 */
package org.braritec.sircalibre.component.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * Shows eight field states stacked with even spacing: empty, titled, filled, read-only, disabled,
 * error, long right-to-left text and multi-line. Every onValueChange ignores input, so each field
 * keeps its fixed value.
 */
@Preview
@Composable
private fun SirCalibreTitleTextFieldPreview() {
    // The theme encloses the column, so the tokens read below and the fields' own defaults come
    // from SirCalibreTheme.
    SirCalibreTheme {
        // These fields get no fillMaxWidth, so each one is as wide as its content and defaults
        // allow. Alignment.Start lines them up on the leading edge of the layout direction.
        // spacedBy puts the md gap only between fields, with none before the first or after the
        // last.
        Column(
            modifier = Modifier
                .background(SirCalibreTheme.colors.background)
                .padding(SirCalibreTheme.spacing.lg),
            verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.md),
            horizontalAlignment = Alignment.Start,
        ) {
            // 1. Empty
            SirCalibreTextField(
                value = "",
                onValueChange = {},
                placeholder = "Enter your text...",
                supportingText = "This is supporting text",
            )

            // 2. With Title
            SirCalibreTextField(
                value = "",
                onValueChange = {},
                placeholder = "Enter your text...",
                supportingText = "This is supporting text",
                label = "Field Title",
                leadingIcon = { FieldIcon("$") },
            )

            // 3. Filled
            SirCalibreTextField(
                value = "Filled value",
                onValueChange = {},
                trailingIcon = { FieldIcon("$") },
                label = "Filled Field"
            )

            // 4. Read Only
            SirCalibreTextField(
                value = "Read only text content",
                onValueChange = {},
                readOnly = true,
                label = "Read Only Field"
            )

            // 5. Disabled
            SirCalibreTextField(
                value = "Disabled text content",
                onValueChange = {},
                enabled = false,
                label = "Disabled Field"
            )

            // 6. Error
            SirCalibreTextField(
                value = "Invalid input",
                onValueChange = {},
                isError = true,
                supportingText = "This value needs attention.",
                label = "Error Field"
            )

            // 7. Long RTL text
            SirCalibreTextField(
                value = "هذه قيمة عربية طويلة للتحقق من النص داخل الحقل",
                onValueChange = {},
                placeholder = "أدخل اسم العميل...",
                label = "اسم العميل"
            )

            // 8. Multi-line
            SirCalibreTextField(
                value = "Multi-line text field content that wraps naturally across several lines.",
                onValueChange = {},
                singleLine = false,
                minLines = 3,
                maxLines = 5,
                label = "Notes & Description"
            )
        }
    }
}
