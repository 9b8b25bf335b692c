/*
 * Tests SirCalibreOtpField's input handling. Typed text or a preset value is cut down to digits
 * and to the field length, each cell shows a digit or a mask, onComplete fires with the full code,
 * and lengths outside one to eight throw. The value sits in a mutableStateOf that onValueChange
 * writes back, so the field's filtering shows up as the state's new value.
 */
package org.braritec.sircalibre.component.otp

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.runComposeUiTest
import org.braritec.sircalibre.component.renderPreviews
import org.braritec.sircalibre.theme.SirCalibreTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class SirCalibreOtpFieldTest {
    @Test
    fun fillsItsCellsFromTheTypedDigitsUpToItsLength() = runComposeUiTest {
        // The code is written only through onValueChange, so the assertions see exactly what the
        // field reported.
        var code by mutableStateOf("")
        val completed = mutableListOf<String>()
        setContent {
            SirCalibreTheme(darkTheme = false) {
                SirCalibreOtpField(code, { code = it }, length = 4, onComplete = { completed += it })
            }
        }
        // Input 1a2345 with length 4 loses the letter, giving 12345, and is cut to four digits,
        // 1234.
        onNode(hasSetTextAction()).performTextInput("1a2345")
        waitForIdle()
        assertEquals("1234", code)
        "1234".forEach { onAllNodesWithText("$it", useUnmergedTree = true).assertCountEquals(1) }
        // The description counts filled cells against the length, 4 of 4 here.
        onNodeWithContentDescription("One time code input, 4 of 4 digits entered").assertExists()
        // onComplete must fire exactly once, with the whole code.
        assertEquals(listOf("1234"), completed)
    }

    @Test
    fun cleansAnIncomingValueAndMasksItsCells() = runComposeUiTest {
        // Nothing is typed in this test, so any change to code comes from the field cleaning the
        // incoming value.
        var code by mutableStateOf("12a3")
        setContent {
            SirCalibreTheme(darkTheme = false) {
                SirCalibreOtpField(code, { code = it }, length = 6, masked = true)
            }
        }
        waitForIdle()
        // 12a3 loses its letter and becomes 123, which leaves three of the six cells empty.
        assertEquals("123", code)
        // masked = true shows one asterisk for each entered digit.
        onAllNodesWithText("*", useUnmergedTree = true).assertCountEquals(3)
    }

    @Test
    fun lengthOutsideOneToEightThrows() {
        // 0 and 9 are the nearest lengths just outside the one-to-eight range.
        listOf(0, 9).forEach { length ->
            assertThrows(IllegalArgumentException::class.java) {
                runComposeUiTest {
                    setContent { SirCalibreTheme(darkTheme = false) { SirCalibreOtpField("", {}, length = length) } }
                }
            }
        }
    }

    @Test
    fun previewsRender() {
        assertEquals(2, renderPreviews("otp").size)
    }
}
