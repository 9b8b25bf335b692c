/*
 * Tests SirCalibreSnackbarHost and SirCalibreSnackbar. The host test drives a real
 * SnackbarHostState: showSnackbar suspends in a coroutine until a button on the shown snackbar is
 * tapped, and its result must match that button. The component test flips data and callbacks
 * through state. It checks that the action and dismiss buttons appear only when both their label
 * or flag and their callback are set, and that an Error type gives the icon the theme's error
 * color.
 */
package org.braritec.sircalibre.component.snackbar

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.braritec.sircalibre.component.message.SirCalibreMessageType
import org.braritec.sircalibre.component.renderPreviews
import org.braritec.sircalibre.theme.SirCalibreTheme
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class SirCalibreSnackbarTest {
    @Test
    fun hostShowsTheSnackbarAndItsButtonsResolveShowSnackbar() = runComposeUiTest {
        val hostState = SnackbarHostState()
        setContent { SirCalibreTheme(darkTheme = false) { SirCalibreSnackbarHost(hostState) } }
        var result: SnackbarResult? = null
        // Dispatchers.Unconfined runs showSnackbar at once, up to its first suspension, so the
        // snackbar is already showing when the next line looks for it.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // Indefinite duration means only the Undo tap can end this call.
        scope.launch { result = hostState.showSnackbar("Saved", actionLabel = "Undo", duration = SnackbarDuration.Indefinite) }
        onNodeWithText("Saved").assertExists()
        onNodeWithText("Undo").performClick()
        // The coroutine may resume after the click returns, so the test waits for result to be
        // set.
        waitUntil { result != null }
        assertEquals(SnackbarResult.ActionPerformed, result)

        // The reset keeps the wait below from passing on the first call's result.
        result = null
        // withDismissAction adds the close button, which is found below by its content
        // description.
        scope.launch { result = hostState.showSnackbar("Sent", withDismissAction = true) }
        onNodeWithContentDescription("Dismiss snackbar").performClick()
        waitUntil { result != null }
        assertEquals(SnackbarResult.Dismissed, result)
    }

    @Test
    fun buttonsNeedTheirLabelOrFlagAndTheirCallbackAndTheIconTakesTheTypeColor() = runComposeUiTest {
        var data by mutableStateOf(SirCalibreSnackbarData(message = "M", type = SirCalibreMessageType.Error, actionLabel = "Retry"))
        var callbacks by mutableStateOf(false)
        // The icon lambda records LocalContentColor as it composes, which shows the color the
        // snackbar gives its icon.
        var iconColor = Color.Unspecified
        var error = Color.Unspecified
        setContent {
            SirCalibreTheme(darkTheme = false) {
                error = SirCalibreTheme.colors.error
                SirCalibreSnackbar(
                    data = data,
                    onActionClick = if (callbacks) ({}) else null,
                    onDismiss = if (callbacks) ({}) else null,
                )
            }
        }
        // A label alone is not enough: with onActionClick null, Retry is absent.
        onNodeWithText("Retry").assertDoesNotExist()
        callbacks = true
        onNodeWithText("Retry").assertExists()
        // Dismiss stays hidden even with onDismiss set, because showDismissAction is still false.
        onNodeWithText("Dismiss").assertDoesNotExist()
        // Swapping the label for the dismiss flag removes Retry and adds Dismiss, along with a
        // title and an icon.
        data = data.copy(
            title = "Failed",
            actionLabel = null,
            showDismissAction = true,
            icon = { iconColor = LocalContentColor.current; Text("icon") },
        )
        onNodeWithText("Retry").assertDoesNotExist()
        onNodeWithText("Dismiss").assertExists()
        onNodeWithText("Failed").assertExists()
        onNodeWithText("icon").assertExists()
        // For the Error type, the icon's content color equals the theme's error color.
        assertEquals(error, iconColor)
    }

    @Test
    fun previewsRender() {
        assertEquals(1, renderPreviews("snackbar").size)
    }
}
