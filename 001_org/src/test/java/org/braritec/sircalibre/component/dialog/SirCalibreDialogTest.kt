/*
 * Drives the dialog components under the light theme with the Compose UI test runner and checks
 * what they show and which callbacks they fire. Snapshot state read inside setContent lets a test
 * change visibility, the dismiss button's text and handler, or the dialog type after the first
 * composition, then check the recomposed tree. The base dialog is checked for visibility and
 * outside-click dismissal. The default dialog is checked for its texts, its buttons and their
 * rules, and its icon color per type. A last test checks the preview count under the dialog key.
 */
package org.braritec.sircalibre.component.dialog

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.click
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.runComposeUiTest
import org.braritec.sircalibre.component.renderPreviews
import org.braritec.sircalibre.theme.SirCalibreTheme
import org.braritec.sircalibre.tokens.color.SirCalibreColors
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class SirCalibreDialogTest {
    @Test
    fun dialogShowsItsContentOnlyWhileVisibleAndRequestsDismissal() = runComposeUiTest {
        // Held in snapshot state so that setting it to false at the end recomposes the dialog
        // away.
        var visible by mutableStateOf(true)
        var dismissals = 0
        setContent {
            SirCalibreTheme(darkTheme = false) {
                SirCalibreDialog(visible = visible, onDismissRequest = { dismissals++ }) { Text("Body") }
            }
        }
        onNodeWithText("Body").assertIsDisplayed()
        // A click outside the dialog surface asks for dismissal.
        onAllNodes(isRoot())[0].performTouchInput { click(Offset(1f, 1f)) }
        // One outside click must produce exactly one request. The counter can be a plain var
        // because only the callback writes it.
        assertEquals(1, dismissals)
        visible = false
        // Hiding must remove the body from the tree, not just from view, because
        // assertDoesNotExist fails on any matching node.
        onNodeWithText("Body").assertDoesNotExist()
    }

    @Test
    fun defaultDialogShowsTitleAndMessageAndFiresConfirmAndDismiss() = runComposeUiTest {
        // Records callbacks in call order, so the assertion below also proves that each button
        // reaches its own handler.
        val events = mutableListOf<String>()
        setContent {
            SirCalibreTheme(darkTheme = false) {
                SirCalibreDefaultDialog(
                    visible = true,
                    title = "Delete?",
                    message = "It cannot be undone.",
                    onDismissRequest = { events += "request" },
                    confirmText = "Delete",
                    onConfirm = { events += "confirm" },
                    dismissText = "Cancel",
                    onDismissClick = { events += "dismiss" },
                )
            }
        }
        onNodeWithText("Delete?").assertIsDisplayed()
        onNodeWithText("It cannot be undone.").assertIsDisplayed()
        onNodeWithText("Delete").performClick()
        onNodeWithText("Cancel").performClick()
        // No request entry appears, so tapping the dismiss button calls onDismissClick alone and
        // never onDismissRequest.
        assertEquals(listOf("confirm", "dismiss"), events)
    }

    @Test
    fun dismissButtonNeedsTextAndHandlerAndIsBlockedWhileConfirmLoads() = runComposeUiTest {
        var dismissText by mutableStateOf<String?>("Cancel")
        // Starts null so the first check covers text without a handler. The later steps cover a
        // handler without text, and then both.
        var onDismissClick by mutableStateOf<(() -> Unit)?>(null)
        setContent {
            SirCalibreTheme(darkTheme = false) {
                SirCalibreDefaultDialog(
                    visible = true, title = "T", message = "M", onDismissRequest = {},
                    confirmText = "OK", onConfirm = {}, dismissText = dismissText, onDismissClick = onDismissClick,
                    confirmLoading = true,
                )
            }
        }
        // Text alone, with no handler, must give no dismiss button.
        onNodeWithText("Cancel").assertDoesNotExist()
        onDismissClick = {}
        dismissText = null
        // A handler alone, with null text, must also give none.
        onNodeWithText("Cancel").assertDoesNotExist()
        dismissText = "Cancel"
        // With both present the button shows. Because confirmLoading is true, it is disabled, and
        // so is the confirm button below.
        onNodeWithText("Cancel").assertIsNotEnabled()
        onNodeWithText("OK").assertIsNotEnabled()
    }

    @Test
    fun iconTakesTheTypeColorAndCustomButtonsReplaceTheDefaults() = runComposeUiTest {
        var type by mutableStateOf(SirCalibreDialogType.Info)
        // Written from inside the icon slot, so it holds the LocalContentColor that the dialog
        // provided at the latest composition.
        var iconColor = Color.Unspecified
        lateinit var colors: SirCalibreColors
        setContent {
            SirCalibreTheme(darkTheme = false) {
                // Captured during composition because theme colors are only readable inside
                // SirCalibreTheme.
                colors = SirCalibreTheme.colors
                SirCalibreDefaultDialog(
                    visible = true, title = "T", message = "M", onDismissRequest = {}, type = type,
                    confirmText = "OK", onConfirm = {}, dismissText = "Cancel", onDismissClick = {},
                    icon = { iconColor = LocalContentColor.current },
                    confirmButton = { Text("My confirm") }, dismissButton = { Text("My dismiss") },
                )
            }
        }
        // The custom confirmButton and dismissButton slots replace the default buttons, so the
        // texts OK and Cancel must be absent.
        onNodeWithText("OK").assertDoesNotExist()
        onNodeWithText("Cancel").assertDoesNotExist()
        onNodeWithText("My confirm").assertIsDisplayed()
        onNodeWithText("My dismiss").assertIsDisplayed()
        // Expected icon tint per type. Confirmation is the one type that maps to primary instead
        // of a status color.
        val expected = mapOf(
            SirCalibreDialogType.Info to colors.info,
            SirCalibreDialogType.Success to colors.success,
            SirCalibreDialogType.Warning to colors.warning,
            SirCalibreDialogType.Error to colors.error,
            SirCalibreDialogType.Confirmation to colors.primary,
        )
        expected.forEach { (t, color) ->
            type = t
            // Each change of type must recompose before the icon slot writes iconColor again.
            waitForIdle()
            // The type name is the failure message, so a mismatch names the type whose color is
            // wrong.
            assertEquals(t.name, color, iconColor)
        }
    }

    @Test
    fun previewsRender() {
        // Five previews are expected under the dialog key, so adding or removing one means
        // changing this count.
        assertEquals(5, renderPreviews("dialog").size)
    }
}
