/*
 * Builds a single-line search input by handing the caller's query and change callback to
 * SirCalibreTextField, adding a leading search label, a trailing clear action and an IME search
 * action. The caller owns the query state: each edit goes out through onQueryChange, and the field
 * shows whatever query is passed back in. The clear action exists only while the query is
 * non-empty. Most styling defaults are derived from size and state, so they follow those two
 * values unless passed explicitly.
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
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import org.braritec.sircalibre.component.button.SirCalibreButtonSize
import org.braritec.sircalibre.component.button.SirCalibreTextButton
import org.braritec.sircalibre.component.text.SirCalibreText
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * Defaults are evaluated at each call, so changing size alone also changes contentPadding,
 * inputTextStyle, placeholderTextStyle and titleTextStyle. Changing state alone changes colors.
 * The default searchContent reads searchIconColor, so overriding that color restyles the "Search"
 * label without replacing it. Passing null for searchContent hands no leading content to the
 * field.
 */
@Composable
fun SirCalibreSearchField(
    query: String,
    onQueryChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    enabled: Boolean = true,
    onSearch: (() -> Unit)? = null,
    onClear: (() -> Unit)? = null,
    clearLabel: String = "Clear",
    size: SirCalibreTextFieldSize = SirCalibreTextFieldSize.Large,
    state: SirCalibreTextFieldState = SirCalibreTextFieldState.Default,
    shape: Shape = SirCalibreTextFieldDefaults.shape,
    colors: TextFieldColors = SirCalibreTextFieldDefaults.colors(state = state),
    contentPadding: PaddingValues = SirCalibreTextFieldDefaults.contentPadding(size = size),
    inputTextStyle: TextStyle = SirCalibreTextFieldDefaults.inputTextStyle(size = size),
    placeholderTextStyle: TextStyle = SirCalibreTextFieldDefaults.placeholderTextStyle(size = size),
    searchIconColor: Color = SirCalibreTheme.componentDefaults.textField.resolvedColors.onSurfaceVariant,
    clearActionColor: Color = SirCalibreTheme.componentDefaults.textField.resolvedColors.primary,
    searchContent: (@Composable () -> Unit)? =
        {
            SirCalibreText(
                text = "Search",
                style = SirCalibreTheme.componentDefaults.textField.resolvedTypography.labelSmall,
                color = searchIconColor,
            )
        },
    clearContent: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
    useSoftwareKeyboard: Boolean = true,
    title: String? = null,
    titleLeadingIcon: (@Composable () -> Unit)? = null,
    titleTrailingIcon: (@Composable () -> Unit)? = null,
    titleTextStyle: TextStyle = SirCalibreTextFieldDefaults.labelTextStyle(size = size),
    titleColor: Color = SirCalibreTheme.componentDefaults.textField.resolvedColors.onSurface,
    titleSpacing: Dp = SirCalibreTheme.componentDefaults.textField.resolvedSpacing.xs,
    fillWidth: Boolean = false,
) {
    // singleLine is fixed to true here and cannot be overridden by callers.
    SirCalibreTextField(
        modifier = modifier,
        value = query,
        onValueChange = onQueryChange,
        placeholder = placeholder,
        enabled = enabled,
        state = state,
        size = size,
        leadingIcon = searchContent,
        trailingIcon =
            if (query.isNotEmpty()) {
                {
                    // Without an onClear handler the clear action empties the query itself.
                    if (clearContent != null) {
                        // This is the icon-only variant: the visible text is empty, clearContent
                        // is drawn as the icon, and clearLabel goes only to contentDescription.
                        // The click lambda is remembered with onClear and onQueryChange as keys,
                        // so it is rebuilt only when one of those callbacks changes identity.
                        SirCalibreTextButton(
                            text = "",
                            onClick = remember(onClear, onQueryChange) {
                                { onClear?.invoke() ?: onQueryChange("") }
                            },
                            enabled = enabled,
                            size = SirCalibreButtonSize.Small,
                            leadingIcon = clearContent,
                            contentDescription = clearLabel,
                        )
                    } else {
                        // This is the text variant, shown when no clearContent is given. It
                        // displays clearLabel in clearActionColor and shares the same remembered
                        // click logic as the icon variant.
                        SirCalibreTextButton(
                            text = clearLabel,
                            onClick = remember(onClear, onQueryChange) {
                                { onClear?.invoke() ?: onQueryChange("") }
                            },
                            enabled = enabled,
                            size = SirCalibreButtonSize.Small,
                            contentColor = clearActionColor,
                            contentDescription = clearLabel,
                        )
                    }
                }
            } else {
                // For query "" the trailing slot is null, so no clear button is composed. Once the
                // query becomes "a", the next recomposition adds the button.
                null
            },
        singleLine = true,
        keyboardOptions = keyboardOptions,
        keyboardActions =
            KeyboardActions(
                onSearch = remember(onSearch) {
                    {
                        // The search key does nothing when onSearch is null. This lambda only
                        // fires for the Search IME action, which the default keyboardOptions
                        // requests. If a caller passes keyboardOptions with a different imeAction,
                        // onSearch is no longer reached through the keyboard.
                        onSearch?.invoke()
                    }
                },
            ),
        shape = shape,
        colors = colors,
        contentPadding = contentPadding,
        inputTextStyle = inputTextStyle,
        placeholderTextStyle = placeholderTextStyle,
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
