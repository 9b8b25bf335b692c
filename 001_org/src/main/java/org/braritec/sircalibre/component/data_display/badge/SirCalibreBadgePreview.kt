/*
 * Renders SirCalibreBadge inside SirCalibreTheme in two IDE previews. The first is a vertical
 * column of French status labels, each with a chosen variant. The second is a wrapping row that
 * mixes a badge with no arguments, count badges, and text badges.
 */
package org.braritec.sircalibre.component.data_display.badge

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import org.braritec.sircalibre.theme.SirCalibreTheme

@Preview
@Composable
private fun SirCalibreBadgeAllStatesPreview() {
    SirCalibreTheme {
        Column {
            Text("leer")
            // No variant is passed here, so this badge shows SirCalibreBadge's default styling,
            // next to the explicit variants below.
            SirCalibreBadge(text = "leer")
            SirCalibreBadge(text = "en cours")
            SirCalibreBadge(text = "fini", variant = SirCalibreBadgeVariant.Success)
            SirCalibreBadge(text = "abandonné", variant = SirCalibreBadgeVariant.Error)
            SirCalibreBadge(text = "à lire", variant = SirCalibreBadgeVariant.Info)
            SirCalibreBadge(text = "pause", variant = SirCalibreBadgeVariant.Warning)
        }
    }
}

@Preview
@Composable
private fun SirCalibreBadgeRowPreview() {
    SirCalibreTheme {
        // FlowRow wraps onto new lines, so all ten badges here stay visible at the preview's
        // width.
        FlowRow {
            SirCalibreBadge()
            SirCalibreBadge(count = 4)
            // The count 120 sits beside 4 so that single-digit and multi-digit counts can be
            // compared.
            SirCalibreBadge(count = 120)
            SirCalibreBadge(
                text = "NEW",
                variant = SirCalibreBadgeVariant.Primary,
            )
            // Goes through all six enum entries and uses each name as the text, so a newly added
            // variant shows up here without changing the preview.
            SirCalibreBadgeVariant.entries.forEach { variant ->
                SirCalibreBadge(
                    text = variant.name,
                    variant = variant,
                )
            }
        }
    }
}
