/*
 * Renders two static design-time previews of SirCalibreOtpField on the theme background, stacked
 * in a Column with theme spacing. The first shows one field per input state and the second shows
 * one field per cell style plus a custom cell renderer. Every field gets a fixed value and an
 * empty onValueChange lambda, so typing in a preview never changes what it shows.
 */
package org.braritec.sircalibre.component.otp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.braritec.sircalibre.component.text.SirCalibreText
import org.braritec.sircalibre.component.textfield.SirCalibreTextFieldState
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * Each label in this preview is passed as supportingText, naming the state that field shows.
 */
@Preview
@Composable
private fun SirCalibreOtpFieldPreview() {
    Column(
        modifier = Modifier
            .background(SirCalibreTheme.colors.background)
            .padding(SirCalibreTheme.spacing.lg),
        verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.md),
    ) {
        // An empty value with the no-op callback shows the field before any input; the value is
        // never written back.
        SirCalibreOtpField(value = "", onValueChange = {}, supportingText = "Empty")
        SirCalibreOtpField(value = "123", onValueChange = {}, supportingText = "Partial")
        // Success and Error are set only through the state argument; the value itself does not
        // decide which one appears.
        SirCalibreOtpField(
            value = "123456",
            onValueChange = {},
            supportingText = "Success",
            state = SirCalibreTextFieldState.Success,
        )
        SirCalibreOtpField(
            value = "123",
            onValueChange = {},
            supportingText = "Error",
            state = SirCalibreTextFieldState.Error,
        )
        // Masked uses a full six-digit value, so every shown cell holds a masked digit.
        SirCalibreOtpField(
            value = "123456",
            onValueChange = {},
            supportingText = "Masked",
            masked = true,
        )
        // With length 4 and a four-character value, all cells are filled while the field is
        // disabled.
        SirCalibreOtpField(
            value = "1234",
            onValueChange = {},
            length = 4,
            supportingText = "Disabled",
            enabled = false,
        )
    }
}

/**
 * Every field here uses length 4, so partial values such as "12" leave the trailing cells empty.
 */
@Preview
@Composable
private fun SirCalibreOtpFieldStylesPreview() {
    Column(
        modifier = Modifier
            .background(SirCalibreTheme.colors.background)
            .padding(SirCalibreTheme.spacing.lg),
        verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.lg),
    ) {
        SirCalibreOtpField(
            value = "123",
            onValueChange = {},
            length = 4,
            supportingText = "Outlined",
            cellStyle = SirCalibreOtpCellStyle.Outlined,
        )
        // Underlined is paired with a transparent container so only the cell style's own drawing
        // shows.
        SirCalibreOtpField(
            value = "12",
            onValueChange = {},
            length = 4,
            supportingText = "Underlined",
            cellStyle = SirCalibreOtpCellStyle.Underlined,
            containerColor = Color.Transparent,
        )
        SirCalibreOtpField(
            value = "1234",
            onValueChange = {},
            length = 4,
            supportingText = "Filled",
            cellStyle = SirCalibreOtpCellStyle.Filled,
            containerColor = SirCalibreTheme.colors.primaryContainer,
        )
        // The customCell lambda ignores its first argument and colours a 48 dp circle by focus.
        SirCalibreOtpField(
            value = "12",
            onValueChange = {},
            length = 4,
            supportingText = "Custom cells",
            customCell = { _, text, isFocused ->
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .background(
                            if (isFocused) SirCalibreTheme.colors.secondaryContainer else SirCalibreTheme.colors.surfaceVariant,
                            CircleShape,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // An empty cell shows a middle dot as a placeholder, so unfilled circles still
                    // show a mark.
                    SirCalibreText(if (text.isEmpty()) "·" else text)
                }
            },
        )
    }
}
