/*
 * Covers the section and divider layout components. For the section it checks the title, subtitle
 * and body, and that the action appears only with a handler. For the divider it checks the size
 * and the indents by sampling rendered pixels.
 */
package org.braritec.sircalibre.component.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.*
import androidx.compose.ui.unit.dp
import org.braritec.sircalibre.component.*
import org.braritec.sircalibre.component.layout.divider.SirCalibreDivider
import org.braritec.sircalibre.component.layout.section.SirCalibreSection
import org.braritec.sircalibre.component.text.SirCalibreText
import org.braritec.sircalibre.theme.SirCalibreTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class SirCalibreLayoutTest {
    @Test
    fun previewsRender() = assertEquals(2, renderPreviews("layout").size)

    @Test
    fun sectionShowsItsHeaderAndContentAndAnActionOnlyWithAHandler() = runComposeUiTest {
        var clicks = 0
        setThemed {
            Column {
                SirCalibreSection(title = "Title", subtitle = "Sub", actionLabel = "More", onActionClick = { clicks++ }) {
                    SirCalibreText("Body")
                }
                // A label given without onActionClick must render no action at all.
                SirCalibreSection(actionLabel = "Lost") { SirCalibreText("Alone") }
            }
        }
        listOf("Title", "Sub", "Body", "Alone").forEach { onNodeWithText(it).assertIsDisplayed() }
        onNodeWithText("More").performClick()
        onNodeWithText("Lost").assertDoesNotExist()
        // One click on More reaches the handler. Lost was never rendered, so it adds nothing.
        assertEquals(1, clicks)
    }

    @Test
    fun dividerDrawsAThinBorderColoredLineBetweenItsIndents() = runComposeUiTest {
        var border = Color.Unspecified
        setThemed {
            border = SirCalibreTheme.colors.border
            // The fixed 100 dp box gives the divider a known width for the pixel checks.
            Box(Modifier.width(100.dp)) { SirCalibreDivider(Modifier.testTag("d"), startIndent = 10.dp, endIndent = 20.dp) }
        }
        onNodeWithTag("d").assertWidthIsEqualTo(100.dp).assertHeightIsEqualTo(1.dp)
        // Columns 10 and 79 are the first and last inside the indents: 10 from the start and 20
        // from the end of 100 leave 10 through 79.
        assertEquals(listOf(border, border), listOf(pixel("d", 10, 0), pixel("d", 79, 0)))
        // Columns 9 and 80 sit just outside the indents and must not show the border color.
        listOf(9, 80).forEach { assertNotEquals(border, pixel("d", it, 0)) }
    }
}
