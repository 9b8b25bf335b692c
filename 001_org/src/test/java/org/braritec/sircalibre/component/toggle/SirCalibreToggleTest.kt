/*
 * Tests SirCalibreToggle. A tap on an enabled switch reports the new checked value, while a
 * disabled switch and a tap on the label report nothing. An error message shows only with isError,
 * and the content description is the label unless contentDescription replaces it. checked never
 * changes here, so each tap reports from the same starting value.
 */
package org.braritec.sircalibre.component.toggle

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import org.braritec.sircalibre.component.renderPreviews
import org.braritec.sircalibre.theme.SirCalibreTheme
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class SirCalibreToggleTest {
    @Test
    fun reportsTheNewCheckedStateAndNothingWhenDisabled() = runComposeUiTest {
        // Both toggles report into one list, so its contents show which taps counted.
        val reported = mutableListOf<Boolean>()
        setContent {
            SirCalibreTheme(darkTheme = false) {
                Column {
                    SirCalibreToggle(checked = false, onCheckedChange = { reported += it }, label = "Wi-Fi")
                    SirCalibreToggle(checked = true, onCheckedChange = { reported += it }, label = "Sync", enabled = false)
                }
            }
        }
        // Index 0 is the enabled Wi-Fi switch and index 1 is the disabled Sync switch.
        onAllNodes(isToggleable()).apply { get(0).performClick(); get(1).performClick() }
        // Only the switch takes taps; the label does not toggle.
        onNodeWithText("Wi-Fi").performClick()
        // Only the Wi-Fi switch tap counts, and it reports true because the switch started
        // unchecked.
        assertEquals(listOf(true), reported)
    }

    @Test
    fun errorMessageShowsOnlyWhileInErrorAndDescriptionDefaultsToLabel() = runComposeUiTest {
        setContent {
            SirCalibreTheme(darkTheme = false) {
                Column {
                    SirCalibreToggle(false, {}, label = "A", isError = true, errorMessage = "Failed")
                    // errorMessage without isError stays hidden.
                    SirCalibreToggle(false, {}, label = "B", errorMessage = "Hidden")
                    SirCalibreToggle(false, {}, label = "C", contentDescription = "Custom")
                }
            }
        }
        onNodeWithText("Failed").assertExists()
        onNodeWithText("Hidden").assertDoesNotExist()
        onNodeWithContentDescription("A").assertExists()
        onNodeWithContentDescription("Custom").assertExists()
        // A custom description replaces the label, so no node is described as C.
        onAllNodesWithContentDescription("C").assertCountEquals(0)
    }

    @Test
    fun previewsRender() {
        assertEquals(2, renderPreviews("toggle").size)
    }
}
