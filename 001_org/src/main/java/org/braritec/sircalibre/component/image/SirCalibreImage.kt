/*
 * Wraps the Compose Image, turning the optional width and height into a size modifier that is
 * chained after the caller's modifier, then clipping the result to a shape. Any value the caller
 * leaves out falls back to SirCalibreImageDefaults, whose shape is read from the current theme.
 */
package org.braritec.sircalibre.component.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp

/**
 * Displays an image from a [Painter] with SirCalibre image defaults.
 *
 * Explicit [width] or [height] values fix the image size in that dimension;
 * unspecified values leave it to the [modifier] and the painter.
 */
@Composable
fun SirCalibreImage(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    width: Dp = Dp.Unspecified,
    height: Dp = Dp.Unspecified,
    shape: Shape = SirCalibreImageDefaults.shape,
    alignment: Alignment = SirCalibreImageDefaults.alignment,
    contentScale: ContentScale = SirCalibreImageDefaults.contentScale,
    alpha: Float = SirCalibreImageDefaults.Alpha,
    colorFilter: ColorFilter? = null,
) {
    // An alpha outside 0 to 1 throws IllegalArgumentException during composition: 1.2f fails,
    // while 0f and 1f pass.
    require(alpha in 0.0f..1.0f) { "alpha must be between 0 and 1." }

    // Only the given dimensions are fixed. For example, 160.dp and 96.dp give size(160.dp, 96.dp),
    // and a lone 96.dp height leaves the width to the painter and modifier.
    val sizeModifier =
        when {
            width != Dp.Unspecified && height != Dp.Unspecified ->
                Modifier.size(width, height)
            width != Dp.Unspecified ->
                Modifier.width(width)
            height != Dp.Unspecified ->
                Modifier.height(height)
            else -> Modifier
        }

    // The clip follows the size modifier, so the shape is cut from the sized bounds.
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier =
            modifier
                .then(sizeModifier)
                .clip(shape),
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
    )
}
