/*
 * Tests the two overlay components inside SirCalibreTheme. SirCalibreBottomSheet must show its
 * title and content, report a tap on its close button through onDismissRequest, and drop its
 * content from the tree once visible is false. SirCalibreLoadingOverlay must show an indeterminate
 * indicator and swallow both clicks and back presses aimed at its content, but only while
 * isLoading is true. The flags are mutableStateOf values flipped partway through, so a single
 * composition is checked in both states.
 */
package org.braritec.sircalibre.component.overlay

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import androidx.navigationevent.DirectNavigationEventInput
import androidx.navigationevent.NavigationEventInfo
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner
import androidx.navigationevent.compose.NavigationBackHandler
import androidx.navigationevent.compose.rememberNavigationEventState
import org.braritec.sircalibre.component.overlay.bottomsheet.SirCalibreBottomSheet
import org.braritec.sircalibre.component.overlay.loading.SirCalibreLoadingOverlay
import org.braritec.sircalibre.theme.SirCalibreTheme
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class SirCalibreOverlayTest {
    @Test
    fun bottomSheetShowsTitleAndContentAndReportsDismissal() = runComposeUiTest {
        var visible by mutableStateOf(true)
        // This is a plain var, not state, because nothing recomposes from it and only the
        // assertions read it.
        var dismissals = 0
        setContent {
            SirCalibreTheme(darkTheme = false) {
                SirCalibreBottomSheet(visible = visible, onDismissRequest = { dismissals++ }, title = "Options") {
                    Text("Edit")
                }
            }
        }
        onNodeWithText("Options").assertIsDisplayed()
        onNodeWithText("Edit").assertIsDisplayed()
        onNodeWithContentDescription("Close sheet").performClick()
        waitForIdle()
        // One tap on close gives exactly one onDismissRequest call.
        assertEquals(1, dismissals)
        visible = false
        // With visible false the content leaves the semantics tree, rather than only being hidden.
        onNodeWithText("Edit").assertDoesNotExist()
    }

    @Test
    fun loadingOverlayShowsItsIndicatorAndBlocksClicksOnlyWhileLoading() = runComposeUiTest {
        var loading by mutableStateOf(true)
        var clicks = 0
        setContent {
            SirCalibreTheme(darkTheme = false) {
                SirCalibreLoadingOverlay(isLoading = loading) {
                    Button(onClick = { clicks++ }) { Text("Pay") }
                }
            }
        }
        // The overlay's spinner is matched as an indeterminate progress bar.
        val indicator = hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)
        onNode(indicator).assertIsDisplayed()
        // While loading, the click on Pay never reaches the button's onClick.
        onNodeWithText("Pay").performClick()
        assertEquals(0, clicks)
        loading = false
        // Clearing isLoading removes the indicator node, and the same click now reaches the
        // button.
        onNode(indicator).assertDoesNotExist()
        onNodeWithText("Pay").performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun loadingOverlayConsumesBackPressesOnlyWhileLoading() = runComposeUiTest {
        var loading by mutableStateOf(true)
        var contentBacks = 0
        // DirectNavigationEventInput lets the test send back events straight to the dispatcher,
        // with no device key.
        val input = DirectNavigationEventInput()
        setContent {
            SirCalibreTheme(darkTheme = false) {
                // The !! throws if the composition provides no dispatcher owner.
                val dispatcher = LocalNavigationEventDispatcherOwner.current!!.navigationEventDispatcher
                // The input stays registered while this composition lives and is removed when the
                // composition leaves.
                DisposableEffect(dispatcher) {
                    dispatcher.addInput(input)
                    onDispose { dispatcher.removeInput(input) }
                }
                SirCalibreLoadingOverlay(isLoading = loading) {
                    // The content installs its own counting back handler, which the overlay must
                    // shadow while loading.
                    NavigationBackHandler(rememberNavigationEventState(NavigationEventInfo.None), onBackCompleted = { contentBacks++ })
                }
            }
        }
        // runOnIdle sends the back event after composition settles. While loading, the overlay
        // takes the event and the count stays 0.
        runOnIdle { input.backCompleted() }
        assertEquals(0, contentBacks)
        loading = false
        waitForIdle()
        runOnIdle { input.backCompleted() }
        // Once loading is false and recomposition has settled, the content's handler gets the
        // event, so the count is 1.
        assertEquals(1, contentBacks)
        loading = true
        waitForIdle()
        runOnIdle { input.backCompleted() }
        // Turning loading back on must block back presses again. This checks that blocking returns
        // after being lifted, and not only on the first composition.
        assertEquals(1, contentBacks)
    }
}
