/*
 * Shows a design-time preview of SirCalibreSection inside SirCalibreTheme, with a title, a
 * subtitle, an action label and a no-op click handler, so the header and its body render together.
 */
package org.braritec.sircalibre.component.layout.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import org.braritec.sircalibre.component.text.SirCalibreText
import org.braritec.sircalibre.theme.SirCalibreTheme

@Preview
@Composable
private fun SirCalibreSectionAllStatesPreview() {
    SirCalibreTheme {
        SirCalibreSection(
            title = "Section",
            subtitle = "Subtitle with long content.",
            actionLabel = "Action",
            onActionClick = {},
        ) {
            // The body holds two text lines, the second written as Unicode escapes.
            SirCalibreText("English content")
            SirCalibreText("\u0645\u062d\u062a\u0648\u0649 \u0639\u0631\u0628\u064a")
        }
    }
}
