/*
 * Renders a design-time preview gallery of the card component inside a themed column, spaced by
 * theme tokens. It shows one non-clickable card per variant, then clickable, disabled-clickable,
 * right-to-left and long-text cases, all with default settings except where noted.
 */
package org.braritec.sircalibre.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import org.braritec.sircalibre.component.text.SirCalibreText
import org.braritec.sircalibre.theme.SirCalibreTheme

@Preview(showBackground = true, name = "Debug: Card")
@Composable
internal fun SirCalibreCardPreview() {
    Column(
        modifier =
            Modifier
                .background(SirCalibreTheme.colors.background)
                .padding(SirCalibreTheme.spacing.lg),
        verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.md),
    ) {
        // Iterating over enum entries means any variant added to the enum appears here without
        // editing the preview.
        SirCalibreCardVariant.entries.forEach { variant ->
            SirCalibreCard(
                variant = variant,
            ) {
                SirCalibreText(
                    text = "${variant.name} card",
                    style = SirCalibreTheme.typography.titleMedium,
                )
                SirCalibreText(
                    text = "Non-clickable card content.",
                )
            }
        }

        // Only the cards from here on pass onClick; the variant cards above omit it, so both forms
        // are shown.
        SirCalibreCard(
            onClick = {},
        ) {
            SirCalibreText(text = "Clickable card")
        }

        // Pairs enabled = false with a no-op onClick so the disabled look of a clickable card can
        // be inspected.
        SirCalibreCard(
            enabled = false,
            onClick = {},
        ) {
            SirCalibreText(text = "Disabled clickable card")
        }

        SirCalibreCard {
            // Arabic text checks right-to-left script rendering inside a card.
            SirCalibreText(text = "بطاقة تحتوي على نص عربي للتحقق من العرض.")
        }

        SirCalibreCard {
            // A sentence longer than the preview width checks line wrapping inside the card.
            SirCalibreText(
                text = "Long English card content that wraps naturally and keeps the card layout readable.",
            )
        }
    }
}
