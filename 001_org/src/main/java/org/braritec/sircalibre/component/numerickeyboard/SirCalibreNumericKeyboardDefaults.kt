/*
 * Provides the numeric keyboard's key labels, spacing, text styles and colors. `numberMap` is a
 * fixed table from key position to digit. Every other member reads the theme's numericKeyboard
 * defaults and so can only be read during composition.
 */
package org.braritec.sircalibre.component.numerickeyboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * `numberMap` is computed as (position + 1) % 10. Position 0 gives "1", position 8 gives "9", and
 * position 9 wraps to "0". It is built once, outside composition.
 */
object SirCalibreNumericKeyboardDefaults {
    /**
     * Positions 0 to 8 show 1 to 9 in reading order, and position 9, the middle of the bottom
     * row, shows 0.
     */
    val numberMap: Map<Int, String> = (0..9).associateWith { position -> ((position + 1) % 10).toString() }

    /**
     * Outer padding uses spacing md, while the gap between keys uses spacing sm.
     */
    val ContentPadding: Dp
        @Composable
        get() = SirCalibreTheme.componentDefaults.numericKeyboard.resolvedSpacing.md

    val KeySpacing: Dp
        @Composable
        get() = SirCalibreTheme.componentDefaults.numericKeyboard.resolvedSpacing.sm

    /**
     * Digits take the large heading style, and action keys take labelLarge.
     */
    val numberTextStyle: TextStyle
        @Composable
        get() = SirCalibreTheme.componentDefaults.numericKeyboard.resolvedTypography.headingMedium

    val actionTextStyle: TextStyle
        @Composable
        get() = SirCalibreTheme.componentDefaults.numericKeyboard.resolvedTypography.labelLarge

    /**
     * Each call builds a fresh color set from the current theme: digits on onSurface, actions on
     * primary, everything disabled on disabledContent, all over surface.
     */
    @Composable
    fun colors(): SirCalibreNumericKeyboardColors = SirCalibreNumericKeyboardColors(
        numberColor = SirCalibreTheme.componentDefaults.numericKeyboard.resolvedColors.onSurface,
        actionColor = SirCalibreTheme.componentDefaults.numericKeyboard.resolvedColors.primary,
        disabledColor = SirCalibreTheme.componentDefaults.numericKeyboard.resolvedColors.disabledContent,
        containerColor = SirCalibreTheme.componentDefaults.numericKeyboard.resolvedColors.surface,
    )
}
