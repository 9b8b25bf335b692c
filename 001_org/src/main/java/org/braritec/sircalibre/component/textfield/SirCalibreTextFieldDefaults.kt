/*
 * Resolves a text field's shape, padding, text styles, height and colors from a size and a
 * validation state, reading every value from SirCalibreTheme.componentDefaults.textField when
 * called during composition. Each parameterless property forwards to its sized function with
 * Large, so the defaults follow whatever Large values the theme supplies. borderColor and
 * focusedBorderColor pick the per-state colors, and colors() reuses them for the border, cursor
 * and label, so changing one changes all of these.
 */
package org.braritec.sircalibre.component.textfield

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import org.braritec.sircalibre.theme.SirCalibreTheme

object SirCalibreTextFieldDefaults {
    val shape: Shape
        @Composable
        get() = SirCalibreTheme.componentDefaults.textField.resolvedShapes.textField

    /**
     * Same as contentPadding(Large): lg horizontally and md vertically.
     */
    val contentPadding: PaddingValues
        @Composable
        get() = contentPadding(SirCalibreTextFieldSize.Large)

    @Composable
    fun contentPadding(size: SirCalibreTextFieldSize): PaddingValues = when (size) {
        SirCalibreTextFieldSize.Medium -> PaddingValues(
            horizontal = SirCalibreTheme.componentDefaults.textField.resolvedSpacing.md,
            vertical = SirCalibreTheme.componentDefaults.textField.resolvedSpacing.sm,
        )

        SirCalibreTextFieldSize.Large -> PaddingValues(
            horizontal = SirCalibreTheme.componentDefaults.textField.resolvedSpacing.lg,
            vertical = SirCalibreTheme.componentDefaults.textField.resolvedSpacing.md,
        )
    }

    val labelTextStyle: TextStyle
        @Composable
        get() = labelTextStyle(SirCalibreTextFieldSize.Large)

    @Composable
    fun labelTextStyle(size: SirCalibreTextFieldSize): TextStyle = when (size) {
        SirCalibreTextFieldSize.Medium -> SirCalibreTheme.componentDefaults.textField.resolvedTypography.labelMedium
        SirCalibreTextFieldSize.Large -> SirCalibreTheme.componentDefaults.textField.resolvedTypography.labelLarge
    }

    val inputTextStyle: TextStyle
        @Composable
        get() = inputTextStyle(SirCalibreTextFieldSize.Large)

    @Composable
    fun inputTextStyle(size: SirCalibreTextFieldSize): TextStyle = when (size) {
        SirCalibreTextFieldSize.Medium -> SirCalibreTheme.componentDefaults.textField.resolvedTypography.bodyMedium
        SirCalibreTextFieldSize.Large -> SirCalibreTheme.componentDefaults.textField.resolvedTypography.bodyLarge
    }

    /**
     * Placeholder text uses the input style, so the hint and the typed text share font and size at
     * every field size.
     */
    val placeholderTextStyle: TextStyle
        @Composable
        get() = inputTextStyle

    @Composable
    fun placeholderTextStyle(size: SirCalibreTextFieldSize): TextStyle = inputTextStyle(size)

    @Composable
    fun supportingTextStyle(): TextStyle =
        SirCalibreTheme.componentDefaults.textField.resolvedTypography.bodySmall

    @Composable
    fun height(size: SirCalibreTextFieldSize): Dp = when (size) {
        SirCalibreTextFieldSize.Medium -> SirCalibreTheme.componentDefaults.textField.resolvedSizes.textFieldHeight
        SirCalibreTextFieldSize.Large -> SirCalibreTheme.componentDefaults.textField.resolvedSizes.textFieldHeight
    }

