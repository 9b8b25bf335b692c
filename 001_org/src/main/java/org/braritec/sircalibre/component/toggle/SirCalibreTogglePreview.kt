/*
 * Two previews render SirCalibreToggle in its visual states inside SirCalibreTheme. Every
 * onCheckedChange is a no-op lambda, so each toggle stays in the state it was given. The first
 * preview passes MR string resources and walks through checked, disabled and error combinations.
 * The second passes literal strings on a themed background and includes Arabic text. Both are
 * private, so no other file can call them.
 */
package org.braritec.sircalibre.component.toggle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import org.braritec.sircalibre.MR
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * Rows come in checked-false/checked-true pairs that differ only in `checked`, so each pair
 * isolates one flag.
 */
@Preview
@Composable
private fun SirCalibreToggleAllStatesPreview() {
    SirCalibreTheme {
        // Surface paints the background here; the second preview sets it on the Column instead.
        Surface(Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(SirCalibreToggleDefaults.textSpacing),
            ) {
                // Baseline pair: enabled, no error, with both label and supporting text.
                SirCalibreToggle(
                    checked = false,
                    onCheckedChange = {},
                    label = MR.strings.toggle_metadata_fetch_label,
                    supportingText = MR.strings.toggle_metadata_fetch_supporting_text,
                )
                SirCalibreToggle(
                    checked = true,
                    onCheckedChange = {},
                    label = MR.strings.toggle_metadata_fetch_label,
                    supportingText = MR.strings.toggle_metadata_fetch_supporting_text,
                )
                // The disabled pair drops supportingText, so only the label is shown.
                SirCalibreToggle(
                    checked = false,
                    onCheckedChange = {},
                    label = MR.strings.toggle_metadata_fetch_label,
                    enabled = false,
                )
                SirCalibreToggle(
                    checked = true,
                    onCheckedChange = {},
                    label = MR.strings.toggle_metadata_fetch_label,
                    enabled = false,
                )
                // isError is set without an errorMessage, showing the error styling on its own.
                SirCalibreToggle(
                    checked = false,
                    onCheckedChange = {},
                    label = MR.strings.toggle_metadata_fetch_label,
                    isError = true,
                )
                SirCalibreToggle(
                    checked = true,
                    onCheckedChange = {},
                    label = MR.strings.toggle_metadata_fetch_label,
                    isError = true,
                )
                // Sets supportingText, isError and errorMessage together, showing how the toggle
                // lays out when both text lines and an error are supplied.
                SirCalibreToggle(
                    checked = false,
                    onCheckedChange = {},
                    label = MR.strings.toggle_metadata_fetch_label,
                    supportingText = MR.strings.toggle_metadata_fetch_supporting_text,
                    isError = true,
                    errorMessage = MR.strings.toggle_metadata_fetch_error_message,
                )
            }
        }
    }
}

/**
 * Uses plain strings instead of MR resources and takes its spacing from the general theme scale
 * rather than the toggle defaults.
 */
@Preview
@Composable
private fun SirCalibreToggleStatesPreview() {
    SirCalibreTheme {
        Column(
            modifier = Modifier
                .background(SirCalibreTheme.colors.background)
                .padding(SirCalibreTheme.spacing.lg),
            verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.md),
            horizontalAlignment = Alignment.Start,
        ) {
            SirCalibreToggle(
                checked = true,
                onCheckedChange = {},
                label = "Enabled on",
                supportingText = "A checked setting.",
            )
            SirCalibreToggle(
                checked = false,
                onCheckedChange = {},
                label = "Enabled off",
                supportingText = "An unchecked setting.",
            )
            // The disabled cases omit supportingText, so they also show the label-only layout.
            SirCalibreToggle(
                checked = true,
                onCheckedChange = {},
                label = "Disabled on",
                enabled = false,
            )
            SirCalibreToggle(
                checked = false,
                onCheckedChange = {},
                label = "Disabled off",
                enabled = false,
            )
            // Arabic label and supporting text show how the layout renders right-to-left script.
            SirCalibreToggle(
                checked = true,
                onCheckedChange = {},
                label = "نص عربي للتبديل",
                supportingText = "يدعم اتجاه القراءة العربي.",
            )
        }
    }
}
