/*
 * Shows a fixed-length digit code as a row of cells drawn by the decoration box of one
 * BasicTextField, which holds the actual text, focus and keyboard. The caller owns the value and
 * gets it back through onValueChange. Input is cut down to digits and trimmed to length when
 * typed, and also when the caller passes in a value that needs cleaning. A remembered
 * last-completed value makes onComplete fire once per distinct full code and resets once the code
 * is short again. OtpCell draws one cell in outlined, underlined or filled style and switches
 * border colour and width for the active cell.
 */
package org.braritec.sircalibre.component.otp

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import org.braritec.sircalibre.component.text.SirCalibreText
import org.braritec.sircalibre.component.textfield.SirCalibreTextFieldState
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * The caller must store what onValueChange delivers and pass it back as value, because the field
 * renders only the sanitized form of value. Colour defaults are worked out from state and enabled,
 * so a state change alters every default colour at once.
 */
@Composable
public fun SirCalibreOtpField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    length: Int = 6,
    enabled: Boolean = true,
    state: SirCalibreTextFieldState = SirCalibreTextFieldState.Default,
    masked: Boolean = false,
    supportingText: String? = null,
    onComplete: ((String) -> Unit)? = null,
    maskCharacter: Char = '*',
    cellSize: Dp = SirCalibreOtpDefaults.cellSize,
    cellSpacing: Dp = SirCalibreOtpDefaults.cellSpacing,
    shape: Shape = SirCalibreOtpDefaults.shape,
    textStyle: TextStyle = SirCalibreOtpDefaults.textStyle,
    supportingTextStyle: TextStyle = SirCalibreTheme.componentDefaults.otp.resolvedTypography.bodySmall,
    containerColor: Color = SirCalibreOtpDefaults.containerColor(enabled = enabled),
    contentColor: Color = SirCalibreOtpDefaults.contentColor(state = state, enabled = enabled),
    borderColor: Color = SirCalibreOtpDefaults.borderColor(state = state, focused = false, enabled = enabled),
    focusedBorderColor: Color = SirCalibreOtpDefaults.borderColor(state = state, focused = true, enabled = enabled),
    borderWidth: Dp = SirCalibreOtpDefaults.borderWidth,
    focusedBorderWidth: Dp = SirCalibreOtpDefaults.focusedBorderWidth,
    cursorColor: Color = SirCalibreOtpDefaults.cursorColor,
    supportingTextColor: Color = SirCalibreOtpDefaults.supportingTextColor(state = state, enabled = enabled),
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    contentDescription: String? = null,
    useSoftwareKeyboard: Boolean = true,
    cellStyle: SirCalibreOtpCellStyle = SirCalibreOtpCellStyle.Outlined,
    cellModifier: Modifier = Modifier,
    customCell: (@Composable (index: Int, text: String, focused: Boolean) -> Unit)? = null
) {
    // Only lengths 1 to 8 are accepted; 0 or 9 throws IllegalArgumentException during composition.
    require(length > 0) { "OTP length must be greater than 0." }
    require(length <= 8) { "OTP length must be 8 or less." }

    // Set only by the text field's onFocusChanged, and read when choosing which cell, if any,
    // looks focused.
    var focused by remember { mutableStateOf(false) }
    // Kept across recompositions so the same full code is not reported to onComplete on every
    // recomposition.
    var lastCompletedValue by remember { mutableStateOf<String?>(null) }
    // Digits are kept in order and then trimmed, so with length 4 the value "12a-345" becomes
    // "1234".
    val sanitizedValue = value
        .filter(Char::isDigit)
        .take(length)

    // Reported from a SideEffect, after composition commits, so the caller's state changes outside
    // composition; meanwhile this pass already renders the cleaned text.
    if (sanitizedValue != value) {
        SideEffect {
            onValueChange(sanitizedValue)
        }
    }

    // Example with length 4: going from "123" to "1234" fires onComplete("1234") once, and later
    // recompositions with "1234" do not. Changing it to "1235" without getting shorter fires
    // again, since it differs from the remembered value.
    if (sanitizedValue.length == length && sanitizedValue != lastCompletedValue) {
        SideEffect {
            lastCompletedValue = sanitizedValue
            onComplete?.invoke(sanitizedValue)
        }
    } else if (sanitizedValue.length < length && lastCompletedValue != null) {
        // Clearing the memory when the code drops below full length lets re-entering the same code
        // fire onComplete again.
        SideEffect {
            lastCompletedValue = null
        }
    }

    // Unless a description is given, the spoken text shows progress, for example "One time code
    // input, 2 of 6 digits entered".
    Column(
        modifier = modifier.semantics(mergeDescendants = false) {
            this.contentDescription = contentDescription
                ?: "One time code input, ${sanitizedValue.length} of $length digits entered"
        },
        verticalArrangement = Arrangement.spacedBy(
            SirCalibreTheme.componentDefaults.otp.resolvedSpacing.xs
        )
    ) {
        // New text from the keyboard or a paste is filtered the same way before it reaches the
        // caller, so a pasted "12-34" arrives as "1234". Taps, focus and input all go to this one
        // field; the cells are only its decoration.
        BasicTextField(
            value = sanitizedValue,
            onValueChange = { next ->
                onValueChange(next.filter(Char::isDigit).take(length))
            },
            modifier = Modifier.onFocusChanged { focused = it.isFocused },
            enabled = enabled,
            readOnly = false,
            textStyle = textStyle.copy(color = contentColor),
            keyboardOptions = if (useSoftwareKeyboard) keyboardOptions else {
                // Every other keyboard option is kept; only the keyboard showing on focus is
                // turned off.
                keyboardOptions.copy(showKeyboardOnFocus = false)
            },
            keyboardActions = keyboardActions,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            cursorBrush = SolidColor(cursorColor),
            decorationBox = {
                // Cells scroll horizontally when they don't fit the available width
                val scrollState = rememberScrollState()
                Row(
                    modifier = Modifier.horizontalScroll(scrollState),
                    horizontalArrangement = Arrangement.spacedBy(cellSpacing),
                    verticalAlignment = Alignment.Top
                ) {
                    // One cell is drawn per position whatever the number of digits entered;
                    // positions past the end get an empty string.
                    repeat(length) { index ->
                        val cellText = sanitizedValue.getOrNull(index)
                            ?.let { character -> if (masked) maskCharacter.toString() else character.toString() }
                            .orEmpty()
                        // The active cell is the next one to fill, clamped to the last. With
                        // length 6, three digits mark cell 3; six digits keep cell 5 marked.
                        val cellFocused = focused && index == sanitizedValue.length.coerceAtMost(length - 1)

                        // A custom cell replaces OtpCell entirely. It receives the index, the text
                        // (already masked) and the focus flag, but none of the size, shape, colour
                        // or cellModifier arguments.
                        if (customCell != null) {
                            customCell(index, cellText, cellFocused)
                        } else {
                            OtpCell(
                                text = cellText,
                                focused = cellFocused,
                                cellStyle = cellStyle,
                                modifier = cellModifier,
                                cellSize = cellSize,
                                shape = shape,
                                textStyle = textStyle,
                                containerColor = containerColor,
                                contentColor = contentColor,
                                borderColor = borderColor,
                                focusedBorderColor = focusedBorderColor,
                                borderWidth = borderWidth,
                                focusedBorderWidth = focusedBorderWidth
                            )
                        }
                    }
                }
            }
        )

        // Shown only when text is given, coloured by state and enabled through the default
        // supportingTextColor.
        if (supportingText != null) {
            SirCalibreText(
                text = supportingText,
                style = supportingTextStyle,
                color = supportingTextColor
            )
        }
    }
}

