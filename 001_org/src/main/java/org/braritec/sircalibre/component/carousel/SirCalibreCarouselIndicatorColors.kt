/*
 * Immutable pair of active and inactive carousel indicator colors, compared by value.
 */
package org.braritec.sircalibre.component.carousel

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class SirCalibreCarouselIndicatorColors(
    val activeColor: Color,
    val inactiveColor: Color
)
