/*
 * Draws a themed outlined text field and, when any title part is given, a title row stacked above
 * it in a column. Optional strings and icons are first wrapped into nullable composable slots, so
 * a slot with no content reaches OutlinedTextField as null. Size and state choose the default
 * height, padding, text styles and colors through SirCalibreTextFieldDefaults. The field itself is
 * built by one local lambda that takes its modifier as a parameter, so the same field can go
 * either inside the title column or straight into the caller's layout.
 */
package org.braritec.sircalibre.component.textfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import org.braritec.sircalibre.component.text.SirCalibreText
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * Sir Calibre Design System text field, with an optional title row above it.
 */
@Composable
fun SirCalibreTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
    state: SirCalibreTextFieldState = if (isError) SirCalibreTextFieldState.Error else SirCalibreTextFieldState.Default,
    size: SirCalibreTextFieldSize = SirCalibreTextFieldSize.Large,
    label: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    labelLeadingIcon: (@Composable () -> Unit)? = null,
    labelTrailingIcon: (@Composable () -> Unit)? = null,
    inputLeadingIcon: (@Composable () -> Unit)? = null,
    inputTrailingIcon: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    singleLine: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    shape: Shape = SirCalibreTextFieldDefaults.shape,
    colors: TextFieldColors = SirCalibreTextFieldDefaults.colors(state),
    contentPadding: PaddingValues = SirCalibreTextFieldDefaults.contentPadding(size),
    labelTextStyle: TextStyle = SirCalibreTextFieldDefaults.labelTextStyle(size),
    inputTextStyle: TextStyle = SirCalibreTextFieldDefaults.inputTextStyle(size),
    placeholderTextStyle: TextStyle = SirCalibreTextFieldDefaults.placeholderTextStyle(size),
    supportingTextStyle: TextStyle = SirCalibreTextFieldDefaults.supportingTextStyle(),
    supportingTextColor: Color = SirCalibreTextFieldDefaults.supportingTextColor(state, enabled),
    useSoftwareKeyboard: Boolean = true,
    title: String? = null,
    titleLeadingIcon: (@Composable () -> Unit)? = null,
    titleTrailingIcon: (@Composable () -> Unit)? = null,
    titleTextStyle: TextStyle = labelTextStyle,
    titleColor: Color = SirCalibreTheme.componentDefaults.textField.resolvedColors.onSurface,
    titleSpacing: Dp = SirCalibreTheme.componentDefaults.textField.resolvedSpacing.xs,
    fillWidth: Boolean = false
) {
    // Setting isError forces the Error state even when the caller also passes another state. Only
    // the isError flag given to OutlinedTextField reads this value; the default colors and
    // supportingTextColor are computed from state.
    val effectiveState = if (isError) SirCalibreTextFieldState.Error else state

    // When label text and both label icons are all null, the label slot stays null, so
    // OutlinedTextField gets no label content at all.
    val labelContent: (@Composable () -> Unit)? = if (label == null && labelLeadingIcon == null && labelTrailingIcon == null) {
        null
    } else {
        {
            // Icons and text share one row with xs spacing between them. Any of the three may be
            // absent, and the row just shows whichever ones are present.
            Row(
                horizontalArrangement = Arrangement.spacedBy(SirCalibreTheme.componentDefaults.textField.resolvedSpacing.xs),
                verticalAlignment = Alignment.CenterVertically
            ) {
                labelLeadingIcon?.invoke()

                label?.let {
                    SirCalibreText(text = it, style = labelTextStyle)
                }

                labelTrailingIcon?.invoke()
            }
        }
    }

    // The placeholder always uses the theme's onSurfaceVariant color, whatever the state or
    // enabled flag.
    val placeholderContent: (@Composable () -> Unit)? = placeholder?.let {
        {
            SirCalibreText(
                text = it,
                style = placeholderTextStyle,
                color = SirCalibreTheme.componentDefaults.textField.resolvedColors.onSurfaceVariant,
            )
        }
    }

    // The color comes from supportingTextColor, whose default depends on both state and enabled.
    // For example, an error state gives the supporting text a different default color than the
    // normal state.
    val supportingContent: (@Composable () -> Unit)? = supportingText?.let {
        {
            SirCalibreText(
                text = it,
                style = supportingTextStyle,
                color = supportingTextColor,
            )
        }
    }

    // The modifier is a parameter here so the caller can decide where the outer modifier goes. The
    // minHeight from size is added on top of whichever modifier is passed in.
    val textField: @Composable (Modifier) -> Unit = { textFieldModifier ->
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = textFieldModifier.sizeIn(minHeight = SirCalibreTextFieldDefaults.height(size)),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = inputTextStyle,
            label = labelContent,
            placeholder = placeholderContent,
            leadingIcon = inputLeadingIcon ?: leadingIcon,
            trailingIcon = inputTrailingIcon ?: trailingIcon,
            prefix = prefix,
            suffix = suffix,
            supportingText = supportingContent,
            isError = effectiveState == SirCalibreTextFieldState.Error,
            visualTransformation = visualTransformation,
            keyboardOptions = if (useSoftwareKeyboard) keyboardOptions else keyboardOptions.copy(showKeyboardOnFocus = false),
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            shape = shape,
            colors = colors,
        )
    }

    // A title row is drawn when at least one of title, titleLeadingIcon or titleTrailingIcon is
    // non-null. An icon on its own is enough to switch to the column layout.
    val hasTitleContent = title != null || titleLeadingIcon != null || titleTrailingIcon != null
    if (hasTitleContent) {
        // In this branch the outer modifier belongs to the column, so padding or sizing from the
        // caller wraps both the title row and the field.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(titleSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(SirCalibreTheme.componentDefaults.textField.resolvedSpacing.xs),
                verticalAlignment = Alignment.CenterVertically
            ) {
                titleLeadingIcon?.invoke()

                title?.let {
                    SirCalibreText(
                        text = it,
                        style = titleTextStyle,
                        color = titleColor,
                    )
                }

                titleTrailingIcon?.invoke()
            }

            // The field gets a fresh Modifier because the caller's modifier is already on the
            // column. Only fillWidth can widen the field here.
            textField(if (fillWidth) Modifier.fillMaxWidth() else Modifier)
        }
    } else {
        // Without a title, the caller's modifier goes straight to the field, with fillMaxWidth
        // added after it when fillWidth is set.
        textField(if (fillWidth) modifier.fillMaxWidth() else modifier)
    }
}
