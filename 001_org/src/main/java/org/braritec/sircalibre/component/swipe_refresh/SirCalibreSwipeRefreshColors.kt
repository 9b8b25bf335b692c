/*
 * Pairs the indicator's background container color with its foreground content color.
 */
package org.braritec.sircalibre.component.swipe_refresh

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class SirCalibreSwipeRefreshColors(
    val containerColor: Color,
    val contentColor: Color
)
