/*
 * Checks the icon component's click handling, sizing and defaults through the themed test helpers.
 * One test lays out clickable, disabled and plain icons and counts clicks per icon. Another reads
 * the default size, padding and tint inside a composition where LocalContentColor is red.
 */
package org.braritec.sircalibre.component.icon

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.test.*
import androidx.compose.ui.unit.dp
import org.braritec.sircalibre.component.*
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class SirCalibreIconTest {
    @Test
    fun previewsRender() = assertEquals(1, renderPreviews("icon").size)

    @Test
    fun clickableIconsFireOnceUnlessDisabledAndPlainOnesAreNotClickable() = runComposeUiTest {
        // One counter per clickable icon, indexed by position. The plain Info icon has no counter.
        val clicks = IntArray(3)
        setThemed {
            Column {
                SirCalibreIcon(SirCalibreIcons.Add, "Add", onClick = { clicks[0]++ })
                SirCalibreIcon(ColorPainter(Color.Blue), "Paint", onClick = { clicks[1]++ })
                SirCalibreIcon(SirCalibreIcons.Add, "Off", enabled = false, onClick = { clicks[2]++ })
                SirCalibreIcon(SirCalibreIcons.MessageInfo, "Info")
            }
        }
        onNodeWithContentDescription("Add").performClick()
        onNodeWithContentDescription("Paint").performClick()
        onNodeWithContentDescription("Off").assertIsNotEnabled().performClick()
        // An icon without onClick must expose no click action and take the 24 dp default width.
        onNodeWithContentDescription("Info").assertHasNoClickAction().assertWidthIsEqualTo(24.dp)
        assertEquals(listOf(1, 1, 0), clicks.toList())
    }

    @Test
    fun defaultsAreMediumSizeNoPaddingAndTheContentColor() {
        val got = readThemed {
            var tint = Color.Unspecified
            // The tint is read inside the provider so that it reflects the overridden content
            // color, red here, and not the theme's.
            CompositionLocalProvider(LocalContentColor provides Color.Red) { tint = SirCalibreIconDefaults.tint }
            listOf(SirCalibreIconDefaults.size, SirCalibreIconDefaults.padding, tint)
        }
        assertEquals(listOf(24.dp, 0.dp, Color.Red), got)
    }
}
