package org.braritec.sircalibre.component.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * Each lambda below is created once, when this object is first used, so the same instance is
 * passed to the preview on every recomposition.
 */
object `ComposableSingletons$SirCalibreButtonPreviewKt` {
    /**
     * Both icon lambdas draw PreviewMark. The Leading buttons get this one and the Trailing
     * buttons get the one below.
     */
    internal val `lambda$-1297105931`: @Composable () -> Unit = {
        PreviewMark()
    }

    internal val `lambda$1279808563`: @Composable () -> Unit = {
        PreviewMark()
    }

    /**
     * Covers what the variant rows do not: the three sizes, default-variant labels long enough to
     * wrap in English and Arabic, and overrides of colors, debounce and text style on one button.
     */
    internal val `lambda$279654821`: @Composable FlowRowScope.() -> Unit = {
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
        SirCalibreButton(
            text = "Very long English button label for wrapping",
            onClick = {},
        )
        SirCalibreButton(
            text = "زر عربي طويل للتحقق من التفاف النص",
            onClick = {},
        )
        SirCalibreButton(
            text = "Custom text",
            onClick = {},
            containerColor = SirCalibreTheme.colors.warningContainer,
            contentColor = SirCalibreTheme.colors.onWarningContainer,
            debounceMillis = 600L,
            textStyle = SirCalibreTheme.typography.titleSmall,
        )
    }

    internal val `lambda$2145794848`: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(SirCalibreTheme.colors.background)
                .padding(SirCalibreTheme.spacing.lg),
            verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.lg),
        ) {
            // One row per SirCalibreButtonVariant entry, so a new variant appears without edits
            // here. Each row shows plain, disabled, loading, leading-icon and trailing-icon
            // states, labelled with the variant name first.
            SirCalibreButtonVariant.entries.forEach { variant ->
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.sm),
                    verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.sm),
                ) {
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
                        leadingIcon = `lambda$-1297105931`,
                    )
                    SirCalibreButton(
                        text = "Trailing",
                        onClick = {},
                        variant = variant,
                        trailingIcon = `lambda$1279808563`,
                    )
                }
            }

            // This row sets only horizontal spacing. Lines that wrap use FlowRow's default
            // vertical arrangement, unlike the variant rows above.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.sm),
                content = `lambda$279654821`,
            )
        }
    }
}
