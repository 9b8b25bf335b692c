package org.braritec.sircalibre.component.overlay.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.navigationevent.NavigationEventInfo
import androidx.navigationevent.compose.NavigationBackHandler
import androidx.navigationevent.compose.rememberNavigationEventState
import org.braritec.sircalibre.component.loading.SirCalibreLoadingIndicator

/**
 * A full-screen loading overlay that blocks user interaction with the lower layer while a process is being performed.
 *
 * The overlay draws a background over the full available size and places the provided [loadingContent] according to
 * [contentAlignment]. It can optionally prevent system back navigation and hide the software keyboard when the overlay
 * is shown.
 *
 * **Important:** This composable does not keep internal visibility state. Manage [isLoading] in the caller and pass it
 * in as a Boolean.
 *
 * When [isLoading] is `false`, only the [content] is composed.
 *
 * @param isLoading Whether the loading state should be shown.
 * @param modifier Modifier for the root [Box].
 * @param blockBackNavigation Whether the overlay should intercept system back navigation while [isLoading] is `true`.
 * When enabled, back presses are handled while loading and are not forwarded to the hidden content.
 * @param dismissKeyboardOnShow Whether [SirCalibreLoadingOverlay] should hide the software keyboard and clear focus when [isLoading]
 * becomes `true`.
 * @param overlayColor Background color drawn over the lower layer while loading.
 * @param contentAlignment Alignment of the [loadingContent] inside the overlay.
 * @param loadingContent Composable rendered inside the loading overlay. By default it renders a [SirCalibreLoadingIndicator].
 * @param content Composable content rendered underneath the loading overlay.
 */
@Composable
fun SirCalibreLoadingOverlay(
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    blockBackNavigation: Boolean = true,
    dismissKeyboardOnShow: Boolean = true,
    overlayColor: Color = SirCalibreLoadingOverlayDefaults.overlayColor,
    contentAlignment: Alignment = SirCalibreLoadingOverlayDefaults.contentAlignment,
    loadingContent: @Composable () -> Unit = { SirCalibreLoadingIndicator() },
    content: @Composable () -> Unit
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // This state is remembered outside the loading check, so every loading cycle reuses the same
    // instance.
    val navEventState = rememberNavigationEventState(SirCalibreEmptyNavigationEventInfo)

    // This effect is keyed on isLoading only, so it runs on each change of that flag. Changing
    // dismissKeyboardOnShow while already loading does not run it again.
    LaunchedEffect(isLoading) {
        if (isLoading && dismissKeyboardOnShow) {
            keyboardController?.hide()
            focusManager.clearFocus()
        }
    }

    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // Box stacks its children in order, so content goes first and the overlay is drawn above
        // it.
        content()

        // The handler is composed only while loading, so once loading ends it leaves composition and
        // back presses reach the content again. The empty onBackCompleted consumes each back press.
        // It is composed after the content, so it is registered after any handler the content has
        // and takes the back press first, also when loading is on from the start.
        if (isLoading && blockBackNavigation) {
            NavigationBackHandler(
                state = navEventState,
                isBackEnabled = blockBackNavigation,
                onBackCompleted = { },
            )
        }

        if (isLoading) {
            // This layer matches the root size, so it covers the whole content and receives
            // pointer events before it.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(overlayColor)
                    .pointerInput(Unit) {
                        // Intercepts pointer input so interactions do not reach the lower layer.
                    },
                contentAlignment = contentAlignment
            ) {
                loadingContent()
            }
        }
    }
}

/** The overlay's back handler carries no navigation details: it only consumes back presses. */
private object SirCalibreEmptyNavigationEventInfo : NavigationEventInfo()
