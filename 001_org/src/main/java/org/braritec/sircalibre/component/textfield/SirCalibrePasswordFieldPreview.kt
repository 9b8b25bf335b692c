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
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * Renders the hidden, visible, error and disabled variants together.
 */
@Preview
@Composable
private fun SirCalibrePasswordFieldPreview() {
    // Theme background sits behind the fields; spacedBy sets the gap between rows.
    Column(
        modifier = Modifier
            .background(SirCalibreTheme.colors.background)
            .padding(SirCalibreTheme.spacing.lg),
        verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.md),
        horizontalAlignment = Alignment.Start,
    ) {
        // No-op callbacks keep text and visibility pinned to the passed values, so each row stays
        // in one state.
        SirCalibrePasswordField("hidden password", {}, modifier = Modifier.fillMaxWidth(), placeholder = "Hidden", visible = false, onVisibilityChange = {})
        SirCalibrePasswordField("visible password", {}, modifier = Modifier.fillMaxWidth(), placeholder = "Visible", visible = true, onVisibilityChange = {})
        // errorText is paired with the Error state here.
        SirCalibrePasswordField(
            "error",
            {},
            modifier = Modifier.fillMaxWidth(),
            placeholder = "Error",
            errorText = "Password needs attention.",
            state = SirCalibreTextFieldState.Error,
            visible = false,
            onVisibilityChange = {},
        )
        SirCalibrePasswordField("disabled", {}, modifier = Modifier.fillMaxWidth(), placeholder = "Disabled", enabled = false, visible = false, onVisibilityChange = {})
    }
}
