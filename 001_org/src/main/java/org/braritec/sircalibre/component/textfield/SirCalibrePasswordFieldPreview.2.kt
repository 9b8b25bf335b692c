package org.braritec.sircalibre.component.textfield

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * Groups all password field states under one labeled sample: placeholder only, filled, full width,
 * error with supporting text, and disabled.
 */
@Preview
@Composable
private fun SirCalibrePasswordFieldAllStatesPreview() {
    SirCalibreTheme {
        // The label names the setup screen where this field appears.
        SampleLabeledElement(
            label = "State password field for the setup screen",
            element = {
                SirCalibrePasswordField(value = "", onValueChange = {}, placeholder = "Password")
                SirCalibrePasswordField(value = "Password text", onValueChange = {})
                SirCalibrePasswordField(value = "1234", onValueChange = {}, modifier = Modifier.fillMaxWidth())
                SirCalibrePasswordField(
                    value = "Supporting and error",
                    onValueChange = {},
                    supportingText = "A label",
                    isError = true,
                )
                SirCalibrePasswordField(value = "Disabled", onValueChange = {}, enabled = false)
            }
        )
    }
}
