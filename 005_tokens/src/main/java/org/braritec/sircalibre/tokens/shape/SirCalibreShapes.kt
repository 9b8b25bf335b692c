package org.braritec.sircalibre.tokens.shape

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Shape

/**
 * Shape roles for Material surfaces and recurring component families.
 *
 * No default radii are embedded here; every role must be supplied.
 */
@Immutable
data class SirCalibreShapes(
    val extraSmall: Shape,
    val small: Shape,
    val medium: Shape,
    val large: Shape,
    val extraLarge: Shape,
    val button: Shape,
    val textField: Shape,
    val card: Shape,
    val dialog: Shape,
    val bottomSheet: Shape,
)
