/*
 * Renders a design-time preview of SirCalibreTextField in several states stacked in one column:
 * empty, filled with icons, prefix and suffix, read-only, disabled, error, a long Arabic value and
 * multiline. Each field has a fixed value and a no-op onValueChange, so typing in the preview
 * never changes what is shown. FieldIcon supplies the one-character glyphs for the decoration
 * slots.
 */
package org.braritec.sircalibre.component.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import org.braritec.sircalibre.component.text.SirCalibreText
import org.braritec.sircalibre.theme.SirCalibreTheme

@Preview
@Composable
private fun SirCalibreTextFieldPreview() {
    // The colors and spacing read below come from SirCalibreTheme; the column paints the theme
    // background, pads by lg and separates fields by md.
    SirCalibreTheme {
        Column(
            modifier = Modifier
                .background(SirCalibreTheme.colors.background)
                .padding(SirCalibreTheme.spacing.lg),
            verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.md),
        ) {
            // Empty value, so the placeholder shows along with the label and supporting text.
            SirCalibreTextField(
                value = "",
                onValueChange = {},
                label = "Label",
                placeholder = "Placeholder",
                supportingText = "Supporting text",
                modifier = Modifier.fillMaxWidth(),
            )
            // Fills all four decoration slots at once to check how they sit together around a
            // value.
            SirCalibreTextField(
                value = "Filled value",
                onValueChange = {},
                label = "Enabled",
                leadingIcon = { FieldIcon("@") },
                trailingIcon = { FieldIcon("*") },
                prefix = { FieldIcon("$") },
                suffix = { FieldIcon(">") },
                modifier = Modifier.fillMaxWidth(),
            )
            // Read-only and disabled fields sit next to each other so their styling can be
            // compared.
            SirCalibreTextField(
                value = "Read only",
                onValueChange = {},
                label = "Read only",
                readOnly = true,
                modifier = Modifier.fillMaxWidth(),
            )
            SirCalibreTextField(
                value = "Disabled",
                onValueChange = {},
                label = "Disabled",
                enabled = false,
                modifier = Modifier.fillMaxWidth(),
            )
            // Pairs the error state with supporting text, so the message appears under the error
            // styling.
            SirCalibreTextField(
                value = "Invalid",
                onValueChange = {},
                label = "Error",
                isError = true,
                supportingText = "This value needs attention.",
                modifier = Modifier.fillMaxWidth(),
            )
            // A long right-to-left Arabic value and label, for checking text direction and
            // overflow.
            SirCalibreTextField(
                value = "هذه قيمة عربية طويلة للتحقق من النص داخل الحقل",
                onValueChange = {},
                label = "حقل عربي",
                modifier = Modifier.fillMaxWidth(),
            )
            // singleLine is off so minLines and maxLines take effect, giving a field three to five
            // lines tall.
            SirCalibreTextField(
                value = "Multi-line text field content that wraps naturally.",
                onValueChange = {},
                label = "Multiline",
                singleLine = false,
                minLines = 3,
                maxLines = 5,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * A one-character glyph standing in for an icon in the field previews.
 */
@Composable
internal fun FieldIcon(text: String) {
    // Styled from the same SirCalibreTheme typography and colors as the rest of the preview.
    SirCalibreText(
        text = text,
        style = SirCalibreTheme.typography.labelLarge,
        color = SirCalibreTheme.colors.onSurfaceVariant,
    )
}
