package org.braritec.sircalibre.component.text

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.*
import org.braritec.sircalibre.component.*
import org.braritec.sircalibre.theme.SirCalibreTheme
import org.junit.Assert.assertEquals
import org.junit.Test

// The text folder has no @Preview (SirCalibreTextPreview lacks the annotation), so there is no
// renderPreviews("text") here: it would fail on "no @Preview found".
@OptIn(ExperimentalTestApi::class)
class SirCalibreTextTest {
    @Test
    fun showsItsText() = runComposeUiTest {
        setThemed { SirCalibreText("Hello") }
        onNodeWithText("Hello").assertIsDisplayed()
    }

    @Test
    fun defaultsAreBodyMediumInTheContentColor() {
        val got = readThemed {
            var color = Color.Unspecified
            CompositionLocalProvider(LocalContentColor provides Color.Red) { color = SirCalibreTextDefaults.color }
            listOf(SirCalibreTextDefaults.style == SirCalibreTheme.typography.bodyMedium, color)
        }
        assertEquals(listOf(true, Color.Red), got)
    }
}
