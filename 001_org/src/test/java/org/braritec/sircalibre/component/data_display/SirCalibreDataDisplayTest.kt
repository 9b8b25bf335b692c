/*
 * Tests badges and chips. For badges it covers what is shown for large, negative or absent counts
 * and the colors per variant. For chips it covers clicks, dismissal, selection semantics and
 * minimum height, plus colors and borders by variant, selection and message type. Color lookups
 * run once through readThemed and are compared with objects rebuilt from the theme colors.
 */
package org.braritec.sircalibre.component.data_display

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.*
import androidx.compose.ui.unit.dp
import org.braritec.sircalibre.component.*
import org.braritec.sircalibre.component.data_display.badge.*
import org.braritec.sircalibre.component.data_display.chip.*
import org.braritec.sircalibre.component.data_display.chip.SirCalibreChipVariant.*
import org.braritec.sircalibre.component.message.SirCalibreMessageType
import org.braritec.sircalibre.theme.SirCalibreTheme
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class SirCalibreDataDisplayTest {
    @Test
    fun previewsRender() = assertEquals(4, renderPreviews("data_display").size)

    @Test
    fun badgeShowsACappedCountOverTextOrADotAndHidesNegativeCounts() = runComposeUiTest {
        setThemed {
            Column {
                // A badge with no variant describes itself as an Error badge, as the first
                // assertion below shows.
                SirCalibreBadge(count = 150)
                SirCalibreBadge(text = "New", count = 3)
                SirCalibreBadge(text = "Gone", count = -1)
                SirCalibreBadge(variant = SirCalibreBadgeVariant.Success)
            }
        }
        // A count of 150 is above the cap, so the badge shows 99+. Its description joins that text
        // with the variant.
        onNodeWithContentDescription("99+ Error badge").assertIsDisplayed()
        // A count wins over text: this badge shows 3, and New is not composed.
        onNodeWithText("3").assertIsDisplayed()
        onNodeWithText("New").assertDoesNotExist()
        // A negative count hides the whole badge, its text included.
        onNodeWithText("Gone").assertDoesNotExist()
        // With neither text nor count the badge is a dot, found only by its description.
        onNodeWithContentDescription("Success badge").assertIsDisplayed()
    }

    @Test
    fun badgeVariantsPickTheirStatusColorsAndAnOverrideOnlyItsSlot() {
        // The six variants come first in enum order, then Info with only its content color
        // overridden.
        val (c, got) = readThemed {
            SirCalibreTheme.colors to SirCalibreBadgeVariant.entries.map { SirCalibreBadgeDefaults.colors(it) } +
                SirCalibreBadgeDefaults.colors(SirCalibreBadgeVariant.Info, contentColor = Color.Red)
        }
        // Each variant pairs a status color with its on-color. The override keeps info as the
        // container and takes Red as the content.
        assertEquals(
            listOf(
                c.surfaceVariant to c.onSurfaceVariant, c.primary to c.onPrimary, c.info to c.onInfo,
                c.success to c.onSuccess, c.warning to c.onWarning, c.error to c.onError, c.info to Color.Red,
            ).map { SirCalibreBadgeColors(it.first, it.second) },
            got,
        )
    }

    @Test
    fun chipClicksOnceUnlessDisabledDismissesAndIsSelectedOnlyWhenClickable() = runComposeUiTest {
        val clicks = IntArray(3)
        setThemed {
            Column {
                // Tap is selected and clickable, and Off is disabled. Tag has only onDismiss, and
                // Passive has no callback at all.
                SirCalibreChip("Tap", selected = true, onClick = { clicks[0]++ })
                SirCalibreChip("Off", enabled = false, onClick = { clicks[1]++ })
                SirCalibreChip("Tag", Modifier.testTag("tag"), selected = true, onDismiss = { clicks[2]++ })
                SirCalibreChip("Passive", Modifier.testTag("passive"))
            }
        }
        onNodeWithText("Tap").assertIsSelected().performClick()
        onNodeWithText("Off").performClick()
        // The dismiss control is found by its Dismiss text and calls onDismiss once.
        onNodeWithText("Dismiss").performClick()
        assertEquals(listOf(1, 0, 1), clicks.toList())
        // Although selected is true, the dismissible chip has no onClick, so it carries no
        // Selected semantics.
        onNodeWithTag("tag").assert(SemanticsMatcher.keyNotDefined(SemanticsProperties.Selected))
        // A chip with no callbacks still measures 40 dp high.
        onNodeWithTag("passive").assertHeightIsEqualTo(40.dp)
    }

    @Test
    fun chipColorsFollowVariantSelectionAndMessageTypeAndOnlyOutlinedAndStatusHaveABorder() {
        // Five color lookups by variant, selection and message type come first. Then, for each
        // variant, whether an enabled, unselected chip gets a border.
        val (c, got) = readThemed {
            SirCalibreTheme.colors to listOf(
                SirCalibreChipDefaults.colors(Filled, true, null), SirCalibreChipDefaults.colors(Filled, false, null),
                SirCalibreChipDefaults.colors(Outlined, true, null),
                SirCalibreChipDefaults.colors(Status, false, SirCalibreMessageType.Success),
                SirCalibreChipDefaults.colors(Status, false, null),
            ) + SirCalibreChipVariant.entries.map { SirCalibreChipDefaults.border(SirCalibreChipDefaults.colors(it, false, null), it, true) != null }
        }
        // Builds the expected colors. The last two slots both take disabledContent, and the
        // disabled container defaults to disabledContainer.
        fun chip(container: Color, content: Color, border: Color, disabledContainer: Color = c.disabledContainer) =
            SirCalibreChipColors(container, content, border, disabledContainer, c.disabledContent, c.disabledContent)
        // Selected filled uses primary and unselected filled uses surfaceVariant, both with a
        // transparent border color. Selected outlined keeps surface even when disabled and has a
        // borderFocused border. A Success status chip uses the success container, and with no type
        // it falls back to the info colors. In enum order, only the second and fourth variants
        // draw a border.
        assertEquals(
            listOf(
                chip(c.primary, c.onPrimary, Color.Transparent), chip(c.surfaceVariant, c.onSurfaceVariant, Color.Transparent),
                chip(c.surface, c.primary, c.borderFocused, c.surface), chip(c.successContainer, c.onSuccessContainer, c.success),
                chip(c.infoContainer, c.onInfoContainer, c.info), false, true, false, true,
            ),
            got,
        )
    }
}
