package org.braritec.sircalibre.component.data_display.badge

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * Private suffices, since preview tooling finds this function without any caller.
 */
@Preview
@Composable
private fun SirCalibreBadgeAllStatesPreview() {
    SirCalibreTheme {
        Column {
            Text("leer")
            // This and the next badge use the default variant, and Neutral and Primary are never
            // passed by name.
            SirCalibreBadge("leer")
            SirCalibreBadge("en cours")
            SirCalibreBadge("fini", SirCalibreBadgeVariant.Success)
            SirCalibreBadge("abandonné", SirCalibreBadgeVariant.Error)
            SirCalibreBadge("à lire", SirCalibreBadgeVariant.Info)
            SirCalibreBadge("pause", SirCalibreBadgeVariant.Warning)
        }
    }
}
