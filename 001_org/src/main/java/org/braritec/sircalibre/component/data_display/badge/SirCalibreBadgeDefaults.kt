/*
 * Supplies the default size, text style, padding, colors and shape for badges, with most values
 * read from the badge entry of SirCalibreTheme.componentDefaults. The theme-backed getters and
 * functions are composable, so they resolve the current theme during composition and can only be
 * called from composable code. The colors function picks a container and content pair for the
 * variant, then lets non-null caller overrides replace either half.
 */
package org.braritec.sircalibre.component.data_display.badge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.braritec.sircalibre.theme.SirCalibreTheme

object SirCalibreBadgeDefaults {

    /**
     * These two sizes are fixed constants, so unlike the other defaults they do not change with
     * the theme.
     */
    val minHeight: Dp = 18.dp
    val dotSize: Dp = 8.dp
    val textStyle: TextStyle
        @Composable get() = SirCalibreTheme.componentDefaults.badge.resolvedTypography.labelSmall
    val contentPadding: PaddingValues
        /**
         * Only horizontal padding comes from the theme's xs spacing, and vertical padding stays
         * zero.
         */
        @Composable get() = PaddingValues(
            horizontal = SirCalibreTheme.componentDefaults.badge.resolvedSpacing.xs,
            vertical = 0.dp,
        )

    @Composable
    fun colors(
        variant: SirCalibreBadgeVariant,
        containerColor: Color? = null,
        contentColor: Color? = null,
    ): SirCalibreBadgeColors {
        // This when is used as a value, so it must cover every variant, and adding a variant means
        // adding a branch here.
        val defaultColors = when (variant) {
            SirCalibreBadgeVariant.Neutral -> SirCalibreBadgeColors(
                containerColor = SirCalibreTheme.componentDefaults.badge.resolvedColors.surfaceVariant,
                contentColor = SirCalibreTheme.componentDefaults.badge.resolvedColors.onSurfaceVariant,
            )

            SirCalibreBadgeVariant.Primary -> SirCalibreBadgeColors(
                containerColor = SirCalibreTheme.componentDefaults.badge.resolvedColors.primary,
                contentColor = SirCalibreTheme.componentDefaults.badge.resolvedColors.onPrimary,
            )

            SirCalibreBadgeVariant.Info -> SirCalibreBadgeColors(
                containerColor = SirCalibreTheme.componentDefaults.badge.resolvedColors.info,
                contentColor = SirCalibreTheme.componentDefaults.badge.resolvedColors.onInfo,
            )

            SirCalibreBadgeVariant.Success -> SirCalibreBadgeColors(
                containerColor = SirCalibreTheme.componentDefaults.badge.resolvedColors.success,
                contentColor = SirCalibreTheme.componentDefaults.badge.resolvedColors.onSuccess,
            )

            SirCalibreBadgeVariant.Warning -> SirCalibreBadgeColors(
                containerColor = SirCalibreTheme.componentDefaults.badge.resolvedColors.warning,
                contentColor = SirCalibreTheme.componentDefaults.badge.resolvedColors.onWarning,
            )

            SirCalibreBadgeVariant.Error -> SirCalibreBadgeColors(
                containerColor = SirCalibreTheme.componentDefaults.badge.resolvedColors.error,
                contentColor = SirCalibreTheme.componentDefaults.badge.resolvedColors.onError,
            )
        }
        // Each override replaces only its own half. For example, colors(Error, contentColor =
        // Color.White) keeps the theme's error container but uses white content.
        return defaultColors.copy(
            containerColor = containerColor ?: defaultColors.containerColor,
            contentColor = contentColor ?: defaultColors.contentColor,
        )
    }

    /**
     * The badge reuses the button shape token from its resolved shapes, so changing that token
     * also changes badges.
     */
    @Composable
    fun shape(): Shape = SirCalibreTheme.componentDefaults.badge.resolvedShapes.button
}
