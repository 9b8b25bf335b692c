/*
 * Renders a single preview that stacks one inline message per SirCalibreMessageType entry, then an
 * Arabic-text message, on the theme's background and spacing.
 */
package org.braritec.sircalibre.component.message

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import org.braritec.sircalibre.theme.SirCalibreTheme

@Preview
@Composable
private fun SirCalibreInlineMessageAllStatesPreview() {
    SirCalibreTheme {
        Column(
            modifier = Modifier
                .background(SirCalibreTheme.colors.background)
                .padding(SirCalibreTheme.spacing.lg),
            verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.md),
        ) {
            // Looping over entries keeps the preview in step with the enum, so a new type shows up
            // unprompted; each is labelled by its name and an icon of that name's first letter,
            // with no-op callbacks.
            SirCalibreMessageType.entries.forEach { type ->
                SirCalibreInlineMessage(
                    message = "Inline feedback supports wrapping and semantic styling.",
                    type = type,
                    title = type.name,
                    icon = { Text(type.name.take(1)) },
                    actionLabel = "Action",
                    onActionClick = {},
                    onDismiss = {},
                )
            }
            // Passing only message and type shows the layout with the other parameters left at
            // their defaults, using right-to-left text.
            SirCalibreInlineMessage(
                message = "رسالة عربية طويلة تدعم اتجاه القراءة.",
                type = SirCalibreMessageType.Info,
            )
        }
    }
}