/**
 * Draws one fixed-size cell with its background clipped to shape and the text centred. A
 * style-specific border or underline is drawn over the fill.
 */
@Composable
private fun OtpCell(
    text: String,
    focused: Boolean,
    cellStyle: SirCalibreOtpCellStyle,
    modifier: Modifier,
    cellSize: Dp,
    shape: Shape,
    textStyle: TextStyle,
    containerColor: Color,
    contentColor: Color,
    borderColor: Color,
    focusedBorderColor: Color,
    borderWidth: Dp,
    focusedBorderWidth: Dp
) {
    // Both the colour and the width switch to their focused variants together for the active cell.
    val resolvedBorderColor = if (focused) focusedBorderColor else borderColor
    val resolvedBorderWidth = if (focused) focusedBorderWidth else borderWidth

    val styleModifier: Modifier = when (cellStyle) {
        SirCalibreOtpCellStyle.Outlined -> {
            Modifier.border(
                border = BorderStroke(resolvedBorderWidth, resolvedBorderColor),
                shape = shape
            )
        }
        // The line is raised by half its stroke so it stays inside the cell. With a 48px-high cell
        // and a 2px stroke, y is 47.
        SirCalibreOtpCellStyle.Underlined -> {
            Modifier.drawBehind {
                val strokeWidth = resolvedBorderWidth.toPx()
                val y = size.height - strokeWidth / 2f
                drawLine(
                    color = resolvedBorderColor,
                    start = Offset(0f, y),
                    end = Offset(size.width, y),
                    strokeWidth = strokeWidth
                )
            }
        }
        // An unfocused filled cell shows only its background. The focused cell gets an outline
        // using the focused width and colour directly.
        SirCalibreOtpCellStyle.Filled -> {
            if (focused) {
                Modifier.border(
                    border = BorderStroke(focusedBorderWidth, focusedBorderColor),
                    shape = shape
                )
            } else {
                Modifier
            }
        }
    }

    // The background is added before styleModifier, so the border or underline draws over the
    // fill. The caller's cellModifier comes first in the chain.
    Box(
        modifier = modifier
            .size(cellSize)
            .background(containerColor, shape)
            .then(styleModifier),
        contentAlignment = Alignment.Center
    ) {
        // Empty positions pass an empty string, so the cell shows only its background and border.
        SirCalibreText(
            text = text,
            style = textStyle,
            color = contentColor
        )
    }
}
