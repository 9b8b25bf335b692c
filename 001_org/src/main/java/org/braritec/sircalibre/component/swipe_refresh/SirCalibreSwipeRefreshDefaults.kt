/*
 * Supplies default indicator colors from the theme's swipe refresh settings: resolved surface for
 * the container and resolved primary for the content.
 */
package org.braritec.sircalibre.component.swipe_refresh

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import org.braritec.sircalibre.theme.SirCalibreTheme

object SirCalibreSwipeRefreshDefaults {

    /**
     * Either color can be overridden on its own, and the other keeps its theme default.
     */
    @Composable
    fun colors(
        containerColor: Color = SirCalibreTheme.componentDefaults.swipeRefresh
            .resolvedColors.surface,
        contentColor: Color = SirCalibreTheme.componentDefaults.swipeRefresh
            .resolvedColors.primary
    ): SirCalibreSwipeRefreshColors {
        return SirCalibreSwipeRefreshColors(
            containerColor = containerColor,
            contentColor = contentColor
        )
    }
}
