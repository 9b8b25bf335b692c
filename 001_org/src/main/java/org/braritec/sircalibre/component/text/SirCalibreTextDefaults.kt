/*
 * Gives the text component's default style and color from the theme's component defaults; both
 * getters are composable because they read theme values at call time.
 */
package org.braritec.sircalibre.component.text

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import org.braritec.sircalibre.theme.SirCalibreTheme

object SirCalibreTextDefaults {
    val style: TextStyle
        @Composable
        get() = SirCalibreTheme.componentDefaults.text.resolvedTypography.bodyMedium

    val color: Color
        @Composable
        get() =
            if (SirCalibreTheme.componentDefaults.text.hasColorOverrides) {
                SirCalibreTheme.componentDefaults.text.resolvedColors.onSurface
            } else {
                // Without theme color overrides, text inherits the surrounding content color
                // instead of the resolved onSurface color.
                LocalContentColor.current
            }
}
