package org.braritec.sircalibre.component.checkable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * Showcase of all [SirCalibreCheckBox] states: checked, unchecked, disabled,
 * disabled-unchecked, semantic colours, and corner and size variations.
 */
@Composable
fun SirCalibreCheckBoxAllStatesPreview() {
    // Everything that reads SirCalibreTheme.colors or spacing sits inside this wrapper, so the
    // values come from this theme.
    SirCalibreTheme {
        // The background comes before the padding, so the padded margin is filled too. Swapping
        // the two would leave the margin uncoloured.
        Column(
            modifier = Modifier
                .background(SirCalibreTheme.colors.background)
                .padding(SirCalibreTheme.spacing.lg),
            verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.lg),
            horizontalAlignment = Alignment.Start,
        ) {
            // Core states
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.lg),
                verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.sm),
            ) {
                // The icon is passed by position, so it must stay the first parameter.
                // onCheckedChange is a no-op, so each box keeps the checked value given here.
                SirCalibreCheckBox(
                    previewCheckIcon,
                    checked = true,
                    onCheckedChange = {},
                    label = { Text("Checked") },
                )
                SirCalibreCheckBox(
                    previewCheckIcon,
                    checked = false,
                    onCheckedChange = {},
                    label = { Text("Unchecked") },
                )
                // Both checked and unchecked are shown disabled, so each disabled look can be
                // seen.
                SirCalibreCheckBox(
                    previewCheckIcon,
                    checked = true,
                    enabled = false,
                    onCheckedChange = {},
                    label = { Text("Disabled") },
                )
                SirCalibreCheckBox(
                    previewCheckIcon,
                    checked = false,
                    enabled = false,
                    onCheckedChange = {},
                    label = { Text("Disabled unchecked") },
                )
            }

            // Semantic colours
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.lg),
                verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.sm),
            ) {
                // Every semantic sample is checked, so the checkedColor override is on screen.
                SirCalibreCheckBox(
                    previewCheckIcon,
                    checked = true,
                    onCheckedChange = {},
                    label = { Text("Success") },
                    checkedColor = SirCalibreTheme.colors.success,
                )
                SirCalibreCheckBox(
                    previewCheckIcon,
                    checked = true,
                    onCheckedChange = {},
                    label = { Text("Warning") },
                    checkedColor = SirCalibreTheme.colors.warning,
                )
                SirCalibreCheckBox(
                    previewCheckIcon,
                    checked = true,
                    onCheckedChange = {},
                    label = { Text("Error") },
                    checkedColor = SirCalibreTheme.colors.error,
                )
            }

            // Corner and size variants
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.lg),
                verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.sm),
            ) {
                SirCalibreCheckBox(
                    previewCheckIcon,
                    checked = true,
                    onCheckedChange = {},
                    label = { Text("Square") },
                    cornerRadius = 0.dp,
                )
                SirCalibreCheckBox(
                    previewCheckIcon,
                    checked = true,
                    onCheckedChange = {},
                    label = { Text("Rounded") },
                    cornerRadius = 4.dp,
                )
                // Only size changes here. cornerRadius is left at its default, unlike the two
                // samples before it.
                SirCalibreCheckBox(
                    previewCheckIcon,
                    checked = true,
                    onCheckedChange = {},
                    label = { Text("Large") },
                    size = 28.dp,
                )
            }
        }
    }
}

// Check mark icon shared by the checkbox previews.
internal val previewCheckIcon: ImageVector
    @Composable get() = Icons.Filled.Check
