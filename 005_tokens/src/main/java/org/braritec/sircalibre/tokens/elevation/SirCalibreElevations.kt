package org.braritec.sircalibre.tokens.elevation

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Tonal/shadow elevation values published by SirCalibre, in dp.
 *
 * @property none Flat surfaces and components that should not lift tonally.
 * @property low Low-emphasis surfaces such as cards.
 * @property medium Overlay-like surfaces such as menus and drawers.
 * @property high Highest-emphasis surfaces and floating UI.
 */
@Immutable
public data class SirCalibreElevations(
    val none: Dp = 0.dp,
    val low: Dp = 2.dp,
    val medium: Dp = 6.dp,
    val high: Dp = 12.dp,
)
