/*
 * Tests SirCalibreCard: click handling by enabled state and by whether an onClick is given, the
 * colors, shadow and border each variant takes from SirCalibreCardDefaults, and the selected and
 * error borders read back as drawn pixels. Values are looked up once through readThemed and
 * compared with objects rebuilt from the theme colors.
 */
package org.braritec.sircalibre.component.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.*
import androidx.compose.ui.unit.dp
import org.braritec.sircalibre.component.*
import org.braritec.sircalibre.component.text.SirCalibreText
import org.braritec.sircalibre.theme.SirCalibreTheme
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class SirCalibreCardTest {
    @Test
    fun previewsRender() = assertEquals(2, renderPreviews("card").size)

    @Test
    fun clickReachesOnClickOnlyWhenEnabled() = runComposeUiTest {
        val clicks = IntArray(2)
        setThemed {
            Column {
                SirCalibreCard(onClick = { clicks[0]++ }) { SirCalibreText("On") }
                SirCalibreCard(enabled = false, onClick = { clicks[1]++ }) { SirCalibreText("Off") }
                // A card given no onClick must expose no click action at all, not a disabled one.
                SirCalibreCard { SirCalibreText("Plain") }
            }
        }
        onNodeWithText("On").performClick()
        onNodeWithText("Off").performClick()
        onNodeWithText("Plain").assertHasNoClickAction()
        assertEquals(listOf(1, 0), clicks.toList())
    }

    @Test
    fun variantsPickColorsShadowAndBorder() {
        val (c, got) = readThemed {
            SirCalibreTheme.colors to SirCalibreCardVariant.entries.map {
                // For each variant: its colors, its shadow elevation, then its border when enabled
                // and its border when disabled.
                listOf(
                    SirCalibreCardDefaults.colors(it), SirCalibreCardDefaults.shadowElevation(it),
                    SirCalibreCardDefaults.border(it, enabled = true), SirCalibreCardDefaults.border(it, enabled = false),
                )
            } + listOf(
                SirCalibreCardDefaults.colors(SirCalibreCardVariant.Filled, contentColor = Color.Red),
                SirCalibreCardDefaults.border(SirCalibreCardVariant.Filled, true, showBorder = true),
                SirCalibreCardDefaults.border(SirCalibreCardVariant.Outlined, true, showBorder = false),
            )
        }
        // The first two variants share these surface colors. Only their disabled slots come from
        // the disabled tokens.
        val surface = SirCalibreCardColors(c.surface, c.onSurface, c.disabledContainer, c.disabledContent)
        val outline = BorderStroke(1.dp, c.border)
        // In enum order, the first variant has a 2 dp shadow and no border. The second has a 1 dp
        // outline that turns to disabledContent when disabled. The third uses surfaceVariant
        // colors with neither shadow nor border. The three flat entries show that a contentColor
        // override replaces only that slot. They also show that showBorder adds the outline to the
        // variant without one and removes it from the outlined one.
        assertEquals(
            listOf(
                listOf(surface, 2.dp, null, null),
                listOf(surface, 0.dp, outline, BorderStroke(1.dp, c.disabledContent)),
                listOf(SirCalibreCardColors(c.surfaceVariant, c.onSurfaceVariant, c.disabledContainer, c.disabledContent), 0.dp, null, null),
                SirCalibreCardColors(c.surfaceVariant, Color.Red, c.disabledContainer, c.disabledContent), outline, null,
            ),
            got,
        )
    }

    @Test
    fun errorAndSelectionDrawTheirBorderOnEveryVariant() = runComposeUiTest {
        lateinit var c: org.braritec.sircalibre.tokens.color.SirCalibreColors
        setThemed {
            c = SirCalibreTheme.colors
            Column {
                // There are four 40 dp cards: plain, selected, error, and both. Each has a 4 dp
                // border, so the pixel at x=1, y=20 falls inside the left border.
                listOf(false to false, true to false, false to true, true to true).forEachIndexed { i, (selected, error) ->
                    SirCalibreCard(Modifier.size(40.dp).testTag("$i"), selected = selected, isError = error, borderWidth = 4.dp) {}
                }
            }
        }
        // The plain card shows its surfaceVariant container there because it has no border.
        // Selected draws borderFocused, error draws borderError, and error wins when both are set.
        assertEquals(
            listOf(c.surfaceVariant, c.borderFocused, c.borderError, c.borderError),
            (0..3).map { pixel("$it", 1, 20) },
        )
    }
}
