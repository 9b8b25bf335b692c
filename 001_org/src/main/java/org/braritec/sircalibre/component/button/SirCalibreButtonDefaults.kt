/*
 * Resolves the look of the library's buttons from the current SirCalibreTheme: colors, heights,
 * paddings, text styles, shapes, icon spacing and spinner size, chosen by a variant or size enum.
 * Filled-button helpers read the theme's `button` component defaults, while the `textButton*`
 * helpers read the separate `textButton` group, so the two kinds can be themed independently.
 * Every function is @Composable, so it must be called during composition, and the theme-reading
 * ones pick up the theme in effect at that point. `colors` takes per-slot overrides whose defaults
 * come from the other color helpers, so a caller can replace one slot and keep the theme values
 * for the rest.
 */
package org.braritec.sircalibre.component.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import org.braritec.sircalibre.component.loading.SirCalibreLoadingSize
import org.braritec.sircalibre.theme.SirCalibreTheme

object SirCalibreButtonDefaults {
    /**
     * A click interval of 600 milliseconds. As a `const`, it can be used in other constant
     * expressions and annotation arguments.
     */
    const val MinClickIntervalMillis: Long = 600L

    /**
     * Default arguments are evaluated at each call from the theme for the given variant. The
     * variant also chooses the Material factory: Tertiary goes through `textButtonColors` and the
     * others through `buttonColors`. For example, `colors(Destructive)` yields an error-colored
     * container with onError content, plus the shared disabled colors.
     */
    @Composable
    fun colors(
        variant: SirCalibreButtonVariant,
        containerColor: Color = containerColor(variant),
        contentColor: Color = contentColor(variant),
        disabledContainerColor: Color = disabledContainerColor(),
        disabledContentColor: Color = disabledContentColor()
    ): ButtonColors =
        when (variant) {
            SirCalibreButtonVariant.Primary -> ButtonDefaults.buttonColors(
                containerColor = containerColor,
                contentColor = contentColor,
                disabledContainerColor = disabledContainerColor,
                disabledContentColor = disabledContentColor
            )

            SirCalibreButtonVariant.Secondary -> ButtonDefaults.buttonColors(
                containerColor = containerColor,
                contentColor = contentColor,
                disabledContainerColor = disabledContainerColor,
                disabledContentColor = disabledContentColor
            )

            // Tertiary's default container is Color.Transparent (see `containerColor`), so it
            // renders as a text-style button unless a caller passes a container color.
            SirCalibreButtonVariant.Tertiary -> ButtonDefaults.textButtonColors(
                containerColor = containerColor,
                contentColor = contentColor,
                disabledContainerColor = disabledContainerColor,
                disabledContentColor = disabledContentColor
            )

            SirCalibreButtonVariant.Destructive -> ButtonDefaults.buttonColors(
                containerColor = containerColor,
                contentColor = contentColor,
                disabledContainerColor = disabledContainerColor,
                disabledContentColor = disabledContentColor
            )
        }

    /**
     * Independent of any variant, this reads the `textButton` theme group instead of `button`. The
     * containers default to transparent, and only the content colors come from the theme.
     */
    @Composable
    fun textButtonColors(
        containerColor: Color = Color.Transparent,
        contentColor: Color = SirCalibreTheme.componentDefaults.textButton.resolvedColors.primary,
        disabledContainerColor: Color = Color.Transparent,
        disabledContentColor: Color = SirCalibreTheme.componentDefaults.textButton.resolvedColors.disabledContent
    ): ButtonColors = ButtonDefaults.textButtonColors(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor
    )

    /**
     * Maps each variant to a theme container color. Tertiary alone has no theme lookup and stays
     * transparent in every theme.
     */
    @Composable
    fun containerColor(variant: SirCalibreButtonVariant): Color = when (variant) {
        SirCalibreButtonVariant.Primary -> SirCalibreTheme.componentDefaults.button.resolvedColors.primary
        SirCalibreButtonVariant.Secondary -> SirCalibreTheme.componentDefaults.button.resolvedColors.secondaryContainer
        SirCalibreButtonVariant.Tertiary -> Color.Transparent
        SirCalibreButtonVariant.Destructive -> SirCalibreTheme.componentDefaults.button.resolvedColors.error
    }

