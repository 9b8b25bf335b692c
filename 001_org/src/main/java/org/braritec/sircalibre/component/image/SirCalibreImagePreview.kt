/*
 * Preview showing a flat ColorPainter at 160 by 96 dp, clipped to the theme's card shape.
 */
package org.braritec.sircalibre.component.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.braritec.sircalibre.theme.SirCalibreTheme

@Preview
@Composable
private fun SirCalibreImagePreview() {
    // The theme's colors and shapes are read inside this block.
    SirCalibreTheme {
        SirCalibreImage(
            painter =
                ColorPainter(SirCalibreTheme.colors.primaryContainer),
            contentDescription = "Sample image",
            width = 160.dp,
            height = 96.dp,
            shape = SirCalibreTheme.shapes.card,
        )
    }
}
