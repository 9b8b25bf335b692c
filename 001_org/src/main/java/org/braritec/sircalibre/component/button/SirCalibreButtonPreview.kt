/*
 * Shows SirCalibreButton in Android Studio previews, always wrapped in SirCalibreTheme. One
 * preview builds a captioned grid: one row of every variant for each size, then a disabled row and
 * a loading row at the default size. The other preview gives each variant the plain, disabled,
 * loading, leading-icon and trailing-icon states in wrapping rows. It then shows the sizes, long
 * and right-to-left labels, and custom overrides. Each caption comes from SirCalibreButtonDesc
 * using flags typed by hand, so a caption and its row have to be changed together.
 */
package org.braritec.sircalibre.component.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.braritec.sircalibre.component.text.SirCalibreText
import org.braritec.sircalibre.theme.SirCalibreTheme

@Preview
@Composable
private fun SirCalibreButtonAllStatesPreview() {
    SirCalibreTheme {
        // This preview sets no background or padding, unlike the variants preview below, so groups
        // sit on the default preview surface 12.dp apart.
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // entries follows declaration order: Small, Medium, Large. With the two fixed groups
            // after them there are five groups of four buttons each, 20 in all, and a new enum
            // constant adds a group on its own.
            SirCalibreButtonSize.entries.forEach { size ->
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // These flags are not read from the buttons below, so editing the buttons'
                    // arguments also means editing this caption.
                    SirCalibreButtonDesc(size, enabled = true, loading = false)
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // One button per variant, in declaration order, so every row lines up
                        // column by column with the rows below it.
                        SirCalibreButtonVariant.entries.forEach { variant ->
                            SirCalibreButton("Click me", onClick = {}, loading = false, variant = variant, size = size)
                        }
                    }
                }
            }
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Passing null gives the caption "Default size, disabled", which matches buttons
                // that pass no size.
                SirCalibreButtonDesc(null, enabled = false, loading = false)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    SirCalibreButtonVariant.entries.forEach { variant ->
                        SirCalibreButton("Click me", onClick = {}, enabled = false, loading = false, variant = variant)
                    }
                }
            }
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // This caption reads "Default size, enabled, loading".
                SirCalibreButtonDesc(null, enabled = true, loading = true)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    SirCalibreButtonVariant.entries.forEach { variant ->
                        SirCalibreButton("Click me", onClick = {}, loading = true, variant = variant)
                    }
                }
            }
        }
    }
}

/**
 * Both icon slots draw PreviewMark: the Leading buttons before the label, the Trailing buttons
 * after it.
 */
@Preview
@Composable
private fun SirCalibreButtonVariantsPreview() {
    SirCalibreTheme {
        // Theme background and lg padding frame the content so that variant colors are seen
        // against the app surface and not the preview default.
        Column(
            modifier = Modifier
                .background(SirCalibreTheme.colors.background)
                .padding(SirCalibreTheme.spacing.lg),
            verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.lg),
        ) {
            // Each variant gets its own FlowRow of five buttons, which wraps onto sm-spaced lines
            // when the preview is too narrow.
            SirCalibreButtonVariant.entries.forEach { variant ->
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.sm),
                    verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.sm),
                ) {
                    // The label is the enum constant's name, for example "Primary", so each row is
                    // identified by its first button.
                    SirCalibreButton(
                        text = variant.name,
                        onClick = {},
                        variant = variant,
                    )
                    SirCalibreButton(
                        text = "Disabled",
                        onClick = {},
                        enabled = false,
                        variant = variant,
                    )
                    SirCalibreButton(
                        text = "Loading",
                        onClick = {},
                        loading = true,
                        variant = variant,
                    )
                    SirCalibreButton(
                        text = "Leading",
                        onClick = {},
                        variant = variant,
                        leadingIcon = { PreviewMark() },
                    )
                    SirCalibreButton(
                        text = "Trailing",
                        onClick = {},
                        variant = variant,
                        trailingIcon = { PreviewMark() },
                    )
                }
            }

            // No verticalArrangement is given here, so if this row wraps its lines have no sm gap,
            // unlike the variant rows above.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.sm),
            ) {
                SirCalibreButton(
                    text = "Small",
                    onClick = {},
                    size = SirCalibreButtonSize.Small,
                )
                SirCalibreButton(
                    text = "Medium",
                    onClick = {},
                    size = SirCalibreButtonSize.Medium,
                )
                SirCalibreButton(
                    text = "Large",
                    onClick = {},
                    size = SirCalibreButtonSize.Large,
                )
                // Only text and onClick are passed, so this button and the next show how long
                // labels wrap with all other settings at their defaults.
                SirCalibreButton(
                    text = "Very long English button label for wrapping",
                    onClick = {},
                )
                // The right-to-left counterpart to the long English label, for checking wrapping
                // and direction in Arabic.
                SirCalibreButton(
                    text = "زر عربي طويل للتحقق من التفاف النص",
                    onClick = {},
                )
                // This button sets all overrides together; with an empty onClick, the 600 ms
                // interval has no visible effect in a static preview.
                SirCalibreButton(
                    text = "Custom text",
                    onClick = {},
                    containerColor = SirCalibreTheme.colors.warningContainer,
                    contentColor = SirCalibreTheme.colors.onWarningContainer,
                    minClickIntervalMillis = 600L,
                    textStyle = SirCalibreTheme.typography.titleSmall,
                )
            }
        }
    }
}

@Composable
private fun PreviewMark() {
    // The color comes from LocalContentColor, so the mark uses the content color in effect where
    // the icon slot is composed, not a fixed one.
    Text("*", color = LocalContentColor.current)
}

/**
 * Caption above each group: the size, or "Default size" when none is set, then the state shown.
 */
@Composable
private fun SirCalibreButtonDesc(size: SirCalibreButtonSize?, enabled: Boolean, loading: Boolean) {
    // Example: Small, enabled, not loading gives "Small, enabled". null, enabled, loading gives
    // "Default size, enabled, loading". The whole if expression is appended after the template.
    SirCalibreText(
        text = "${size?.name ?: "Default size"}, ${if (enabled) "enabled" else "disabled"}" +
            if (loading) ", loading" else "",
        style = SirCalibreTheme.typography.labelSmall,
    )
}