    @Composable
    fun borderColor(state: SirCalibreTextFieldState): Color = when (state) {
        SirCalibreTextFieldState.Default -> SirCalibreTheme.componentDefaults.textField.resolvedColors.border
        SirCalibreTextFieldState.Success -> SirCalibreTheme.componentDefaults.textField.resolvedColors.success
        SirCalibreTextFieldState.Error -> SirCalibreTheme.componentDefaults.textField.resolvedColors.borderError
    }

    @Composable
    fun focusedBorderColor(state: SirCalibreTextFieldState): Color = when (state) {
        SirCalibreTextFieldState.Default -> SirCalibreTheme.componentDefaults.textField.resolvedColors.borderFocused
        SirCalibreTextFieldState.Success -> SirCalibreTheme.componentDefaults.textField.resolvedColors.success
        SirCalibreTextFieldState.Error -> SirCalibreTheme.componentDefaults.textField.resolvedColors.borderError
    }

    /**
     * The order of the branches matters. The enabled check comes first, so a disabled field in
     * Error or Success still gets disabledContent rather than the state color.
     */
    @Composable
    fun supportingTextColor(
        state: SirCalibreTextFieldState,
        enabled: Boolean,
    ): Color = when {
        !enabled -> SirCalibreTheme.componentDefaults.textField.resolvedColors.disabledContent
        state == SirCalibreTextFieldState.Error -> SirCalibreTheme.componentDefaults.textField.resolvedColors.error
        state == SirCalibreTextFieldState.Success -> SirCalibreTheme.componentDefaults.textField.resolvedColors.success
        else -> SirCalibreTheme.componentDefaults.textField.resolvedColors.onSurfaceVariant
    }

    /**
     * The state argument drives only the cursor, the focused and unfocused border, and the label
     * colors. The error* and disabled* slots are fixed theme colors that Material applies when its
     * own error or disabled flags are set, whatever state is passed. For example, with state
     * Success and focus, the cursor, border and label all resolve to success.
     */
    @Composable
    fun colors(
        state: SirCalibreTextFieldState = SirCalibreTextFieldState.Default,
    ): TextFieldColors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = SirCalibreTheme.componentDefaults.textField.resolvedColors.onSurface,
        unfocusedTextColor = SirCalibreTheme.componentDefaults.textField.resolvedColors.onSurface,
        disabledTextColor = SirCalibreTheme.componentDefaults.textField.resolvedColors.disabledContent,
        errorTextColor = SirCalibreTheme.componentDefaults.textField.resolvedColors.onSurface,
        focusedContainerColor = SirCalibreTheme.componentDefaults.textField.resolvedColors.surface,
        unfocusedContainerColor = SirCalibreTheme.componentDefaults.textField.resolvedColors.surface,
        disabledContainerColor = SirCalibreTheme.componentDefaults.textField.resolvedColors.disabledContainer,
        errorContainerColor = SirCalibreTheme.componentDefaults.textField.resolvedColors.surface,
        cursorColor = focusedBorderColor(state),
        errorCursorColor = SirCalibreTheme.componentDefaults.textField.resolvedColors.error,
        focusedBorderColor = focusedBorderColor(state),
        unfocusedBorderColor = borderColor(state),
        disabledBorderColor = SirCalibreTheme.componentDefaults.textField.resolvedColors.disabledContainer,
        errorBorderColor = SirCalibreTheme.componentDefaults.textField.resolvedColors.borderError,
        focusedLabelColor = focusedBorderColor(state),
        unfocusedLabelColor = if (state == SirCalibreTextFieldState.Success) {
            // Only Success tints the resting label. Default and Error both fall back to
            // onSurfaceVariant while unfocused.
            SirCalibreTheme.componentDefaults.textField.resolvedColors.success
        } else {
            SirCalibreTheme.componentDefaults.textField.resolvedColors.onSurfaceVariant
        },
        disabledLabelColor = SirCalibreTheme.componentDefaults.textField.resolvedColors.disabledContent,
        errorLabelColor = SirCalibreTheme.componentDefaults.textField.resolvedColors.error,
    )
}
