/*
 * A Compose preview that draws the checkbox component in its states so they can be compared side
 * by side. Everything sits inside SirCalibreTheme, so the theme's colors, spacing and typography
 * resolve for every child. A first column uses the default-argument forms of SirCalibreCheckBox
 * and SirCalibreLabeledCheckBox. Three FlowRows then call a form that takes an icon, a fixed
 * checked value, a no-op onCheckedChange and a label. The previewCheckIcon getter and the BodyMd
 * helper supply the icon and the label text.
 */
package org.braritec.sircalibre.component.checkable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.braritec.sircalibre.component.text.SirCalibreText
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * Renders each checkbox state once, bare and then labeled, so the whole set can be compared in a
 * single preview.
 *
 * Showcase of all [SirCalibreCheckBox] states: checked, unchecked, disabled,
 * disabled-unchecked, semantic colours, and corner and size variations.
 */
@Preview
@Composable
private fun SirCalibreCheckBoxAllStatesPreview() =
    SirCalibreTheme(false) {
        // The outer column stacks the four groups vertically, with the theme's lg spacing between
        // groups and lg padding around them.
        Column(
            modifier = Modifier
                .background(SirCalibreTheme.colors.background)
                .padding(SirCalibreTheme.spacing.lg),
            verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.lg),
            horizontalAlignment = Alignment.Start,
        ) {
            // This inner column has a fixed 18.dp padding and no spacedBy arrangement, so its
            // eight checkboxes sit directly against each other.
            Column(
                modifier = Modifier.padding(18.dp)
            ) {
                // These four rely on parameter defaults and vary one argument each: none, checked,
                // enabled and state.
                SirCalibreCheckBox()
                SirCalibreCheckBox(checked = true)
                SirCalibreCheckBox(enabled = false)
                // Intermediate is set through state rather than checked, which is how the third
                // visual state is reached in this form.
                SirCalibreCheckBox(state = SirCalibreCheckState.Intermediate)
                // The labeled variants repeat the unchecked, checked, disabled-checked and
                // Intermediate cases, with BodyMd text beside the box.
                SirCalibreLabeledCheckBox(
                    label = { BodyMd("Show content") }
                )
                SirCalibreLabeledCheckBox(
                    checked = true,
                    label = { BodyMd("Show content") }
                )
                SirCalibreLabeledCheckBox(
                    checked = true,
                    enabled = false,
                    label = { BodyMd("Show content") }
                )
                SirCalibreLabeledCheckBox(
                    state = SirCalibreCheckState.Intermediate,
                    label = { BodyMd("Select these items") }
                )
            }

            // Core states
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.lg),
                verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.sm),
            ) {
                // Each onCheckedChange is an empty lambda, so tapping never changes checked and
                // every box keeps the state written here.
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
                // The two disabled entries differ only in checked, so both disabled renderings
                // show, with and without the mark.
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
                // checkedColor takes the theme's semantic colors here, while the check mark itself
                // keeps its onSuccess fill in all three boxes because previewCheckIcon fixes it.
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
                // Square and Rounded differ only in cornerRadius (0.dp against 4.dp), and Large
                // changes only size, to 28.dp; all three are checked.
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

// Check mark tinted with the theme's onSuccess color.
private val previewCheckIcon: ImageVector
    @Composable
    get() = ImageVector.Builder(
        name = "PreviewCheck",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).path(
        fill = SolidColor(SirCalibreTheme.colors.onSuccess)
    ) {
        // The path runs in a 24 by 24 viewport: from the inner corner (9, 16.17) down-left to
        // (4.83, 12), across to (3.41, 13.41), down to the tip (9, 19), up to (21, 7), back to
        // (19.59, 5.59), and closing to the start. Each stroke is about 1.41 units thick.
        moveTo(9f, 16.17f)
        lineTo(4.83f, 12f)
        lineTo(3.41f, 13.41f)
        lineTo(9f, 19f)
        lineTo(21f, 7f)
        lineTo(19.59f, 5.59f)
        close()
    }.build()

// Body-medium text used as the labeled checkboxes' label.
@Composable
private fun BodyMd(text: String) {
    // It passes the theme's bodyMedium style, so all four labeled checkboxes use the same text
    // style.
    SirCalibreText(text = text, style = SirCalibreTheme.typography.bodyMedium)
}
