/*
 * Supplies SirCalibreIcon's default size, padding and tint from the current theme's icon component
 * defaults; each getter is @Composable, so it can only be read within a composition.
 */
package org.braritec.sircalibre.component.icon

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import org.braritec.sircalibre.theme.SirCalibreTheme

object SirCalibreIconDefaults {
    val size: Dp
        @Composable
        get() = SirCalibreTheme.componentDefaults.icon.resolvedSizes.iconMedium

    val padding: Dp
        @Composable
        get() = SirCalibreTheme.componentDefaults.icon.resolvedSpacing.none

    val tint: Color
        @Composable
        get() =
            if (SirCalibreTheme.componentDefaults.icon.hasColorOverrides) {
                SirCalibreTheme.componentDefaults.icon.resolvedColors.onSurface
            } else {
                LocalContentColor.current
            }
}
