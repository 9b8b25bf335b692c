/*
 * Tests the inline message's texts, its action and dismiss callbacks, and its color and border
 * defaults per message type. The color test maps every type plus null through the defaults, adds
 * an icon override and a border, and compares the result with colors built from the theme.
 */
package org.braritec.sircalibre.component.message

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.*
import androidx.compose.ui.unit.dp
import org.braritec.sircalibre.component.*
import org.braritec.sircalibre.theme.SirCalibreTheme
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class SirCalibreInlineMessageTest {
    @Test
    fun previewsRender() = assertEquals(1, renderPreviews("message").size)

    @Test
    fun showsTextsAndFiresActionAndDismissOnce() = runComposeUiTest {
        // Slot 0 counts action clicks and slot 1 counts dismiss clicks.
        val clicks = IntArray(2)
        setThemed {
            Column {
                SirCalibreInlineMessage(
                    "Saved", title = "Done", actionLabel = "Undo",
                    onActionClick = { clicks[0]++ }, onDismiss = { clicks[1]++ },
                )
                // An action needs both a label and a callback.
                SirCalibreInlineMessage("Bare", actionLabel = "Lost")
            }
        }
        onNodeWithText("Done").assertIsDisplayed()
        onNodeWithText("Saved").assertIsDisplayed()
        onNodeWithText("Undo").performClick()
        // The dismiss control is reached by its content description, Dismiss message.
        onNodeWithContentDescription("Dismiss message").performClick()
        onNodeWithText("Lost").assertDoesNotExist()
        assertEquals(listOf(1, 1), clicks.toList())
    }

    @Test
    fun eachTypeTakesItsStatusColorsAndAnOverrideOnlyItsSlot() {
        val (c, got) = readThemed {
            // Builds the entries in order, then null as the untyped case, then Error with an
            // iconColor override, then the Warning border. The expected list below follows the
            // same order.
            SirCalibreTheme.colors to (SirCalibreMessageType.entries + null).map { SirCalibreMessageDefaults.colors(it) } +
                SirCalibreMessageDefaults.colors(SirCalibreMessageType.Error, iconColor = Color.Red) +
                SirCalibreMessageDefaults.border(SirCalibreMessageType.Warning)
        }
        // A null type falls back to the surface variant colors, with the border color in the third
        // slot and primary in the fourth. Overriding iconColor on Error changes only the fourth
        // slot, which shows that the fourth slot is the icon color.
        assertEquals(
            listOf(
                SirCalibreMessageColors(c.infoContainer, c.onInfoContainer, c.info, c.info),
                SirCalibreMessageColors(c.successContainer, c.onSuccessContainer, c.success, c.success),
                SirCalibreMessageColors(c.warningContainer, c.onWarningContainer, c.warning, c.warning),
                SirCalibreMessageColors(c.errorContainer, c.onErrorContainer, c.error, c.error),
                SirCalibreMessageColors(c.surfaceVariant, c.onSurfaceVariant, c.border, c.primary),
                SirCalibreMessageColors(c.errorContainer, c.onErrorContainer, c.error, Color.Red),
                BorderStroke(1.dp, c.warning),
            ),
            got,
        )
    }
}
