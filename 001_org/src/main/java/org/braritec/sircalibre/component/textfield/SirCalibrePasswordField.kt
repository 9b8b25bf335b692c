/*
 * Renders a password input by turning the caller's visibility flag into a display mask and a
 * trailing show/hide button, then passing everything else unchanged to SirCalibreTextField.
 * Visibility is hoisted: the field never flips it itself, it only reports the requested new value
 * through onPasswordVisibilityChange, so the caller must store it and pass it back as
 * passwordVisible. Many defaults are derived from other parameters, such as padding and text
 * styles from size, colors from state, and titleTextStyle from labelTextStyle, so overriding size
 * or state changes them unless they are given explicitly.
 */
package org.braritec.sircalibre.component.textfield

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import org.braritec.sircalibre.component.button.SirCalibreButtonSize
import org.braritec.sircalibre.component.button.SirCalibreTextButton
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * Password entry field with SirCalibre theme styling
 * and an integrated show/hide trigger.
 *
 * @param value current password text
 * @param onValueChange callback when the password text changes
 * @param passwordVisible whether the password is visible or obscured
 * @param onPasswordVisibilityChange callback triggered when the visibility state toggles
 * @param size optional control of padding and typography scale
 * @param title optional title heading shown with the field
 */
@Composable
fun SirCalibrePasswordField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    state: SirCalibreTextFieldState = SirCalibreTextFieldState.Default,
    enabled: Boolean = true,
    passwordVisible: Boolean,
    onPasswordVisibilityChange: (Boolean) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    size: SirCalibreTextFieldSize = SirCalibreTextFieldSize.Large,
    shape: Shape = SirCalibreTextFieldDefaults.shape,
    colors: TextFieldColors = SirCalibreTextFieldDefaults.colors(state = state),
    contentPadding: PaddingValues = SirCalibreTextFieldDefaults.contentPadding(size),
    labelTextStyle: TextStyle = SirCalibreTextFieldDefaults.labelTextStyle(size),
    inputTextStyle: TextStyle = SirCalibreTextFieldDefaults.inputTextStyle(size),
    placeholderTextStyle: TextStyle = SirCalibreTextFieldDefaults.placeholderTextStyle(size),
    supportingTextStyle: TextStyle = SirCalibreTextFieldDefaults.supportingTextStyle(),
    supportingTextColor: Color = SirCalibreTextFieldDefaults.supportingTextColor(state, enabled),
    showPasswordLabel: String = "Show",
    hidePasswordLabel: String = "Hide",
    visibilityActionColor: Color = SirCalibreTheme.componentDefaults.textField.resolvedColors.primary,
    visibilityContent: (@Composable ((Boolean) -> Unit))? = null,
    useSoftwareKeyboard: Boolean = true,
    title: String? = null,
    titleLeadingIcon: (@Composable () -> Unit)? = null,
    titleTrailingIcon: (@Composable () -> Unit)? = null,
    titleTextStyle: TextStyle = labelTextStyle,
    titleColor: Color = SirCalibreTheme.componentDefaults.textField.resolvedColors.onSurface,
    titleSpacing: Dp = SirCalibreTheme.componentDefaults.textField.resolvedSpacing.xs,
    fillWidth: Boolean = false,
) {
    // The mask is chosen again on every recomposition from passwordVisible alone; it changes only
    // how the text is drawn, so value and the strings sent to onValueChange are always the real
    // characters.
    val visualTransformation = if (passwordVisible) {
        // Visible: the text is drawn exactly as typed.
        VisualTransformation.None
    } else {
        // Hidden: each character is drawn as the mask character, while the stored text stays
        // intact.
        PasswordVisualTransformation()
    }

    // The trailing toggle's onClick is remembered with passwordVisible as a key, so the lambda is
    // rebuilt after each change; a lambda kept from an earlier state would request the same value
    // again instead of the opposite. For example, with passwordVisible = false a click calls
    // onPasswordVisibilityChange(true), and the field unmasks only once the caller passes true
    // back. The button label names the action rather than the current state, so a visible password
    // shows hidePasswordLabel ("Hide" by default). In both branches the toggle is disabled
    // whenever the field is disabled.
    SirCalibreTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        state = state,
        size = size,
        label = label,
        placeholder = placeholder,
        supportingText = supportingText,
        trailingIcon = {
            if (visibilityContent != null) {
                // Custom content replaces the text label; the label text is kept as the description
                SirCalibreTextButton(
                    text = "",
                    onClick = remember(onPasswordVisibilityChange, passwordVisible) {
                        { onPasswordVisibilityChange(!passwordVisible) }
                    },
                    enabled = enabled,
                    size = SirCalibreButtonSize.Small,
                    leadingIcon = {
                        visibilityContent(passwordVisible)
                    },
                    contentDescription = if (passwordVisible) hidePasswordLabel else showPasswordLabel,
                )
            } else {
                // Text-label branch: used when visibilityContent is null, it shows the show/hide
                // word as visible text. It is also the only branch that applies
                // visibilityActionColor, since the custom-content branch passes no contentColor.
                SirCalibreTextButton(
                    text = if (passwordVisible) hidePasswordLabel else showPasswordLabel,
                    onClick = remember(onPasswordVisibilityChange, passwordVisible) {
                        { onPasswordVisibilityChange(!passwordVisible) }
                    },
                    enabled = enabled,
                    size = SirCalibreButtonSize.Small,
                    contentColor = visibilityActionColor,
                    contentDescription = if (passwordVisible) hidePasswordLabel else showPasswordLabel,
                )
            }
        },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding,
        labelTextStyle = labelTextStyle,
        inputTextStyle = inputTextStyle,
        placeholderTextStyle = placeholderTextStyle,
        supportingTextStyle = supportingTextStyle,
        supportingTextColor = supportingTextColor,
        useSoftwareKeyboard = useSoftwareKeyboard,
        title = title,
        titleLeadingIcon = titleLeadingIcon,
        titleTrailingIcon = titleTrailingIcon,
        titleTextStyle = titleTextStyle,
        titleColor = titleColor,
        titleSpacing = titleSpacing,
        fillWidth = fillWidth,
    )
}