    /**
     * Pairs with `containerColor`: each filled variant gets the matching "on" color, and Tertiary
     * uses `primary` as text over its transparent container.
     */
    @Composable
    fun contentColor(variant: SirCalibreButtonVariant): Color = when (variant) {
        SirCalibreButtonVariant.Primary -> SirCalibreTheme.componentDefaults.button.resolvedColors.onPrimary
        SirCalibreButtonVariant.Secondary -> SirCalibreTheme.componentDefaults.button.resolvedColors.onSecondaryContainer
        SirCalibreButtonVariant.Tertiary -> SirCalibreTheme.componentDefaults.button.resolvedColors.primary
        SirCalibreButtonVariant.Destructive -> SirCalibreTheme.componentDefaults.button.resolvedColors.onError
    }

    /**
     * A single disabled container color shared by every variant, so disabled buttons look the same
     * whatever their variant.
     */
    @Composable
    fun disabledContainerColor(): Color = SirCalibreTheme.componentDefaults.button.resolvedColors.disabledContainer

    @Composable
    fun disabledContentColor(): Color = SirCalibreTheme.componentDefaults.button.resolvedColors.disabledContent

    /**
     * A deprecated alias that delegates to `contentColor`. It keeps older call sites compiling,
     * and ReplaceWith lets the IDE rewrite them.
     */
    @Deprecated(
        message = "Use contentColor(variant).",
        replaceWith = ReplaceWith("contentColor(variant)")
    )
    @Composable
    fun textColor(variant: SirCalibreButtonVariant): Color = contentColor(variant)

    /**
     * A deprecated alias for `disabledContentColor`, kept for older callers.
     */
    @Deprecated(
        message = "Use disabledContentColor().",
        replaceWith = ReplaceWith("disabledContentColor()")
    )
    @Composable
    fun disabledTextColor(): Color = disabledContentColor()

    /**
     * Maps each size to its own theme height token, one token per size.
     */
    @Composable
    fun height(size: SirCalibreButtonSize): Dp = when (size) {
        SirCalibreButtonSize.Small -> SirCalibreTheme.componentDefaults.button.resolvedSizes.buttonSmallHeight
        SirCalibreButtonSize.Medium -> SirCalibreTheme.componentDefaults.button.resolvedSizes.buttonMediumHeight
        SirCalibreButtonSize.Large -> SirCalibreTheme.componentDefaults.button.resolvedSizes.buttonLargeHeight
    }

    /**
     * Returns the medium-height token rather than a separate touch-target value, so changing that
     * token changes both the Medium height and this result.
     */
    @Composable
    fun minimumTouchTarget(): Dp = SirCalibreTheme.componentDefaults.button.resolvedSizes.buttonMediumHeight

    /**
     * Padding moves one step up the spacing scale per size: Small uses md/xs, Medium lg/sm, and
     * Large xl/md (horizontal/vertical).
     */
    @Composable
    fun contentPadding(size: SirCalibreButtonSize): PaddingValues = when (size) {
        SirCalibreButtonSize.Small -> PaddingValues(
            horizontal = SirCalibreTheme.componentDefaults.button.resolvedSpacing.md,
            vertical = SirCalibreTheme.componentDefaults.button.resolvedSpacing.xs
        )

        SirCalibreButtonSize.Medium -> PaddingValues(
            horizontal = SirCalibreTheme.componentDefaults.button.resolvedSpacing.lg,
            vertical = SirCalibreTheme.componentDefaults.button.resolvedSpacing.sm
        )

        SirCalibreButtonSize.Large -> PaddingValues(
            horizontal = SirCalibreTheme.componentDefaults.button.resolvedSpacing.xl,
            vertical = SirCalibreTheme.componentDefaults.button.resolvedSpacing.md
        )
    }

    /**
     * Small uses labelMedium, Medium uses labelLarge, and Large moves up to titleMedium.
     */
    @Composable
    fun textStyle(size: SirCalibreButtonSize): TextStyle = when (size) {
        SirCalibreButtonSize.Small -> SirCalibreTheme.componentDefaults.button.resolvedTypography.labelMedium
        SirCalibreButtonSize.Medium -> SirCalibreTheme.componentDefaults.button.resolvedTypography.labelLarge
        SirCalibreButtonSize.Large -> SirCalibreTheme.componentDefaults.button.resolvedTypography.titleMedium
    }

