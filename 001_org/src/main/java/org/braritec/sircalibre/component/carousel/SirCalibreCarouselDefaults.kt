/*
 * Supplies default sizes, spacing and colors for carousel indicators. Spacing and the inactive
 * alpha come from the current theme, so they are read during composition and only work inside a
 * composable.
 */
package org.braritec.sircalibre.component.carousel

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.braritec.sircalibre.theme.SirCalibreTheme

object SirCalibreCarouselDefaults {
    val IndicatorSpacing: Dp
        @Composable get() = SirCalibreTheme.componentDefaults.carousel.resolvedSpacing.md
    val IndicatorSize: Dp = 8.dp
    val PillIndicatorWidth: Dp = 32.dp
    val ActiveIndicatorWidth: Dp = 24.dp

    @Composable
    fun indicatorColors(
        activeColor: Color = Color.White,
        inactiveColor: Color = Color.White.copy(alpha = SirCalibreTheme.componentDefaults.carousel.resolvedOpacity.disabled)
    ) = SirCalibreCarouselIndicatorColors(activeColor = activeColor, inactiveColor = inactiveColor)
}
