package org.braritec.sircalibre.component.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * Each lambda here is created once, when the object is first used, and the same instance is reused
 * on every recomposition.
 */
object `ComposableSingletons$SirCalibreTextButtonPreviewKt` {
    /**
     * The icon is a plain Text of "$", not an image.
     */
    internal val `lambda$1979374919`: @Composable () -> Unit = {
        Text("$")
    }

    /**
     * Buttons are centred. Each one changes a single aspect from the defaults, except "Add Item"
     * (icon plus underline) and "Custom Container" (both colors).
     */
    internal val `lambda$-253175371`: @Composable () -> Unit = {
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

            SirCalibreTextButton(
                text = "Add Item",
                onClick = {},
                leadingIcon = `lambda$1979374919`,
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

            SirCalibreTextButton(
                text = "Custom Container",
                onClick = {},
                containerColor = SirCalibreTheme.colors.infoContainer,
                contentColor = SirCalibreTheme.colors.onInfoContainer,
            )

            // Arabic label with the error color, to show the text button laid out right-to-left.
            SirCalibreTextButton(
                text = "تسجيل الخروج",
                onClick = {},
                contentColor = SirCalibreTheme.colors.error,
            )
        }
    }
}
