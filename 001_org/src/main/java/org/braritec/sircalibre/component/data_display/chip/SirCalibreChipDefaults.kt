/*
 * Builds the styling values for chips from the theme's chip component defaults: padding, text
 * style, icon spacing, minimum heights, border width, shape, colors and border stroke. Every value
 * is read through a composable getter or function, so it must be used during composition and
 * follows whichever theme is current. colors picks a palette from the variant, the selection state
 * and an optional message type, then lays the caller's explicit colors over it. border takes the
 * colors returned by colors and turns them into a stroke, so callers resolve colors first and pass
 * the result in.
 */
package org.braritec.sircalibre.component.data_display.chip

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import org.braritec.sircalibre.component.message.SirCalibreMessageDefaults
import org.braritec.sircalibre.component.message.SirCalibreMessageType
import org.braritec.sircalibre.theme.SirCalibreTheme

object SirCalibreChipDefaults {
    /**
     * Horizontal padding uses the md spacing token and vertical padding the xs token, and a new
     * PaddingValues is built on each read.
     */
    val contentPadding: PaddingValues
        @Composable get() = PaddingValues(
            horizontal = SirCalibreTheme.componentDefaults.chip.resolvedSpacing.md,
            vertical = SirCalibreTheme.componentDefaults.chip.resolvedSpacing.xs,
        )

    val textStyle: TextStyle
        @Composable get() = SirCalibreTheme.componentDefaults.chip.resolvedTypography.labelMedium

    val iconSpacing: Dp
        @Composable get() = SirCalibreTheme.componentDefaults.chip.resolvedSpacing.xs

    /**
     * Passive chips only need the small button height, while interactive chips use the minimum
     * touch target so that clickable chips stay large enough to tap.
     */
    val passiveMinimumHeight: Dp
        @Composable get() = SirCalibreTheme.componentDefaults.chip.resolvedSizes.buttonSmallHeight

    val interactiveMinimumHeight: Dp
        @Composable get() = SirCalibreTheme.componentDefaults.chip.resolvedSizes.minimumTouchTarget

    /**
     * This is the default for border's width parameter, so a chip that passes no width gets the
     * theme's thin border.
     */
    val borderWidth: Dp
        @Composable get() = SirCalibreTheme.componentDefaults.chip.resolvedBorders.thin

    @Composable
    fun shape(): Shape = SirCalibreTheme.componentDefaults.chip.resolvedShapes.button

