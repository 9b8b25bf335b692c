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

    val focusedBorderWidth: Dp
        @Composable
        get() = SirCalibreTheme.componentDefaults.otp.resolvedBorders.thick

    val cursorColor: Color
        @Composable
        get() = SirCalibreTheme.componentDefaults.otp.resolvedColors.primary

    @Composable
    fun containerColor(enabled: Boolean): Color =
        if (enabled) {
            SirCalibreTheme.componentDefaults.otp.resolvedColors.surface
        } else {
            SirCalibreTheme.componentDefaults.otp.resolvedColors.disabledContainer
        }

    /**
     * Disabled is checked first, so a disabled field in an error state gets disabledContent.
     */
    @Composable
    fun contentColor(state: SirCalibreTextFieldState, enabled: Boolean): Color = when {
        !enabled -> SirCalibreTheme.componentDefaults.otp.resolvedColors.disabledContent
        state == SirCalibreTextFieldState.Error -> SirCalibreTheme.componentDefaults.otp.resolvedColors.error
        else -> SirCalibreTheme.componentDefaults.otp.resolvedColors.onSurface
    }

    /**
     * Success and Error keep their color whether focused or not; only a Default cell changes
     * color with focus.
     */
    @Composable
    fun borderColor(state: SirCalibreTextFieldState, focused: Boolean, enabled: Boolean): Color = when {
        !enabled -> SirCalibreTheme.componentDefaults.otp.resolvedColors.disabledContainer
        state == SirCalibreTextFieldState.Error -> SirCalibreTheme.componentDefaults.otp.resolvedColors.borderError
        state == SirCalibreTextFieldState.Success -> SirCalibreTheme.componentDefaults.otp.resolvedColors.success
        focused -> SirCalibreTheme.componentDefaults.otp.resolvedColors.borderFocused
        else -> SirCalibreTheme.componentDefaults.otp.resolvedColors.border
    }

    @Composable
    fun supportingTextColor(state: SirCalibreTextFieldState, enabled: Boolean): Color = when {
        !enabled -> SirCalibreTheme.componentDefaults.otp.resolvedColors.disabledContent
        state == SirCalibreTextFieldState.Error -> SirCalibreTheme.componentDefaults.otp.resolvedColors.error
        state == SirCalibreTextFieldState.Success -> SirCalibreTheme.componentDefaults.otp.resolvedColors.success
        else -> SirCalibreTheme.componentDefaults.otp.resolvedColors.onSurfaceVariant
    }
}
