package org.braritec.sircalibre.component.numerickeyboard

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Digit keys use numberColor and the delete and confirm keys actionColor; every key uses
 * disabledColor while the keyboard is disabled.
 */
@Immutable
data class SirCalibreNumericKeyboardColors(
    val numberColor: Color,
    val actionColor: Color,
    val disabledColor: Color,
    val containerColor: Color,
)
