/*
 * Tests SirCalibreCarousel and its indicator under the light theme. It covers arrow navigation
 * with a custom indicator, when the arrows and indicator appear as the page count and button flag
 * change, the measured width of the dot row for each indicator style, and preview rendering.
 * Changes go through mutableStateOf variables that the composition reads, and the test framework
 * waits for the UI to settle before each following assertion.
 */
package org.braritec.sircalibre.component.carousel

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.unit.dp
import org.braritec.sircalibre.component.renderPreviews
import org.braritec.sircalibre.theme.SirCalibreTheme
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class SirCalibreCarouselTest {
    @Test
    fun arrowsMoveOnePageAndTheIndicatorFollows() = runComposeUiTest {
        setContent {
            SirCalibreTheme(darkTheme = false) {
                // The indicator lambda receives the pager state and the count, so its text shows
                // which page the carousel treats as current.
                SirCalibreCarousel(
                    itemCount = 3,
                    indicator = { state, count -> Text("${state.currentPage + 1} of $count") },
                ) { page -> Text("Page $page") }
            }
        }
        onNodeWithText("1 of 3").assertIsDisplayed()
        // On the first page, Previous exists but is disabled rather than hidden.
        onNodeWithContentDescription("Previous").assertIsNotEnabled()
        onNodeWithContentDescription("Next").performClick()
        // One click on Next moves exactly one page: page 1 is the second of three.
        onNodeWithText("Page 1").assertIsDisplayed()
        onNodeWithText("2 of 3").assertIsDisplayed()
        onNodeWithContentDescription("Next").performClick()
        onNodeWithText("3 of 3").assertIsDisplayed()
        // On the last page Next is disabled. One click on Previous goes back one page to 2 of 3.
        onNodeWithContentDescription("Next").assertIsNotEnabled()
        onNodeWithContentDescription("Previous").assertIsEnabled().performClick()
        onNodeWithText("2 of 3").assertIsDisplayed()
    }

    @Test
    fun aSinglePageHasNeitherArrowsNorIndicatorAndHiddenButtonsStayHidden() = runComposeUiTest {
        // The count is state so it can change after composition. The pager's pageCount lambda
        // reads the same variable, so the pager and the carousel agree on the count.
        var count by mutableStateOf(1)
        var showButtons by mutableStateOf(true)
        setContent {
            SirCalibreTheme(darkTheme = false) {
                SirCalibreCarousel(
                    itemCount = count,
                    state = rememberPagerState(pageCount = { count }),
                    showNavigationButtons = showButtons,
                    indicator = { _, _ -> Text("indicator") },
                ) { page -> Text("Page $page") }
            }
        }
        // With a single page, neither the Next arrow nor the indicator is composed.
        onNodeWithContentDescription("Next").assertDoesNotExist()
        onNodeWithText("indicator").assertDoesNotExist()
        // Two pages bring both the arrows and the indicator back.
        count = 2
        onNodeWithContentDescription("Next").assertExists()
        onNodeWithText("indicator").assertExists()
        // Turning the buttons off removes the arrows but keeps the indicator, so the two are
        // controlled separately.
        showButtons = false
        onNodeWithContentDescription("Next").assertDoesNotExist()
        onNodeWithText("indicator").assertExists()
    }

    @Test
    fun pillDotsShareOneWidthAndExpandingWidensOnlyTheActiveDot() = runComposeUiTest {
        var style by mutableStateOf(SirCalibreCarouselIndicatorStyle.Pill)
        setContent {
            SirCalibreTheme(darkTheme = false) {
                // Spacing of zero makes the row's width the plain sum of the dot widths.
                SirCalibreCarouselIndicator(
                    pagerState = rememberPagerState(pageCount = { 3 }),
                    itemCount = 3,
                    modifier = Modifier.testTag("dots"),
                    style = style,
                    spacing = 0.dp,
                )
            }
        }
        // Pill style gives three dots of PillIndicatorWidth each.
        onNodeWithTag("dots").assertWidthIsEqualTo(SirCalibreCarouselDefaults.PillIndicatorWidth * 3)
        style = SirCalibreCarouselIndicatorStyle.Expanding
        // In Expanding style, only the active dot, the first page, widens to ActiveIndicatorWidth.
        // The other two keep IndicatorSize.
        onNodeWithTag("dots").assertWidthIsEqualTo(
            SirCalibreCarouselDefaults.ActiveIndicatorWidth + SirCalibreCarouselDefaults.IndicatorSize * 2,
        )
    }

    @Test
    fun previewsRender() {
        // Five previews are expected in the carousel folder.
        assertEquals(5, renderPreviews("carousel").size)
    }
}
