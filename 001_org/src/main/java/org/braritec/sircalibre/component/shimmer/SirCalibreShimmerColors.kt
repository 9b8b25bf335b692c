package org.braritec.sircalibre.component.shimmer

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The gradient runs base, highlight, base, so the highlight is the moving band.
 */
@Immutable
data class SirCalibreShimmerColors(
    val baseColor: Color,
    val highlightColor: Color,
)
