package org.braritec.sircalibre.component.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * Default values used by [SirCalibreImage].
 */
object SirCalibreImageDefaults {
    /** Default clip shape used by [SirCalibreImage]. */
    val shape: Shape
        /**
         * The getter is composable because it reads the current theme on each access. If the theme
         * has no image shapes, RectangleShape is used instead.
         */
        @Composable
        get() = SirCalibreTheme.componentDefaults.image.shapes?.medium ?: RectangleShape

    /** Default alignment used by [SirCalibreImage]. */
    val alignment = Alignment.Center

    /** Default content scale used by [SirCalibreImage]. */
    val contentScale = ContentScale.Fit

    /** Default image opacity used by [SirCalibreImage]. */
    const val Alpha = 1f
}
