/*
 * Tests SirCalibreTextField and its password and search variants through semantics: the node with
 * a set-text action for typing, the Error property for error state, and the Show, Hide and Clear
 * text labels. isError wins over state, and a disabled field's supporting text takes the disabled
 * color before any state color. A password shows dots until its visibility callback flips state.
 * The search field clears either by writing an empty query or, when onClear is given, by calling
 * onClear instead.
 */
package org.braritec.sircalibre.component.textfield

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.runComposeUiTest
import org.braritec.sircalibre.component.renderPreviews
import org.braritec.sircalibre.theme.SirCalibreTheme
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class SirCalibreTextFieldTest {
    /**
     * Matches any node with the Error property defined, whatever its message, so it tests presence
     * only.
     */
    private val isErrorField = SemanticsMatcher.keyIsDefined(SemanticsProperties.Error)

    @Test
    fun typingReachesOnValueChangeAndErrorShowsSupportingText() = runComposeUiTest {
        var typed = ""
        setContent {
            SirCalibreTheme(darkTheme = false) {
                // value stays empty, so the typed text arrives whole through onValueChange and
                // typed ends up as Ada.
                SirCalibreTextField(value = "", onValueChange = { typed = it }, isError = true, supportingText = "Required")
            }
        }
        onNode(hasSetTextAction()).performTextInput("Ada")
        assertEquals("Ada", typed)
        onNode(hasSetTextAction()).assert(isErrorField)
        onNodeWithText("Required").assertExists()
    }

    @Test
    fun isErrorWinsOverStateAndStateErrorAloneFlagsTheField() = runComposeUiTest {
        setContent {
            SirCalibreTheme(darkTheme = false) {
                Column {
                    // isError true with Success still flags the field as an error, Error state
                    // alone also flags it, and Success without isError leaves the property
                    // undefined.
                    SirCalibreTextField("", {}, Modifier.testTag("both"), isError = true, state = SirCalibreTextFieldState.Success)
                    SirCalibreTextField("", {}, Modifier.testTag("state"), state = SirCalibreTextFieldState.Error)
                    SirCalibreTextField("", {}, Modifier.testTag("plain"), state = SirCalibreTextFieldState.Success)
                }
            }
        }
        onNodeWithTag("both").assert(isErrorField)
        onNodeWithTag("state").assert(isErrorField)
        onNodeWithTag("plain").assert(!isErrorField)
    }

    @Test
    fun supportingTextColorPutsDisabledBeforeState() = runComposeUiTest {
        setContent {
            SirCalibreTheme(darkTheme = false) {
                val c = SirCalibreTheme.colors
                // The assertions run inside setContent, so each color is compared with
                // SirCalibreTheme.colors read in the same composition.
                @Composable fun color(state: SirCalibreTextFieldState, enabled: Boolean = true) =
                    SirCalibreTextFieldDefaults.supportingTextColor(state, enabled)
                // Disabled comes before state: even Error gives disabledContent when enabled is
                // false.
                assertEquals(c.disabledContent, color(SirCalibreTextFieldState.Error, enabled = false))
                assertEquals(c.error, color(SirCalibreTextFieldState.Error))
                assertEquals(c.success, color(SirCalibreTextFieldState.Success))
                // Default state falls back to onSurfaceVariant.
                assertEquals(c.onSurfaceVariant, color(SirCalibreTextFieldState.Default))
            }
        }
    }

    @Test
    fun passwordFieldHidesTheTextUntilItsActionRevealsIt() = runComposeUiTest {
        var visible by mutableStateOf(false)
        setContent {
            SirCalibreTheme(darkTheme = false) {
                SirCalibrePasswordField("secret", {}, passwordVisible = visible, onPasswordVisibilityChange = { visible = it })
            }
        }
        // The six characters of secret show as six dots, one for each character.
        onNode(hasSetTextAction()).assertTextEquals("••••••")
        // Show reports true to onPasswordVisibilityChange, and the test writes that into visible.
        // The field then shows the plain text with a Hide label.
        onNodeWithText("Show").performClick()
        onNode(hasSetTextAction()).assertTextEquals("secret")
        onNodeWithText("Hide").assertExists()
    }

    @Test
    fun searchFieldReportsTheQueryAndItsClearActionEmptiesIt() = runComposeUiTest {
        var query by mutableStateOf("")
        var searches = 0
        setContent {
            SirCalibreTheme(darkTheme = false) {
                SirCalibreSearchField(query, { query = it }, onSearch = { searches++ })
            }
        }
        // An empty query shows no Clear button.
        onNodeWithText("Clear").assertDoesNotExist()
        onNode(hasSetTextAction()).performTextInput("cats")
        // The IME action calls onSearch once.
        onNode(hasSetTextAction()).performImeAction()
        assertEquals("cats" to 1, query to searches)
        // Without onClear, Clear sends an empty string through onValueChange.
        onNodeWithText("Clear").performClick()
        assertEquals("", query)
    }

    @Test
    fun searchFieldClearCallsOnClearInsteadOfEmptying() = runComposeUiTest {
        // The field always gets cats, so any empty write through onValueChange would show up in
        // query.
        var query = "cats"
        var cleared = 0
        setContent {
            SirCalibreTheme(darkTheme = false) {
                SirCalibreSearchField("cats", { query = it }, onClear = { cleared++ })
            }
        }
        onNodeWithText("Clear").performClick()
        // With onClear given, Clear calls it and query keeps cats, so no empty value was written.
        assertEquals("cats" to 1, query to cleared)
    }

    @Test
    fun previewsRender() {
        assertEquals(5, renderPreviews("textfield").size)
    }
}
