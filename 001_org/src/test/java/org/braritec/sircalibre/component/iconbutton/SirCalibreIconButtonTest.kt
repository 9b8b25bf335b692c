/*
 * Tests the icon button's click delivery, its disabled and loading states, its variant colors and
 * borders, and its size tables. The click test clicks each button by content description and
 * compares per-button counters. The colors test maps every variant through the defaults and
 * compares the result with colors built from the theme. The size test reads the size tables and
 * also measures a real small button.
 */
package org.braritec.sircalibre.component.iconbutton

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.*
import androidx.compose.ui.unit.dp
import org.braritec.sircalibre.component.*
import org.braritec.sircalibre.component.icon.SirCalibreIcon
import org.braritec.sircalibre.component.icon.SirCalibreIcons
import org.braritec.sircalibre.component.loading.SirCalibreLoadingSize
import org.braritec.sircalibre.theme.SirCalibreTheme
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class SirCalibreIconButtonTest {
    @Test
    fun previewsRender() = assertEquals(4, renderPreviews("iconbutton").size)

    @Test
    fun clickReachesOnClickOnceUnlessDisabledAndLoadingSwapsTheIconForASpinner() = runComposeUiTest {
        // Slots 0 and 1 belong to the enabled and disabled buttons built in the loop. Slot 2
        // belongs to the loading button.
        val clicks = IntArray(3)
        setThemed {
            Column {
                listOf("Add" to true, "Off" to false).forEachIndexed { i, (label, enabled) ->
                    SirCalibreIconButton({ clicks[i]++ }, { SirCalibreIcon(SirCalibreIcons.Add, null) }, label, enabled = enabled)
                }
                // The icon carries a test tag so the test can prove that it is gone while the
                // button loads.
                SirCalibreIconButton({ clicks[2]++ }, { SirCalibreIcon(SirCalibreIcons.Add, null, Modifier.testTag("icon")) }, "Wait", loading = true)
            }
        }
        listOf("Add", "Off", "Wait").forEach { onNodeWithContentDescription(it).performClick() }
        // Only the enabled button that is not loading counts its click. Loading blocks the click
        // just as disabled does.
        assertEquals(listOf(1, 0, 0), clicks.toList())
        onNodeWithTag("icon").assertDoesNotExist()
        // Exactly one indeterminate progress node must exist: the spinner that replaced the
        // loading button's icon.
        onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertCountEquals(1)
    }

    @Test
    fun variantsPickColorsAndOnlyOutlinedGetsABorder() {
        val (c, got) = readThemed {
            // Builds one colors and border pair per variant in entries order, then adds the
            // disabled Outlined border. The expected list below must follow the same order.
            SirCalibreTheme.colors to SirCalibreIconButtonVariant.entries.map {
                listOf(SirCalibreIconButtonDefaults.colors(it), SirCalibreIconButtonDefaults.border(it, enabled = true))
            } + SirCalibreIconButtonDefaults.border(SirCalibreIconButtonVariant.Outlined, enabled = false)
        }
        val clear = Color.Transparent
        // The four rows follow entries order. Only the Outlined row has a 1 dp border, and that
        // border switches from the border color to the disabled content color when the button is
        // disabled.
        assertEquals(
            listOf(
                listOf(SirCalibreIconButtonColors(c.primary, c.onPrimary, c.disabledContainer, c.disabledContent), null),
                listOf(SirCalibreIconButtonColors(clear, c.primary, clear, c.disabledContent), BorderStroke(1.dp, c.border)),
                listOf(SirCalibreIconButtonColors(clear, c.onSurface, clear, c.disabledContent), null),
                listOf(SirCalibreIconButtonColors(c.errorContainer, c.onErrorContainer, c.disabledContainer, c.disabledContent), null),
                BorderStroke(1.dp, c.disabledContent),
            ),
            got,
        )
    }

    @Test
    fun sizesPickVisualIconAndSpinnerSizesAndKeepTheTouchTarget() = runComposeUiTest {
        lateinit var got: List<Any>
        setThemed {
            // Read inside setThemed so the defaults can use composition values.
            got = SirCalibreIconButtonSize.entries.map {
                listOf(SirCalibreIconButtonDefaults.visualSize(it), SirCalibreIconButtonDefaults.iconSize(it), SirCalibreIconButtonDefaults.loadingSize(it))
            }
            SirCalibreIconButton({}, {}, "Small", size = SirCalibreIconButtonSize.Small)
        }
        assertEquals(
            listOf(
                listOf(40.dp, 16.dp, SirCalibreLoadingSize.Small), listOf(48.dp, 24.dp, SirCalibreLoadingSize.Small),
                listOf(56.dp, 32.dp, SirCalibreLoadingSize.Medium),
            ),
            got,
        )
        // The small button has a 40 dp visual size but still measures 48 by 48, keeping a 48 dp
        // touch target.
        onNodeWithContentDescription("Small").assertWidthIsEqualTo(48.dp).assertHeightIsEqualTo(48.dp)
    }
}
