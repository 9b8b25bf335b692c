/*
 * Converts SirCalibre's color, shape and typography tokens into Material 3's ColorScheme, Shapes
 * and Typography, so that Material components inside the theme draw with SirCalibre values. The
 * color and shape functions start from Material's own defaults, so any role or slot SirCalibre
 * cannot fill still has a value. The three functions share no state and can be called in any
 * order.
 */
package org.braritec.sircalibre.theme

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Shape
import org.braritec.sircalibre.tokens.color.SirCalibreColors
import org.braritec.sircalibre.tokens.shape.SirCalibreShapes
import org.braritec.sircalibre.tokens.typography.SirCalibreTypography

/**
 * Maps the SirCalibre color roles onto a Material 3 scheme built on the light or dark baseline;
 * roles SirCalibre has no token for keep Material's baseline.
 */
internal fun toMaterialColorScheme(colors: SirCalibreColors, darkTheme: Boolean): ColorScheme {
    // The baseline matters only for roles left untouched by the copy, such as inversePrimary,
    // surfaceTint or outlineVariant. Every role named below takes the SirCalibre color in both
    // light and dark.
    val baseline = if (darkTheme) darkColorScheme() else lightColorScheme()
    // SirCalibre's border token becomes Material's outline. Tokens with no Material role, such as
    // the success or disabled colors, are not carried over.
    return baseline.copy(
        primary = colors.primary,
        onPrimary = colors.onPrimary,
        primaryContainer = colors.primaryContainer,
        onPrimaryContainer = colors.onPrimaryContainer,
        secondary = colors.secondary,
        onSecondary = colors.onSecondary,
        secondaryContainer = colors.secondaryContainer,
        onSecondaryContainer = colors.onSecondaryContainer,
        tertiary = colors.tertiary,
        onTertiary = colors.onTertiary,
        tertiaryContainer = colors.tertiaryContainer,
        onTertiaryContainer = colors.onTertiaryContainer,
        background = colors.background,
        onBackground = colors.onBackground,
        surface = colors.surface,
        onSurface = colors.onSurface,
        surfaceVariant = colors.surfaceVariant,
        onSurfaceVariant = colors.onSurfaceVariant,
        error = colors.error,
        onError = colors.onError,
        errorContainer = colors.errorContainer,
        onErrorContainer = colors.onErrorContainer,
        outline = colors.border,
        scrim = colors.scrim,
    )
}

/**
 * Material shapes are corner based; a SirCalibre shape of another kind keeps Material's default.
 */
internal fun toMaterialShapes(shapes: SirCalibreShapes): Shapes {
    // These are Material's default shapes, used for a slot whose SirCalibre shape cannot be
    // converted.
    val defaults = Shapes()
    // as? yields null for a Shape that is not a CornerBasedShape, such as RectangleShape or a
    // GenericShape, and ?: then substitutes the given default.
    fun Shape.orDefault(default: CornerBasedShape) = this as? CornerBasedShape ?: default
    // Each slot is converted on its own. For example, a medium shape that is not corner based
    // becomes defaults.medium while the other four slots keep their SirCalibre shapes.
    return Shapes(
        extraSmall = shapes.extraSmall.orDefault(defaults.extraSmall),
        small = shapes.small.orDefault(defaults.small),
        medium = shapes.medium.orDefault(defaults.medium),
        large = shapes.large.orDefault(defaults.large),
        extraLarge = shapes.extraLarge.orDefault(defaults.extraLarge),
    )
}

/** Display, heading, title, body and label styles map one to one; the caption has no Material role. */
internal fun toMaterialTypography(typography: SirCalibreTypography): Typography = Typography(
    displayLarge = typography.displayLarge,
    displayMedium = typography.displayMedium,
    displaySmall = typography.displaySmall,
    headlineLarge = typography.headingLarge,
    headlineMedium = typography.headingMedium,
    headlineSmall = typography.headingSmall,
    titleLarge = typography.titleLarge,
    titleMedium = typography.titleMedium,
    titleSmall = typography.titleSmall,
    bodyLarge = typography.bodyLarge,
    bodyMedium = typography.bodyMedium,
    bodySmall = typography.bodySmall,
    labelLarge = typography.labelLarge,
    labelMedium = typography.labelMedium,
    labelSmall = typography.labelSmall,
)
