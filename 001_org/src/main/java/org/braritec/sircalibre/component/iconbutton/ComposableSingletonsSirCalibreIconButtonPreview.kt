package org.braritec.sircalibre.component.iconbutton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.braritec.sircalibre.theme.SirCalibreTheme

// Composable lambdas shared by the icon button previews.
internal object `ComposableSingletons$SirCalibreIconButtonPreviewKt` {
    /**
     * Each button slot has its own icon lambda, even though they all draw PreviewIcon, so changing
     * one slot's icon leaves the others alone.
     */
    internal val `lambda$_238030274`: @Composable () -> Unit = {
        PreviewIcon()
    }

    internal val `lambda$1625087221`: @Composable () -> Unit = {
        PreviewIcon()
    }

    internal val `lambda$_1836949514`: @Composable () -> Unit = {
        PreviewIcon()
    }

    /**
     * This grid matches the one at 141 but passes customVariantColors to every button, so any
     * difference from it comes from the override.
     */
    internal val `lambda$1230068711`: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(SirCalibreTheme.colors.background)
                .padding(SirCalibreTheme.spacing.lg),
            verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.lg),
        ) {
            // Overrides every variant's palette to check that custom colors are applied.
            val customVariantColors = SirCalibreIconButtonDefaults.variantColors().copy(
                SirCalibreIconButtonColors(
                    SirCalibreTheme.colors.success,
                    SirCalibreTheme.colors.onSuccess,
                    SirCalibreTheme.colors.disabledContainer,
                    SirCalibreTheme.colors.disabledContent,
                ),
                SirCalibreIconButtonColors(
                    Color.Transparent,
                    SirCalibreTheme.colors.success,
                    SirCalibreTheme.colors.disabledContainer,
                    SirCalibreTheme.colors.disabledContent,
                ),
                SirCalibreIconButtonColors(
                    Color.Transparent,
                    SirCalibreTheme.colors.secondary,
                    Color.Transparent,
                    SirCalibreTheme.colors.disabledContent,
                ),
                SirCalibreIconButtonColors(
                    SirCalibreTheme.colors.error,
                    SirCalibreTheme.colors.onError,
                    SirCalibreTheme.colors.disabledContainer,
                    SirCalibreTheme.colors.disabledContent,
                ),
            )
            // One row per variant, in enum order, so a new variant gets its own row here without
            // further edits.
            SirCalibreIconButtonVariant.entries.forEach { variant ->
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.sm),
                    verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.sm),
                ) {
                    // The description comes from the enum name, so a variant named X is announced
                    // as "X icon".
                    SirCalibreIconButton(
                        {},
                        `lambda$_238030274`,
                        variant.name + " icon",
                        variant = variant,
                        variantColors = customVariantColors,
                    )
                    // The disabled button shows the third and fourth colors of that variant's
                    // custom palette.
                    SirCalibreIconButton(
                        {},
                        `lambda$1625087221`,
                        "Disabled icon",
                        enabled = false,
                        variant = variant,
                        variantColors = customVariantColors,
                    )
                    // Only loading is set and enabled keeps its default, so this shows the loading
                    // state on an enabled button.
                    SirCalibreIconButton(
                        {},
                        `lambda$_1836949514`,
                        "Loading icon",
                        loading = true,
                        variant = variant,
                        variantColors = customVariantColors,
                    )
                }
            }
        }
    }

    internal val `lambda$646947650`: @Composable () -> Unit = {
        PreviewIcon()
    }

    internal val `lambda$898010091`: @Composable () -> Unit = {
        PreviewIcon()
    }

    internal val `lambda$1469239434`: @Composable () -> Unit = {
        PreviewIcon()
    }

    internal val `lambda$_1627627321`: @Composable () -> Unit = {
        PreviewIcon()
    }

    internal val `lambda$_1538667024`: @Composable () -> Unit = {
        PreviewIcon()
    }

    internal val `lambda$_2010664433`: @Composable () -> Unit = {
        PreviewIcon()
    }

    /**
     * The FlowRowScope receiver lets this lambda be passed directly as the content of the FlowRow
     * at 175.
     */
    internal val `lambda$1626872126`: @Composable FlowRowScope.() -> Unit = {
        SirCalibreIconButton(
            {},
            `lambda$_1627627321`,
            "Small icon",
            size = SirCalibreIconButtonSize.Small,
        )
        SirCalibreIconButton(
            {},
            `lambda$_1538667024`,
            "Medium icon",
            size = SirCalibreIconButtonSize.Medium,
        )
        SirCalibreIconButton(
            {},
            `lambda$_2010664433`,
            "Large icon",
            size = SirCalibreIconButtonSize.Large,
        )
    }

    /**
     * Uses the default theme palette, then adds one row comparing the three sizes.
     */
    internal val `lambda$65126969`: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(SirCalibreTheme.colors.background)
                .padding(SirCalibreTheme.spacing.lg),
            verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.lg),
        ) {
            // Each row shows enabled, disabled and loading for one variant.
            SirCalibreIconButtonVariant.entries.forEach { variant ->
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.sm),
                    verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.sm),
                ) {
                    SirCalibreIconButton(
                        {},
                        `lambda$646947650`,
                        variant.name + " icon",
                        variant = variant,
                    )
                    SirCalibreIconButton(
                        {},
                        `lambda$898010091`,
                        "Disabled icon",
                        enabled = false,
                        variant = variant,
                    )
                    SirCalibreIconButton(
                        {},
                        `lambda$1469239434`,
                        "Loading icon",
                        loading = true,
                        variant = variant,
                    )
                }
            }
            // Without a verticalArrangement, wrapped lines of the size row have no vertical gap,
            // unlike the variant rows.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.sm),
                content = `lambda$1626872126`,
            )
        }
    }
}
