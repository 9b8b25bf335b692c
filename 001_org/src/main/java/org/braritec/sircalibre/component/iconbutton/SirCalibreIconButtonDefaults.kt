/*
 * Resolves an icon button's colors, sizes, shape and border from the iconButton entry of the
 * current SirCalibreTheme component defaults. Each member reads the theme during composition, so
 * it must be called from composable code and reflects whichever theme is in scope there. Colors
 * come from one of two places: built fresh from theme tokens for a variant, or picked from a
 * caller-supplied bundle that holds one color set per variant. The border is present only for
 * Outlined unless the caller asks for one.
 */
package org.braritec.sircalibre.component.iconbutton

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import org.braritec.sircalibre.component.loading.SirCalibreLoadingSize
import org.braritec.sircalibre.theme.SirCalibreTheme

object SirCalibreIconButtonDefaults {

    /**
     * Builds the bundle by calling the single-argument colors overload once for each of the four
     * variants. A caller can replace one entry and hand the result to the two-argument overload.
     */
    @Composable
    fun variantColors(): SirCalibreIconButtonVariantColors =
        SirCalibreIconButtonVariantColors(
            filled = colors(SirCalibreIconButtonVariant.Filled),
            outlined = colors(SirCalibreIconButtonVariant.Outlined),
            ghost = colors(SirCalibreIconButtonVariant.Ghost),
            destructive = colors(SirCalibreIconButtonVariant.Destructive),
        )

    /**
     * Only selects an entry from the given bundle and reads nothing from the theme, so any
     * override placed in the bundle wins.
     */
    @Composable
    fun colors(
        variant: SirCalibreIconButtonVariant,
        variantColors: SirCalibreIconButtonVariantColors,
    ): SirCalibreIconButtonColors = when (variant) {
        SirCalibreIconButtonVariant.Filled -> variantColors.filled
        SirCalibreIconButtonVariant.Outlined -> variantColors.outlined
        SirCalibreIconButtonVariant.Ghost -> variantColors.ghost
        SirCalibreIconButtonVariant.Destructive -> variantColors.destructive
    }

    /**
     * Filled and Destructive fill the container from theme tokens and use disabledContainer when
     * disabled. Outlined and Ghost stay transparent in both states and differ only in content
     * color, primary versus onSurface. All four variants share the same disabled content color.
     */
    @Composable
    fun colors(variant: SirCalibreIconButtonVariant): SirCalibreIconButtonColors = when (variant) {
        SirCalibreIconButtonVariant.Filled ->
            SirCalibreIconButtonColors(
                containerColor = SirCalibreTheme.componentDefaults.iconButton.resolvedColors.primary,
                contentColor = SirCalibreTheme.componentDefaults.iconButton.resolvedColors.onPrimary,
                disabledContainerColor = SirCalibreTheme.componentDefaults.iconButton.resolvedColors.disabledContainer,
                disabledContentColor = SirCalibreTheme.componentDefaults.iconButton.resolvedColors.disabledContent,
            )

        SirCalibreIconButtonVariant.Outlined ->
            SirCalibreIconButtonColors(
                containerColor = Color.Transparent,
                contentColor = SirCalibreTheme.componentDefaults.iconButton.resolvedColors.primary,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = SirCalibreTheme.componentDefaults.iconButton.resolvedColors.disabledContent,
            )

        SirCalibreIconButtonVariant.Ghost ->
            SirCalibreIconButtonColors(
                containerColor = Color.Transparent,
                contentColor = SirCalibreTheme.componentDefaults.iconButton.resolvedColors.onSurface,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = SirCalibreTheme.componentDefaults.iconButton.resolvedColors.disabledContent,
            )

        SirCalibreIconButtonVariant.Destructive ->
            SirCalibreIconButtonColors(
                containerColor = SirCalibreTheme.componentDefaults.iconButton.resolvedColors.errorContainer,
                contentColor = SirCalibreTheme.componentDefaults.iconButton.resolvedColors.onErrorContainer,
                disabledContainerColor = SirCalibreTheme.componentDefaults.iconButton.resolvedColors.disabledContainer,
                disabledContentColor = SirCalibreTheme.componentDefaults.iconButton.resolvedColors.disabledContent,
            )
    }

    /**
     * Maps each size to a button height token, which is the visible size of the button.
     */
    @Composable
    fun visualSize(size: SirCalibreIconButtonSize): Dp = when (size) {
        SirCalibreIconButtonSize.Small -> SirCalibreTheme.componentDefaults.iconButton.resolvedSizes.buttonSmallHeight
        SirCalibreIconButtonSize.Medium -> SirCalibreTheme.componentDefaults.iconButton.resolvedSizes.buttonMediumHeight
        SirCalibreIconButtonSize.Large -> SirCalibreTheme.componentDefaults.iconButton.resolvedSizes.buttonLargeHeight
    }

    /**
     * Takes no size argument and always returns the medium button height, so a Small button still
     * gets a Medium-height target.
     */
    @Composable
    fun minimumTouchTarget(): Dp = SirCalibreTheme.componentDefaults.iconButton.resolvedSizes.buttonMediumHeight

    @Composable
    fun iconSize(size: SirCalibreIconButtonSize): Dp = when (size) {
        SirCalibreIconButtonSize.Small -> SirCalibreTheme.componentDefaults.iconButton.resolvedSizes.iconSmall
        SirCalibreIconButtonSize.Medium -> SirCalibreTheme.componentDefaults.iconButton.resolvedSizes.iconMedium
        SirCalibreIconButtonSize.Large -> SirCalibreTheme.componentDefaults.iconButton.resolvedSizes.iconLarge
    }

    /**
     * Small and Medium icon buttons both use the Small loading indicator; only Large steps up to
     * Medium.
     */
    @Composable
    fun loadingSize(size: SirCalibreIconButtonSize): SirCalibreLoadingSize = when (size) {
        SirCalibreIconButtonSize.Small -> SirCalibreLoadingSize.Small
        SirCalibreIconButtonSize.Medium -> SirCalibreLoadingSize.Small
        SirCalibreIconButtonSize.Large -> SirCalibreLoadingSize.Medium
    }

    @Composable
    fun shape(): Shape = SirCalibreTheme.componentDefaults.iconButton.resolvedShapes.button

    /**
     * Reads the same thin border token that border uses as its default width.
     */
    val borderWidth: Dp
        @Composable
        get() = SirCalibreTheme.componentDefaults.iconButton.resolvedBorders.thin

    /**
     * Default arguments are evaluated per call from the theme. For example, (Outlined,
     * enabled=true) gives a thin stroke in the border color, and (Outlined, enabled=false) swaps
     * the color for disabledContent. Filled gives null unless showBorder=true is passed.
     */
    @Composable
    fun border(
        variant: SirCalibreIconButtonVariant,
        enabled: Boolean,
        color: Color = SirCalibreTheme.componentDefaults.iconButton.resolvedColors.border,
        disabledColor: Color = SirCalibreTheme.componentDefaults.iconButton.resolvedColors.disabledContent,
        width: Dp = SirCalibreTheme.componentDefaults.iconButton.resolvedBorders.thin,
        showBorder: Boolean = variant == SirCalibreIconButtonVariant.Outlined,
    ): BorderStroke? = if (showBorder) BorderStroke(
        width = width,
        color = if (enabled) color else disabledColor,
    ) else null
}
