/*
 * Previews SirCalibreTextButton under SirCalibreTheme. The first preview shows a two-by-three
 * grid: default, disabled and loading in one row, then the same three with the theme's error color
 * as content color. The second preview stacks centred examples on the theme background, so each
 * parameter can be compared with the plain default button at the top.
 */
package org.braritec.sircalibre.component.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.braritec.sircalibre.theme.SirCalibreTheme

@Preview
@Composable
private fun SirCalibreTextButtonPreview() {
    SirCalibreTheme {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // This row keeps the default content color, and the row below passes colors.error to
            // all three buttons. The disabled and loading states can then be compared for both
            // colors.
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                SirCalibreTextButton("See details", onClick = {})
                SirCalibreTextButton("Disabled", onClick = {}, enabled = false)
                SirCalibreTextButton("Loading", onClick = {}, loading = true)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                SirCalibreTextButton("Delete", onClick = {}, contentColor = SirCalibreTheme.colors.error)
                SirCalibreTextButton("Disabled", onClick = {}, enabled = false, contentColor = SirCalibreTheme.colors.error)
                SirCalibreTextButton("Loading", onClick = {}, loading = true, contentColor = SirCalibreTheme.colors.error)
            }
        }
    }
}

/**
 * Buttons are centred. Each one changes a single aspect from the defaults, except "Add Item"
 * (a plain Text of "$" as its icon, plus underline) and "Custom Container" (both colors).
 */
@Preview
@Composable
private fun SirCalibreTextButtonStylesPreview() {
    SirCalibreTheme {
        // md spacing here is tighter than the lg spacing of the button variants preview; lg is
        // kept only for the outer padding.
        Column(
            modifier = Modifier
                .background(SirCalibreTheme.colors.background)
                .padding(SirCalibreTheme.spacing.lg),
            verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.md),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SirCalibreTextButton(
                text = "Primary Text Button",
                onClick = {},
            )

            // A lone "$" not followed by an identifier or brace stays literal in a Kotlin string,
            // so the icon is a dollar sign.
            SirCalibreTextButton(
                text = "Add Item",
                onClick = {},
                leadingIcon = { Text("$") },
                textDecoration = TextDecoration.Underline,
            )

            SirCalibreTextButton(
                text = "Submitting...",
                onClick = {},
                loading = true,
            )

            SirCalibreTextButton(
                text = "Disabled Action",
                onClick = {},
                enabled = false,
            )

            // Only the weight changes, so any difference from the first button comes from
            // fontWeight alone.
            SirCalibreTextButton(
                text = "Forgot Password?",
                onClick = {},
                fontWeight = FontWeight.Bold,
            )

            SirCalibreTextButton(
                text = "Delete Account",
                onClick = {},
                contentColor = SirCalibreTheme.colors.error,
            )

            // Container and content colors come as a matched pair from the info palette, so the
            // text stays readable on its own container.
            SirCalibreTextButton(
                text = "Custom Container",
                onClick = {},
                containerColor = SirCalibreTheme.colors.infoContainer,
                contentColor = SirCalibreTheme.colors.onInfoContainer,
            )

            // A right-to-left label with the error color, for checking the destructive look in
            // Arabic.
            SirCalibreTextButton(
                text = "تسجيل الخروج",
                onClick = {},
                contentColor = SirCalibreTheme.colors.error,
            )
        }
    }
}