    /**
     * This does not read the theme. Small and Medium buttons both get the Small spinner, and only
     * Large gets Medium.
     */
    @Composable
    fun loadingSize(size: SirCalibreButtonSize): SirCalibreLoadingSize = when (size) {
        SirCalibreButtonSize.Small -> SirCalibreLoadingSize.Small
        SirCalibreButtonSize.Medium -> SirCalibreLoadingSize.Small
        SirCalibreButtonSize.Large -> SirCalibreLoadingSize.Medium
    }

    @Composable
    fun shape(): Shape = SirCalibreTheme.componentDefaults.button.resolvedShapes.button

    /**
     * Uses the same `sm` spacing token as the Medium vertical padding.
     */
    @Composable
    fun iconSpacing(): Dp = SirCalibreTheme.componentDefaults.button.resolvedSpacing.sm

    /**
     * The same per-size lookup as `height`, but against the `textButton` theme sizes.
     */
    @Composable
    fun textButtonHeight(size: SirCalibreButtonSize): Dp = when (size) {
        SirCalibreButtonSize.Small -> SirCalibreTheme.componentDefaults.textButton.resolvedSizes.buttonSmallHeight
        SirCalibreButtonSize.Medium -> SirCalibreTheme.componentDefaults.textButton.resolvedSizes.buttonMediumHeight
        SirCalibreButtonSize.Large -> SirCalibreTheme.componentDefaults.textButton.resolvedSizes.buttonLargeHeight
    }

    /**
     * Unlike `minimumTouchTarget`, text buttons have a dedicated `minimumTouchTarget` token
     * instead of reusing the medium height.
     */
    @Composable
    fun textButtonMinimumTouchTarget(): Dp = SirCalibreTheme.componentDefaults.textButton.resolvedSizes.minimumTouchTarget

    /**
     * Follows the same md/xs, lg/sm, xl/md ladder as `contentPadding`, read from the `textButton`
     * spacing scale.
     */
    @Composable
    fun textButtonContentPadding(size: SirCalibreButtonSize): PaddingValues = when (size) {
        SirCalibreButtonSize.Small -> PaddingValues(
            horizontal = SirCalibreTheme.componentDefaults.textButton.resolvedSpacing.md,
            vertical = SirCalibreTheme.componentDefaults.textButton.resolvedSpacing.xs
        )

        SirCalibreButtonSize.Medium -> PaddingValues(
            horizontal = SirCalibreTheme.componentDefaults.textButton.resolvedSpacing.lg,
            vertical = SirCalibreTheme.componentDefaults.textButton.resolvedSpacing.sm
        )

        SirCalibreButtonSize.Large -> PaddingValues(
            horizontal = SirCalibreTheme.componentDefaults.textButton.resolvedSpacing.xl,
            vertical = SirCalibreTheme.componentDefaults.textButton.resolvedSpacing.md
        )
    }

    /**
     * Uses the same style steps as `textStyle`, resolved from the `textButton` typography.
     */
    @Composable
    fun textButtonTextStyle(size: SirCalibreButtonSize): TextStyle = when (size) {
        SirCalibreButtonSize.Small -> SirCalibreTheme.componentDefaults.textButton.resolvedTypography.labelMedium
        SirCalibreButtonSize.Medium -> SirCalibreTheme.componentDefaults.textButton.resolvedTypography.labelLarge
        SirCalibreButtonSize.Large -> SirCalibreTheme.componentDefaults.textButton.resolvedTypography.titleMedium
    }

    /**
     * The shape comes from the `textButton` group, so it can differ from the filled `shape()`.
     */
    @Composable
    fun textButtonShape(): Shape = SirCalibreTheme.componentDefaults.textButton.resolvedShapes.button

    /**
     * Uses the `textButton` group's `sm` spacing, the text-button counterpart of `iconSpacing`.
     */
    @Composable
    fun textButtonIconSpacing(): Dp = SirCalibreTheme.componentDefaults.textButton.resolvedSpacing.sm
}
