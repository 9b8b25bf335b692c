/*
 * Pairs a badge's container and content colors; only same-module code can construct instances.
 */
package org.braritec.sircalibre.component.data_display.badge

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class SirCalibreBadgeColors internal constructor(
    val containerColor: Color,
    val contentColor: Color
)
