/*
 * Exercises three navigation components under the light theme: the app top bar, the styled top app
 * bar and the bottom bar. Some tests capture rendered images to check colors. Others read the
 * unmerged semantics tree to find icon and badge texts. Snapshot state such as the scroll offset,
 * the style, the selected key or the bar's enabled flag is changed after composition to check the
 * recomposed result. The item helper builds bottom bar items whose icons are texts naming their
 * key and state, so a test can read which icon an item shows as text.
 */
package org.braritec.sircalibre.component.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import org.braritec.sircalibre.component.navigation.bottombar.SirCalibreBottomBar
import org.braritec.sircalibre.component.navigation.bottombar.SirCalibreNavigationItem
import org.braritec.sircalibre.component.navigation.topbar.SirCalibreAppTopBar
import org.braritec.sircalibre.component.navigation.topbar.SirCalibreAppTopBarDefaults
import org.braritec.sircalibre.component.navigation.topbar.SirCalibreTopAppBar
import org.braritec.sircalibre.component.navigation.topbar.SirCalibreTopAppBarStyle
import org.braritec.sircalibre.component.renderPreviews
import org.braritec.sircalibre.theme.SirCalibreTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class SirCalibreNavigationTest {
    /**
     * Each label equals its key, and the icons render as on-key or off-key text, so finding that
     * text tells which icon an item shows.
     */
    private fun item(key: String, badge: Int? = null, enabled: Boolean = true) = SirCalibreNavigationItem(
        key = key,
        label = key,
        selectedIcon = { Text("on-$key") },
        unselectedIcon = { Text("off-$key") },
        badgeCount = badge,
        enabled = enabled,
    )

    @Test
    fun appTopBarShowsTitleAndFiresNavigation() = runComposeUiTest {
        var clicks = 0
        setContent {
            SirCalibreTheme(darkTheme = false) {
                // The slots are plain composables. The test passes texts and an IconButton so each
                // slot can be found or clicked.
                SirCalibreAppTopBar(
                    title = { Text("Library") },
                    navigationIcon = { IconButton(onClick = { clicks++ }) { Text("Menu") } },
                    userIcon = { Text("Account") },
                )
            }
        }
        onNodeWithText("Library").assertIsDisplayed()
        onNodeWithText("Account").assertIsDisplayed()
        onNodeWithText("Menu").performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun appTopBarTakesItsSurfaceOnlyPastTheScrollThreshold() = runComposeUiTest {
        // Starts exactly at the threshold, which the test expects to be the last offset where the
        // bar stays transparent.
        var offset by mutableFloatStateOf(SirCalibreAppTopBarDefaults.ScrollAnimationThreshold)
        var surface = Color.Unspecified
        setContent {
            SirCalibreTheme(darkTheme = false) {
                surface = SirCalibreTheme.colors.surface
                // A red backdrop shows through while the bar is transparent, so the corner pixel
                // tells the two states apart.
                Box(Modifier.background(Color.Red).testTag("bar")) {
                    SirCalibreAppTopBar(title = {}, scrolledOffset = { offset })
                }
            }
        }
        // Reads the top-left pixel of the tagged box as an ARGB int so that colors compare
        // exactly.
        fun corner() = onNodeWithTag("bar").captureToImage().toPixelMap()[0, 0].toArgb()
        // At the threshold itself the bar is still transparent.
        assertEquals(Color.Red.toArgb(), corner())
        // One past the threshold, the bar must draw its surface color over the red.
        offset += 1f
        waitForIdle()
        assertEquals(surface.toArgb(), corner())
        // Back at zero the bar must turn transparent again, so the change works in both
        // directions.
        offset = 0f
        waitForIdle()
        assertEquals(Color.Red.toArgb(), corner())
    }

    @Test
    fun topAppBarShowsTitleSubtitleNavigationAndActionsInEveryStyle() = runComposeUiTest {
        var style by mutableStateOf(SirCalibreTopAppBarStyle.Small)
        setContent {
            SirCalibreTheme(darkTheme = false) {
                SirCalibreTopAppBar(
                    title = "Title",
                    style = style,
                    subtitle = "Sub",
                    navigationIcon = { Text("Back") },
                    actions = { Text("Help") },
                )
            }
        }
        // Sets each style in turn and then checks all four texts, so every style must show the
        // subtitle, navigation and actions as well as the title.
        SirCalibreTopAppBarStyle.entries.forEach {
            style = it
            listOf("Title", "Sub", "Back", "Help").forEach { text -> onNodeWithText(text).assertIsDisplayed() }
        }
    }

    @Test
    fun bottomBarMarksTheSelectedItemAndReportsAClickOnAnother() = runComposeUiTest {
        val clicked = mutableListOf<String>()
        setContent {
            SirCalibreTheme(darkTheme = false) {
                SirCalibreBottomBar(
                    items = listOf(item("home"), item("orders")),
                    selectedKey = "home",
                    onItemSelected = { clicked += it.key },
                )
            }
        }
        // Selection follows selectedKey, matched against each item's key.
        onNodeWithText("home").assertIsSelected()
        onNodeWithText("orders").assertIsNotSelected()
        // The selected item shows its selected icon, the others their unselected one.
        onNodeWithText("on-home", useUnmergedTree = true).assertExists()
        // useUnmergedTree lets the search reach the icon texts as separate nodes.
        onNodeWithText("off-orders", useUnmergedTree = true).assertExists()
        onNodeWithText("orders").performClick()
        // Clicking the unselected item reports it exactly once through onItemSelected.
        assertEquals(listOf("orders"), clicked)
    }

    @Test
    fun bottomBarDrawsNoIndicatorBehindAnItemThatTurnsItOff() = runComposeUiTest {
        var selectedKey by mutableStateOf("plain")
        var indicator = Color.Unspecified
        setContent {
            SirCalibreTheme(darkTheme = false) {
                // The theme's primaryContainer is the indicator color searched for in the capture.
                indicator = SirCalibreTheme.colors.primaryContainer
                SirCalibreBottomBar(
                    items = listOf(item("plain").copy(showIndicator = false), item("pill")),
                    selectedKey = selectedKey,
                    onItemSelected = {},
                    modifier = Modifier.testTag("bar"),
                )
            }
        }
        // Scans every pixel of the bar for an exact match with the indicator color. Any single
        // match counts as shown.
        fun indicatorShown(): Boolean {
            val pixels = onNodeWithTag("bar").captureToImage().toPixelMap()
            return (0 until pixels.width).any { x ->
                (0 until pixels.height).any { y -> pixels[x, y].toArgb() == indicator.toArgb() }
            }
        }
        // The selected item has its indicator turned off, so no pixel may match.
        assertFalse(indicatorShown())
        selectedKey = "pill"
        waitForIdle()
        // Once the item with the default setting is selected, its indicator must appear.
        assertTrue(indicatorShown())
    }

    @Test
    fun bottomBarBadgesAreCappedAndNullOrNegativeCountsShowNone() = runComposeUiTest {
        setContent {
            SirCalibreTheme(darkTheme = false) {
                SirCalibreBottomBar(
                    items = listOf(item("a", 150), item("b", 99), item("c", 0), item("d", -1), item("e")),
                    selectedKey = "none",
                    onItemSelected = {},
                )
            }
        }
        // Gathers every text in the unmerged tree, including icon texts and badges.
        val texts = onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
        val labelsAndIcons = listOf("a", "b", "c", "d", "e").flatMap { listOf(it, "off-$it") }
        // All five items show their label and unselected icon. Badges read 99+ for 150, 99 for 99
        // and 0 for 0. The -1 and null counts show no badge.
        assertEquals((labelsAndIcons + listOf("99+", "99", "0")).sorted(), texts.sorted())
        // No key matched: nothing is selected.
        onNodeWithText("a").assertIsNotSelected()
    }

    @Test
    fun bottomBarItemIsEnabledOnlyWhenBothTheBarAndTheItemAre() = runComposeUiTest {
        // Kept in state so the whole bar can be disabled after the first composition.
        var barEnabled by mutableStateOf(true)
        val clicked = mutableListOf<String>()
        setContent {
            SirCalibreTheme(darkTheme = false) {
                SirCalibreBottomBar(
                    items = listOf(item("on"), item("off", enabled = false)),
                    selectedKey = "on",
                    onItemSelected = { clicked += it.key },
                    enabled = barEnabled,
                )
            }
        }
        onNodeWithText("on").assertIsEnabled()
        // A disabled item must ignore the click even while the bar is enabled.
        onNodeWithText("off").assertIsNotEnabled().performClick()
        barEnabled = false
        // Disabling the bar also disables the item that is itself enabled, so neither click is
        // reported.
        onNodeWithText("on").assertIsNotEnabled().performClick()
        assertEquals(emptyList<String>(), clicked)
    }

    @Test
    fun previewsRender() {
        // Twelve previews are expected under the navigation key.
        assertEquals(12, renderPreviews("navigation").size)
    }
}
