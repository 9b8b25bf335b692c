/*
 * Tests the numeric keyboard. It checks typing into the state up to the maximum length, delete and
 * confirm, and the completion callback. It also checks that a disabled keyboard ignores its keys
 * and that a malformed digit map is rejected.
 */
package org.braritec.sircalibre.component.numerickeyboard

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import org.braritec.sircalibre.theme.SirCalibreTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class SirCalibreNumericKeyboardTest {
    @Test
    fun keysTypeIntoItsStateUpToMaxLengthAndDeleteRemovesTheLastDigit() = runComposeUiTest {
        // The state holds the typed digits and caps them at four.
        val state = SirCalibreNumericKeyboardState(maxLength = 4)
        var confirmed: String? = null
        val completed = mutableListOf<String>()
        setContent {
            SirCalibreTheme(darkTheme = false) {
                SirCalibreNumericKeyboard(state, onConfirmClick = { confirmed = it }, onCompleted = { completed += it })
            }
        }
        "10975".forEach { onNodeWithText("$it").performClick() }
        // The fifth digit, 5, is dropped at the cap, leaving 1097. Reaching the full value also
        // fires completion once.
        assertEquals("1097", state.value)
        // The erase-to-the-left symbol is the delete key's text.
        onNodeWithText("\u232B").performClick()
        assertEquals("109", state.value)
        onNodeWithText("OK").performClick()
        // OK passes the current value even though it is shorter than the maximum.
        assertEquals("109", confirmed)
        onNodeWithText("3").performClick()
        // Waits so that the completion callback for 1093 has run before the check.
        waitForIdle()
        // Completion fires once per full value: again only after a delete and a new full value.
        assertEquals(listOf("1097", "1093"), completed)
    }

    @Test
    fun disabledKeyboardIgnoresItsKeys() = runComposeUiTest {
        var clicks = 0
        setContent {
            SirCalibreTheme(darkTheme = false) {
                // All three handlers share one counter, so any key that gets through would show
                // up.
                SirCalibreNumericKeyboard({ clicks++ }, { clicks++ }, { clicks++ }, enabled = false)
            }
        }
        listOf("1", "0", "\u232B", "OK").forEach { onNodeWithText(it).performClick() }
        assertEquals(0, clicks)
    }

    @Test
    fun numberMapMustHoldTenDistinctSingleDigits() {
        val digits = SirCalibreNumericKeyboardDefaults.numberMap
        // Each map breaks one rule: one digit is missing, key 9 maps to a duplicate 1, or key 9
        // maps to a non-digit.
        val bad = listOf(digits - 9, digits + (9 to "1"), digits + (9 to "x"))
        bad.forEach { map ->
            assertThrows(IllegalArgumentException::class.java) {
                // The exception from validation escapes runComposeUiTest, where assertThrows
                // catches it.
                runComposeUiTest {
                    setContent { SirCalibreTheme(darkTheme = false) { SirCalibreNumericKeyboard(map, {}, {}, {}) } }
                }
            }
        }
    }
}
