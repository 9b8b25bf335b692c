/*
 * Supplies the toggle's default text styles, colors, spacing and minimum height, each read from
 * the toggle entry of SirCalibreTheme's component defaults. It also builds Material 3 SwitchColors
 * from the same palette. Every getter is @Composable because it reads the theme, so it can be used
 * only during composition. Nothing is cached, so each access returns whatever the current theme
 * resolves.
 */
package org.braritec.sircalibre.component.toggle

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * Holds no state of its own; each member is a getter or factory over the toggle's resolved
 * typography, colors, spacing and sizes.
 */
object SirCalibreToggleDefaults {
    /**
     * The label uses bodyLarge while supporting text below uses bodySmall, so the label reads as
     * the primary line.
     */
    val labelTextStyle: TextStyle
        @Composable
        get() = SirCalibreTheme.componentDefaults.toggle.resolvedTypography.bodyLarge

    val supportingTextStyle: TextStyle
        @Composable
        get() = SirCalibreTheme.componentDefaults.toggle.resolvedTypography.bodySmall

    val labelColor: Color
        @Composable
        get() = SirCalibreTheme.componentDefaults.toggle.resolvedColors.onSurface

    val supportingTextColor: Color
        @Composable
        get() = SirCalibreTheme.componentDefaults.toggle.resolvedColors.onSurfaceVariant

    val errorColor: Color
        @Composable
        get() = SirCalibreTheme.componentDefaults.toggle.resolvedColors.error

    /**
     * Matches the disabledContent value that colors() gives both disabled thumbs, so disabled text
     * and thumb dim to the same color.
     */
    val disabledTextColor: Color
        @Composable
        get() = SirCalibreTheme.componentDefaults.toggle.resolvedColors.disabledContent

    /**
     * contentSpacing takes the md step and textSpacing the smaller xs step of the same spacing
     * scale.
     */
    val contentSpacing: Dp
        @Composable
        get() = SirCalibreTheme.componentDefaults.toggle.resolvedSpacing.md

    val textSpacing: Dp
        @Composable
        get() = SirCalibreTheme.componentDefaults.toggle.resolvedSpacing.xs

    /**
     * Taken from the sizes' minimumTouchTarget rather than the spacing scale.
     */
    val minimumHeight: Dp
        @Composable
        get() = SirCalibreTheme.componentDefaults.toggle.resolvedSizes.minimumTouchTarget

    /**
     * Each parameter defaults to a palette entry, so a caller can override only the slots it
     * needs. Both disabled thumbs share disabledContent and both disabled tracks share
     * disabledContainer, so a disabled toggle looks the same checked or unchecked unless a caller
     * overrides one. Slots not passed here, such as borders and icons, keep SwitchDefaults.colors'
     * own defaults.
     */
    @Composable
    fun colors(
        checkedThumbColor: Color = SirCalibreTheme.componentDefaults.toggle.resolvedColors.onPrimary,
        checkedTrackColor: Color = SirCalibreTheme.componentDefaults.toggle.resolvedColors.primary,
        uncheckedThumbColor: Color = SirCalibreTheme.componentDefaults.toggle.resolvedColors.onSurfaceVariant,
        uncheckedTrackColor: Color = SirCalibreTheme.componentDefaults.toggle.resolvedColors.surfaceVariant,
        disabledCheckedThumbColor: Color =
            SirCalibreTheme.componentDefaults.toggle.resolvedColors.disabledContent,
        disabledCheckedTrackColor: Color =
            SirCalibreTheme.componentDefaults.toggle.resolvedColors.disabledContainer,
        disabledUncheckedThumbColor: Color =
            SirCalibreTheme.componentDefaults.toggle.resolvedColors.disabledContent,
        disabledUncheckedTrackColor: Color =
            SirCalibreTheme.componentDefaults.toggle.resolvedColors.disabledContainer,
    ): SwitchColors = SwitchDefaults.colors(
        checkedThumbColor = checkedThumbColor,
        checkedTrackColor = checkedTrackColor,
        uncheckedThumbColor = uncheckedThumbColor,
        uncheckedTrackColor = uncheckedTrackColor,
        disabledCheckedThumbColor = disabledCheckedThumbColor,
        disabledCheckedTrackColor = disabledCheckedTrackColor,
        disabledUncheckedThumbColor = disabledUncheckedThumbColor,
        disabledUncheckedTrackColor = disabledUncheckedTrackColor,
    )
}
