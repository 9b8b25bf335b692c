package org.braritec.sircalibre.component.numerickeyboard

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The digits typed on a SirCalibreNumericKeyboard, at most [maxLength] of them. [value] is
 * snapshot state, so composables reading it update as keys are pressed.
 */
@Stable
class SirCalibreNumericKeyboardState(val maxLength: Int) {
    var value: String by mutableStateOf("")
        private set

    /**
     * Appends [digit]; once [value] holds maxLength digits, further input is ignored.
     */
    fun input(digit: String) {
        if (value.length < maxLength) value += digit
    }

    /**
     * Removes the last digit; with nothing typed it does nothing.
     */
    fun delete() {
        value = value.dropLast(1)
    }
}
