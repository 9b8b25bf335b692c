/*
 * Tests SirCalibreShimmer. The folder should yield one renderPreviews entry, and the
 * sirCalibreShimmer modifier, when on, should paint its base color over a red background applied
 * after it in the modifier chain. When off, the red shows through. The two boxes are tagged true
 * and false.
 */
package org.braritec.sircalibre.component.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.*
import androidx.compose.ui.unit.dp
import org.braritec.sircalibre.component.*
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class SirCalibreShimmerTest {
    @Test
    fun previewsRender() = assertEquals(1, renderPreviews("shimmer").size)

    @Test
    fun aVisibleShimmerPaintsOverTheContentAndAHiddenOneLeavesIt() = runComposeUiTest {
        lateinit var colors: SirCalibreShimmerColors
        setThemed {
            // colors() is read inside the themed content, so the expected base color comes from
            // the same composition.
            colors = SirCalibreShimmerDefaults.colors()
            Column {
                listOf(true, false).forEach {
                    Box(Modifier.size(20.dp).testTag("$it").sirCalibreShimmer(it, RectangleShape).background(Color.Red))
                }
            }
        }
        // The same point in each box shows the base color with the shimmer on and red with it off.
        assertEquals(listOf(colors.baseColor, Color.Red), listOf(pixel("true", 10, 10), pixel("false", 10, 10)))
    }
}
