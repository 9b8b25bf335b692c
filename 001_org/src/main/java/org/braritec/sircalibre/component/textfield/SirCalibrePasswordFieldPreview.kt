/*
 * Renders Compose previews of SirCalibrePasswordField in hidden, visible, error, disabled and
 * empty-value configurations, using the theme's background and spacing. Each field gets a literal
 * value and empty callbacks, so what the preview shows never changes on input or on a visibility
 * toggle. The second preview wraps its fields in SirCalibreTheme and hands them to
 * SampleLabeledElement, which stacks a title above them.
 */
package org.braritec.sircalibre.component.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import org.braritec.sircalibre.component.text.SirCalibreText
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * Lays the four field variants out side by side in one column, so hidden and visible text
 * rendering can be compared directly.
 */
@Preview
@Composable
private fun SirCalibrePasswordFieldPreview() {
    // The lg padding sits outside the background-colored area's content, and md spacing separates
    // each field.
    Column(
        modifier = Modifier
            .background(SirCalibreTheme.colors.background)
            .padding(SirCalibreTheme.spacing.lg),
        verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.md),
        horizontalAlignment = Alignment.Start,
    ) {
        // The only difference between this call and the next is passwordVisible, which selects
        // hidden versus visible rendering of the same kind of value.
        SirCalibrePasswordField("hidden password", {}, modifier = Modifier.fillMaxWidth(), placeholder = "Hidden", passwordVisible = false, onPasswordVisibilityChange = {})
        SirCalibrePasswordField("visible password", {}, modifier = Modifier.fillMaxWidth(), placeholder = "Visible", passwordVisible = true, onPasswordVisibilityChange = {})
        // The supporting text is paired with the Error state here.
        SirCalibrePasswordField(
            "error",
            {},
            modifier = Modifier.fillMaxWidth(),
            placeholder = "Error",
            supportingText = "Password needs attention.",
            state = SirCalibreTextFieldState.Error,
            passwordVisible = false,
            onPasswordVisibilityChange = {},
        )
        // Disabled is shown without an error state or supporting text, so only the enabled flag
        // changes its look.
        SirCalibrePasswordField("disabled", {}, modifier = Modifier.fillMaxWidth(), placeholder = "Disabled", enabled = false, passwordVisible = false, onPasswordVisibilityChange = {})
    }
}

/**
 * Covers an empty value with placeholder, a plain value, a full-width field, error with supporting
 * text, and disabled.
 */
@Preview
@Composable
private fun SirCalibrePasswordFieldAllStatesPreview() {
    SirCalibreTheme {
        // All five fields are emitted into the helper's Column, so md spacing applies between the
        // label and every field.
        SampleLabeledElement(
            label = "State password field for the setup screen",
            element = {
                SirCalibrePasswordField(value = "", onValueChange = {}, placeholder = "Password", passwordVisible = false, onPasswordVisibilityChange = {})
                SirCalibrePasswordField(value = "Password text", onValueChange = {}, passwordVisible = false, onPasswordVisibilityChange = {})
                SirCalibrePasswordField(value = "1234", onValueChange = {}, modifier = Modifier.fillMaxWidth(), passwordVisible = false, onPasswordVisibilityChange = {})
                SirCalibrePasswordField(
                    value = "Supporting and error",
                    onValueChange = {},
                    supportingText = "A label",
                    state = SirCalibreTextFieldState.Error,
                    passwordVisible = false,
                    onPasswordVisibilityChange = {},
                )
                SirCalibrePasswordField(value = "Disabled", onValueChange = {}, enabled = false, passwordVisible = false, onPasswordVisibilityChange = {})
            }
        )
    }
}

/**
 * Shows [label] above [element], the sample it names, on the theme background.
 */
@Composable
private fun SampleLabeledElement(label: String, element: @Composable () -> Unit) {
    // No horizontalAlignment is given, so children use Column's default start alignment.
    Column(
        modifier = Modifier
            .background(SirCalibreTheme.colors.background)
            .padding(SirCalibreTheme.spacing.lg),
        verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.md),
    ) {
        SirCalibreText(
            text = label,
            style = SirCalibreTheme.typography.titleMedium,
            color = SirCalibreTheme.colors.onBackground,
        )
        // Called inside the Column's content, so everything the lambda emits becomes direct
        // children of this column.
        element()
    }
}
