/*
 * Draws a full-width toggle row, with a text column on the left and a Material 3 Switch on the
 * right. The column stacks an optional label, supporting text and error message, and it takes all
 * width the Switch leaves free. Each text picks its color from enabled and isError, and the
 * disabled color wins over the error color. The checked state comes from the caller: the Switch
 * shows the checked value passed in and reports taps only through onCheckedChange.
 */
package org.braritec.sircalibre.component.toggle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import org.braritec.sircalibre.component.text.SirCalibreText

@Composable
public fun SirCalibreToggle(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String? = null,
    supportingText: String? = null,
    isError: Boolean = false,
    errorMessage: String? = null,
    contentDescription: String? = label,
    colors: SwitchColors = SirCalibreToggleDefaults.colors(),
    labelTextStyle: TextStyle = SirCalibreToggleDefaults.labelTextStyle,
    supportingTextStyle: TextStyle = SirCalibreToggleDefaults.supportingTextStyle,
    labelColor: Color = SirCalibreToggleDefaults.labelColor,
    supportingTextColor: Color = SirCalibreToggleDefaults.supportingTextColor,
    disabledTextColor: Color = SirCalibreToggleDefaults.disabledTextColor,
    contentSpacing: Dp = SirCalibreToggleDefaults.contentSpacing,
    textSpacing: Dp = SirCalibreToggleDefaults.textSpacing,
    minimumHeight: Dp = SirCalibreToggleDefaults.minimumHeight,
    thumbContent: (@Composable () -> Unit)? = null,
) {
    // The caller's modifier comes first in the chain, then full width and the minimum height.
    val resolvedModifier =
        modifier
            .fillMaxWidth()
            .sizeIn(minHeight = minimumHeight)
            .then(
                if (contentDescription != null) {
                    Modifier.semantics {
                        this.contentDescription = contentDescription
                    }
                } else {
                    Modifier
                },
            )

    Row(
        modifier = resolvedModifier,
        horizontalArrangement = Arrangement.spacedBy(contentSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets the text column absorb the leftover width, so the Switch stays at its own
        // size at the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(textSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            if (label != null) {
                SirCalibreText(
                    text = label,
                    style = labelTextStyle,
                    color = when {
                        // Order matters here: with enabled false and isError true, the label takes
                        // disabledTextColor, not the error color.
                        !enabled -> disabledTextColor
                        isError -> SirCalibreToggleDefaults.errorColor
                        else -> labelColor
                    },
                )
            }
            // Supporting text never takes the error color; it only switches between its normal and
            // disabled colors.
            if (supportingText != null) {
                SirCalibreText(
                    text = supportingText,
                    style = supportingTextStyle,
                    color = if (enabled) supportingTextColor else disabledTextColor,
                )
            }
            // The error message shows only while isError is true, below the supporting text; an
            // error without a message only turns the label to the error color.
            if (isError && errorMessage != null) {
                SirCalibreText(
                    text = errorMessage,
                    style = supportingTextStyle,
                    color = if (enabled) SirCalibreToggleDefaults.errorColor else disabledTextColor,
                )
            }
        }

        // checked is not changed here. The caller must update its own state in onCheckedChange, or
        // the Switch will not move.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            thumbContent = thumbContent,
            enabled = enabled,
            colors = colors,
        )
    }
}
