/*
 * Renders a design-time preview of SirCalibreIcon inside SirCalibreTheme, drawing the Add vector
 * over the primary color background.
 */
package org.braritec.sircalibre.component.icon

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.tooling.preview.Preview
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * A solid blue ColorPainter with Color.Unspecified tint, so the painter's own color is drawn
 * without tinting.
 */
private val defaultPreview =
    @Composable {
        SirCalibreIcon(
            painter = ColorPainter(Color.Blue),
            contentDescription = "Information",
            tint = Color.Unspecified,
        )
    }

@Preview
@Composable
private fun SirCalibreIconPreview() {
    // The theme wrapper is needed because SirCalibreIconDefaults.size reads SirCalibreTheme
    // values.
    SirCalibreTheme {
        SirCalibreIcon(
            imageVector = SirCalibreIcons.Add,
            contentDescription = null,
            size = SirCalibreIconDefaults.size,
            modifier = Modifier.background(
                color = MaterialTheme.colorScheme.primary,
                )
        )
    }
}
