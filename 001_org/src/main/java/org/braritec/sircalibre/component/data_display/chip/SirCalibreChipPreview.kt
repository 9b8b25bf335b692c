/*
 * Lays out SirCalibreChip in a wrapping FlowRow under SirCalibreTheme. It shows plain, outlined,
 * selected, disabled and dismissable chips, then one chip given explicit colors. Last comes one
 * Status chip for each SirCalibreMessageType entry.
 */
package org.braritec.sircalibre.component.data_display.chip

import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import org.braritec.sircalibre.component.message.SirCalibreMessageType
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * Keeps all chip variants visible in previews.
 */
@Preview
@Composable
private fun ChipPreview() {
    SirCalibreTheme {
        FlowRow {
            SirCalibreChip(label = "Filled", onClick = {})
            SirCalibreChip(label = "Outlined", variant = SirCalibreChipVariant.Outlined, onClick = {})
            SirCalibreChip(label = "Selected", selected = true, onClick = {})
            SirCalibreChip(label = "Disabled", enabled = false, onClick = {})
            // Only onDismiss is passed here, with no onClick, to show the dismissable form.
            SirCalibreChip(label = "Dismiss", onDismiss = {})
            // Gives container, content and border colors from the theme's success palette together
            // with the Outlined variant, and no click handler.
            SirCalibreChip(
                label = "Custom",
                variant = SirCalibreChipVariant.Outlined,
                containerColor = SirCalibreTheme.colors.successContainer,
                contentColor = SirCalibreTheme.colors.onSuccessContainer,
                borderColor = SirCalibreTheme.colors.success,
            )
            // Loops over every SirCalibreMessageType, so each message type, including any added
            // later, gets a Status chip labelled with its name.
            SirCalibreMessageType.entries.forEach { type ->
                SirCalibreChip(
                    label = type.name,
                    variant = SirCalibreChipVariant.Status,
                    messageType = type,
                )
            }
        }
    }
}
