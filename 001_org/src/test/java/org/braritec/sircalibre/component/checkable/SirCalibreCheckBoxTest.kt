/*
 * Tests the checkbox components: the value each reports when clicked, that a disabled box reports
 * nothing, the toggleable state each one announces, and preview rendering.
 */
package org.braritec.sircalibre.component.checkable

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import org.braritec.sircalibre.component.renderPreviews
import org.braritec.sircalibre.theme.SirCalibreTheme
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class SirCalibreCheckBoxTest {
    @Test
    fun reportsTheNewCheckedStateAndNothingWhenDisabled() = runComposeUiTest {
        // Reported values collect in click order, one entry per callback call.
        val reported = mutableListOf<Boolean>()
        setContent {
            SirCalibreTheme(darkTheme = false) {
                Column {
                    SirCalibreCheckBox(checked = false, onCheckedChange = { reported += it }, label = { Text("Off") })
                    SirCalibreCheckBox(checked = true, onCheckedChange = { reported += it }, label = { Text("On") })
                    // The labeled variant takes a three-way state instead of a checked flag.
                    SirCalibreLabeledCheckBox(
                        label = { Text("Some") },
                        onCheckedChange = { reported += it },
                        state = SirCalibreCheckState.Intermediate,
                    )
                    SirCalibreCheckBox(checked = true, onCheckedChange = { reported += it }, enabled = false, label = { Text("Locked") })
                }
            }
        }
        // Clicks go to Off, On, Some and Locked, in that order.
        listOf("Off", "On", "Some", "Locked").forEach { onNodeWithText(it).performClick() }
        // Off reports true and On reports false, the opposite of checked. The Intermediate box
        // reports true, and the disabled Locked box adds nothing, so three values.
        assertEquals(listOf(true, false, true), reported)
        // The state, not checked, decides what the box announces.
        val states = listOf("Off" to ToggleableState.Off, "On" to ToggleableState.On, "Some" to ToggleableState.Indeterminate)
        states.forEach { (label, state) ->
            onNodeWithText(label).assert(SemanticsMatcher.expectValue(SemanticsProperties.ToggleableState, state))
        }
    }

    @Test
    fun previewsRender() {
        // The checkable folder is expected to hold exactly one preview.
        assertEquals(1, renderPreviews("checkable").size)
    }
}