    /**
     * Each color parameter left null keeps the variant default. For example, a Tonal chip given
     * only containerColor gets that container but still uses onPrimaryContainer for its content
     * and the chip palette's disabled colors.
     */
    @Composable
    fun colors(
        variant: SirCalibreChipVariant,
        selected: Boolean,
        messageType: SirCalibreMessageType?,
        containerColor: Color? = null,
        contentColor: Color? = null,
        borderColor: Color? = null,
        disabledContainerColor: Color? = null,
        disabledContentColor: Color? = null,
        disabledBorderColor: Color? = null,
    ): SirCalibreChipColors {
        // The branches are checked in order, so the Status check with a non-null message type
        // comes first. A Status chip whose messageType is null matches none of the Filled,
        // Outlined or Tonal branches and falls to the final branch, which uses the info container,
        // onInfoContainer and info border colors.
        val defaults = when {
            // Status chips with a message type take their colors from the message palette
            variant == SirCalibreChipVariant.Status && messageType != null -> SirCalibreMessageDefaults.colors(messageType).let {
                SirCalibreChipColors(
                    containerColor = it.containerColor,
                    contentColor = it.contentColor,
                    borderColor = it.borderColor,
                    disabledContainerColor = SirCalibreTheme.componentDefaults.chip.resolvedColors.disabledContainer,
                    disabledContentColor = SirCalibreTheme.componentDefaults.chip.resolvedColors.disabledContent,
                    disabledBorderColor = SirCalibreTheme.componentDefaults.chip.resolvedColors.disabledContent,
                )
            }
            // Selection swaps the container and content between primary/onPrimary and
            // surfaceVariant/onSurfaceVariant. The transparent border never shows, because border
            // returns null for Filled.
            variant == SirCalibreChipVariant.Filled -> SirCalibreChipColors(
                containerColor = if (selected) {
                    SirCalibreTheme.componentDefaults.chip.resolvedColors.primary
                } else {
                    SirCalibreTheme.componentDefaults.chip.resolvedColors.surfaceVariant
                },
                contentColor = if (selected) {
                    SirCalibreTheme.componentDefaults.chip.resolvedColors.onPrimary
                } else {
                    SirCalibreTheme.componentDefaults.chip.resolvedColors.onSurfaceVariant
                },
                borderColor = Color.Transparent,
                disabledContainerColor = SirCalibreTheme.componentDefaults.chip.resolvedColors.disabledContainer,
                disabledContentColor = SirCalibreTheme.componentDefaults.chip.resolvedColors.disabledContent,
                disabledBorderColor = SirCalibreTheme.componentDefaults.chip.resolvedColors.disabledContent,
            )
            // The container stays surface whether the chip is selected or disabled. Selection only
            // changes the content color and switches the border from border to borderFocused.
            variant == SirCalibreChipVariant.Outlined -> SirCalibreChipColors(
                containerColor = SirCalibreTheme.componentDefaults.chip.resolvedColors.surface,
                contentColor = if (selected) {
                    SirCalibreTheme.componentDefaults.chip.resolvedColors.primary
                } else {
                    SirCalibreTheme.componentDefaults.chip.resolvedColors.onSurface
                },
                borderColor = if (selected) {
                    SirCalibreTheme.componentDefaults.chip.resolvedColors.borderFocused
                } else {
                    SirCalibreTheme.componentDefaults.chip.resolvedColors.border
                },
                disabledContainerColor = SirCalibreTheme.componentDefaults.chip.resolvedColors.surface,
                disabledContentColor = SirCalibreTheme.componentDefaults.chip.resolvedColors.disabledContent,
                disabledBorderColor = SirCalibreTheme.componentDefaults.chip.resolvedColors.disabledContent,
            )
            // Tonal colors do not depend on selected, so a selected and an unselected Tonal chip
            // look the same unless the caller passes override colors.
            variant == SirCalibreChipVariant.Tonal -> SirCalibreChipColors(
                containerColor = SirCalibreTheme.componentDefaults.chip.resolvedColors.primaryContainer,
                contentColor = SirCalibreTheme.componentDefaults.chip.resolvedColors.onPrimaryContainer,
                borderColor = Color.Transparent,
                disabledContainerColor = SirCalibreTheme.componentDefaults.chip.resolvedColors.disabledContainer,
                disabledContentColor = SirCalibreTheme.componentDefaults.chip.resolvedColors.disabledContent,
                disabledBorderColor = SirCalibreTheme.componentDefaults.chip.resolvedColors.disabledContent,
            )
            else -> SirCalibreChipColors(
                containerColor = SirCalibreTheme.componentDefaults.chip.resolvedColors.infoContainer,
                contentColor = SirCalibreTheme.componentDefaults.chip.resolvedColors.onInfoContainer,
                borderColor = SirCalibreTheme.componentDefaults.chip.resolvedColors.info,
                disabledContainerColor = SirCalibreTheme.componentDefaults.chip.resolvedColors.disabledContainer,
                disabledContentColor = SirCalibreTheme.componentDefaults.chip.resolvedColors.disabledContent,
                disabledBorderColor = SirCalibreTheme.componentDefaults.chip.resolvedColors.disabledContent,
            )
        }
        // Explicitly passed colors override the variant defaults
        return defaults.copy(
            containerColor = containerColor ?: defaults.containerColor,
            contentColor = contentColor ?: defaults.contentColor,
            borderColor = borderColor ?: defaults.borderColor,
            disabledContainerColor = disabledContainerColor ?: defaults.disabledContainerColor,
            disabledContentColor = disabledContentColor ?: defaults.disabledContentColor,
            disabledBorderColor = disabledBorderColor ?: defaults.disabledBorderColor,
        )
    }

    /**
     * Only Outlined and Status variants get a stroke; Filled and Tonal return null and draw no
     * border, whatever borderColor holds.
     */
    @Composable
    fun border(
        colors: SirCalibreChipColors,
        variant: SirCalibreChipVariant,
        enabled: Boolean,
        width: Dp = borderWidth,
    ): BorderStroke? = if (variant == SirCalibreChipVariant.Outlined || variant == SirCalibreChipVariant.Status) {
        // The enabled flag picks the color. For example, a disabled Outlined chip is drawn with
        // disabledBorderColor, which by default is the disabledContent token.
        BorderStroke(width, if (enabled) colors.borderColor else colors.disabledBorderColor)
    } else {
        null
    }
}
