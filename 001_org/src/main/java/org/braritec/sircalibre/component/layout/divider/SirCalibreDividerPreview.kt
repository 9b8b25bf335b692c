/*
 * Holds a private design-time preview that renders inside a SirCalibreTheme call.
 */
package org.braritec.sircalibre.component.layout.divider

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import org.braritec.sircalibre.theme.SirCalibreTheme

@Preview
@Composable
private fun SirCalibreDividerAllStatesPreview() {
    SirCalibreTheme() {
        
    }
}
