/*
 * Checks that the image component takes its size from its width and height parameters, and that a
 * size modifier fills whichever dimension is not given. It also checks that an alpha above one is
 * rejected.
 */
package org.braritec.sircalibre.component.image

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.test.*
import androidx.compose.ui.unit.dp
import org.braritec.sircalibre.component.*
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class SirCalibreImageTest {
    @Test
    fun previewsRender() = assertEquals(1, renderPreviews("image").size)

    @Test
    fun showsItsDescriptionAtTheGivenWidthAndHeight() = runComposeUiTest {
        val red = ColorPainter(Color.Red)
        setThemed {
            Column {
                SirCalibreImage(red, "Both", width = 30.dp, height = 20.dp)
                // With only width given, the height modifier supplies the other side. The next
                // image mirrors this with height given.
                SirCalibreImage(red, "Wide", Modifier.height(10.dp), width = 30.dp)
                SirCalibreImage(red, "Tall", Modifier.width(10.dp), height = 20.dp)
            }
        }
        onNodeWithContentDescription("Both").assertWidthIsEqualTo(30.dp).assertHeightIsEqualTo(20.dp)
        onNodeWithContentDescription("Wide").assertWidthIsEqualTo(30.dp).assertHeightIsEqualTo(10.dp)
        onNodeWithContentDescription("Tall").assertWidthIsEqualTo(10.dp).assertHeightIsEqualTo(20.dp)
    }

    /**
     * The exception escapes runComposeUiTest, so JUnit's expected exception is enough. An alpha of
     * 1.5 lies outside the accepted 0 to 1 range.
     */
    @Test(expected = IllegalArgumentException::class)
    fun anAlphaOutsideZeroToOneFails() = runComposeUiTest {
        setThemed { SirCalibreImage(ColorPainter(Color.Red), null, alpha = 1.5f) }
    }
}
