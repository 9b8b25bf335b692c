/*
 * Tests SirCalibreButton and SirCalibreTextButton in a composed UI: single clicks, blocked clicks,
 * the repeat-click throttle, the loading indicator, the colors and heights per variant and size,
 * and the minimum touch target. UI tests compose with setThemed, find buttons by their text and
 * count callbacks in an IntArray whose slots follow the buttons' order. Default lookups run
 * through readThemed, which composes once under the theme and returns what was read.
 */
package org.braritec.sircalibre.component.button

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.*
import androidx.compose.ui.unit.dp
import org.braritec.sircalibre.component.*
import org.braritec.sircalibre.component.loading.SirCalibreLoadingSize
import org.braritec.sircalibre.theme.SirCalibreTheme
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class SirCalibreButtonTest {
    /**
     * The count of four makes the test fail when a preview in the button folder is added or
     * removed without updating it.
     */
    @Test
    fun previewsRender() = assertEquals(4, renderPreviews("button").size)

    @Test
    fun clickReachesOnClickOnceUnlessDisabledOrLoading() = runComposeUiTest {
        // Slot i counts the clicks of the i-th button below, so the expected list reads in the
        // same order as the buttons.
        val clicks = IntArray(6)
        setThemed {
            Column {
                SirCalibreButton("B", { clicks[0]++ })
                SirCalibreButton("B off", { clicks[1]++ }, enabled = false)
                SirCalibreButton("B wait", { clicks[2]++ }, loading = true)
                SirCalibreTextButton("T", { clicks[3]++ })
                SirCalibreTextButton("T off", { clicks[4]++ }, enabled = false)
                SirCalibreTextButton("T wait", { clicks[5]++ }, loading = true)
            }
        }
        // Clicks are sent to all six buttons, the disabled and loading ones included. The zeros
        // therefore show that those clicks were swallowed, not that none were sent.
        listOf("B", "B off", "B wait", "T", "T off", "T wait").forEach { onNodeWithText(it).performClick() }
        assertEquals(listOf(1, 0, 0, 1, 0, 0), clicks.toList())
        // There is one indeterminate progress indicator per loading button, one for each button
        // type, so two in all.
        onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertCountEquals(2)
    }

    // The throttle measures real (monotonic) time: a minute-long interval always drops an
    // immediate second click, and an interval of zero never does.
    @Test
    fun aQuickSecondClickIsDroppedWithinTheInterval() = runComposeUiTest {
        val clicks = IntArray(4)
        setThemed {
            Column {
                SirCalibreButton("B slow", { clicks[0]++ }, minClickIntervalMillis = 60_000)
                SirCalibreButton("B fast", { clicks[1]++ }, minClickIntervalMillis = 0)
                SirCalibreTextButton("T slow", { clicks[2]++ }, minClickIntervalMillis = 60_000)
                SirCalibreTextButton("T fast", { clicks[3]++ }, minClickIntervalMillis = 0)
            }
        }
        // Each round clicks all four buttons once, so every button gets two clicks back to back.
        repeat(2) { listOf("B slow", "B fast", "T slow", "T fast").forEach { onNodeWithText(it).performClick() } }
        // The 60-second buttons count 1 and the zero-interval buttons count 2.
        assertEquals(listOf(1, 2, 1, 2), clicks.toList())
    }

    @Test
    fun variantsAndSizesPickTheirThemeDefaults() {
        val (c, got) = readThemed {
            // Variant color pairs come first in enum order, then height and loading size for each
            // size. Everything goes into one list so that a single assertEquals checks it all.
            SirCalibreTheme.colors to SirCalibreButtonVariant.entries.map {
                SirCalibreButtonDefaults.containerColor(it) to SirCalibreButtonDefaults.contentColor(it)
            } + SirCalibreButtonSize.entries.map {
                listOf(SirCalibreButtonDefaults.height(it), SirCalibreButtonDefaults.loadingSize(it))
            }
        }
        // Four variant color pairs, the third a transparent container with primary content, then
        // three sizes. The largest size, for example, is 56 dp with a Medium spinner.
        assertEquals(
            listOf(
                c.primary to c.onPrimary, c.secondaryContainer to c.onSecondaryContainer,
                Color.Transparent to c.primary, c.error to c.onError,
                listOf(40.dp, SirCalibreLoadingSize.Small), listOf(48.dp, SirCalibreLoadingSize.Small),
                listOf(56.dp, SirCalibreLoadingSize.Medium),
            ),
            got,
        )
    }

    @Test
    fun aSmallButtonStillMeetsTheTouchTarget() = runComposeUiTest {
        // The Small size defaults to 40 dp, as the previous test shows.
        setThemed {
            Column {
                SirCalibreButton("S", {}, size = SirCalibreButtonSize.Small)
                SirCalibreButton("L", {}, size = SirCalibreButtonSize.Large)
                SirCalibreTextButton("TS", {}, size = SirCalibreButtonSize.Small)
            }
        }
        // The Small button still measures 48 dp, so its touch area is enlarged beyond its 40 dp
        // height, while Large keeps its own 56 dp.
        onNodeWithText("S").assertHeightIsEqualTo(48.dp)
        onNodeWithText("L").assertHeightIsEqualTo(56.dp)
        // The text button gets the same 48 dp minimum at Small size.
        onNodeWithText("TS").assertHeightIsEqualTo(48.dp)
    }
}
