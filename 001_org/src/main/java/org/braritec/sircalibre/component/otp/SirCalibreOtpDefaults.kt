/*
 * Turns an OTP cell's text-field state, focus and enabled flag into colors, and exposes the cell
 * size, spacing, shape, text style and border widths from the theme's otp defaults. Each color
 * function is a `when` chain whose first matching branch wins. Every chain tests `enabled` before
 * any state, so a disabled cell never shows error or success colors.
 */
package org.braritec.sircalibre.component.otp

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import org.braritec.sircalibre.component.textfield.SirCalibreTextFieldState
import org.braritec.sircalibre.theme.SirCalibreTheme

object SirCalibreOtpDefaults {
    /**
     * A cell is one minimum touch target square.
     */
    val cellSize: Dp
        @Composable
        get() = SirCalibreTheme.componentDefaults.otp.resolvedSizes.minimumTouchTarget

    val cellSpacing: Dp
        @Composable
        get() = SirCalibreTheme.componentDefaults.otp.resolvedSpacing.sm

    val shape: Shape
        @Composable
        get() = SirCalibreTheme.componentDefaults.otp.resolvedShapes.small

    val textStyle: TextStyle
        @Composable
        get() = SirCalibreTheme.componentDefaults.otp.resolvedTypography.titleLarge

    val borderWidth: Dp
        @Composable
        get() = SirCalibreTheme.componentDefaults.otp.resolvedBorders.thin

    /**
     * This is the thick token, where `borderWidth` is thin; the choice between them is left to the
     * caller.
     */
    val focusedBorderWidth: Dp
        @Composable
        get() = SirCalibreTheme.componentDefaults.otp.resolvedBorders.thick

    val cursorColor: Color
        @Composable
        get() = SirCalibreTheme.componentDefaults.otp.resolvedColors.primary

    @Composable
    fun containerColor(enabled: Boolean): Color {
        val colors = SirCalibreTheme.componentDefaults.otp.resolvedColors
        // Enabled cells use surface and disabled cells use disabledContainer, the same color
        // `borderColor` gives a disabled cell, so its border blends into its fill.
        return if (enabled) colors.surface else colors.disabledContainer
    }

    /**
     * Disabled is checked first, so a disabled field in an error state gets disabledContent.
     */
    @Composable
    fun contentColor(state: SirCalibreTextFieldState, enabled: Boolean): Color {
        val colors = SirCalibreTheme.componentDefaults.otp.resolvedColors
        return when {
            !enabled -> colors.disabledContent
            // Success is not special-cased here, so a Success cell keeps onSurface text while its
            // border and supporting text turn to success.
            state == SirCalibreTextFieldState.Error -> colors.error
            else -> colors.onSurface
        }
    }

    /**
     * Success and Error keep their color whether focused or not; only a Default cell changes
     * color with focus.
     */
    @Composable
    fun borderColor(state: SirCalibreTextFieldState, focused: Boolean, enabled: Boolean): Color {
        val colors = SirCalibreTheme.componentDefaults.otp.resolvedColors
        return when {
            // Focus is tested last: a focused, enabled Error cell gets borderError, while a
            // focused, enabled Default cell gets borderFocused.
            !enabled -> colors.disabledContainer
            state == SirCalibreTextFieldState.Error -> colors.borderError
            state == SirCalibreTextFieldState.Success -> colors.success
            focused -> colors.borderFocused
            else -> colors.border
        }
    }

    @Composable
    fun supportingTextColor(state: SirCalibreTextFieldState, enabled: Boolean): Color {
        val colors = SirCalibreTheme.componentDefaults.otp.resolvedColors
        return when {
            !enabled -> colors.disabledContent
            // Unlike `contentColor`, this chain colors Success as well as Error, and any other
            // state falls back to onSurfaceVariant.
            state == SirCalibreTextFieldState.Error -> colors.error
            state == SirCalibreTextFieldState.Success -> colors.success
            else -> colors.onSurfaceVariant
        }
    }
}
