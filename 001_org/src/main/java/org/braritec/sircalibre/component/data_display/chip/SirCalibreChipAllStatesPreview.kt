/*
 * Shows a design-time preview of SirCalibreChip inside SirCalibreTheme, with an enabled chip and a
 * disabled chip side by side in a padded row, so both states can be compared at a glance.
 */
package org.braritec.sircalibre.component.data_display.chip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.braritec.sircalibre.theme.SirCalibreTheme

@Preview
@Composable
private fun SirCalibreChipAllStatesPreview() {
    SirCalibreTheme {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The click handlers do nothing because a preview has no interaction to handle.
            SirCalibreChip(
                label = "Enabled",
                onClick = {},
                enabled = true
            )

            SirCalibreChip(
                label = "Disabled",
                onClick = {},
                enabled = false
            )
        }
    }
}
