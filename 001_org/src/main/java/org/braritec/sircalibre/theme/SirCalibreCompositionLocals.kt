/*
 * Declares the composition locals through which the theme's token sets and dark flag reach
 * components. They are all static locals, so providing a new value recomposes the whole subtree
 * under the provider rather than only the places that read it.
 */
package org.braritec.sircalibre.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.FontFamily
import org.braritec.sircalibre.tokens.typography.SirCalibreFontFamilies

/**
 * The tokens SirCalibreTheme provides. Outside the theme each local falls back to the light
 * defaults of SirCalibreThemeDefaults, with the default font families.
 */
val LocalSirCalibreColors = staticCompositionLocalOf { SirCalibreThemeDefaults.lightColors }
/**
 * Typography has no ready default in SirCalibreThemeDefaults. Here it is built by
 * createSirCalibreTypography with FontFamily.Default as the primary family.
 */
val LocalSirCalibreTypography = staticCompositionLocalOf {
    createSirCalibreTypography(SirCalibreFontFamilies(primary = FontFamily.Default))
}
val LocalSirCalibreSpacing = staticCompositionLocalOf { SirCalibreThemeDefaults.spacing }
val LocalSirCalibreSizes = staticCompositionLocalOf { SirCalibreThemeDefaults.sizes }
val LocalSirCalibreShapes = staticCompositionLocalOf { SirCalibreThemeDefaults.shapes }
val LocalSirCalibreBorders = staticCompositionLocalOf { SirCalibreThemeDefaults.borders }
val LocalSirCalibreElevations = staticCompositionLocalOf { SirCalibreThemeDefaults.elevations }
val LocalSirCalibreOpacity = staticCompositionLocalOf { SirCalibreThemeDefaults.opacity }
val LocalSirCalibreMotion = staticCompositionLocalOf { SirCalibreThemeDefaults.motion }
/**
 * The component defaults fallback is a fresh instance built with no arguments, not a value taken
 * from SirCalibreThemeDefaults.
 */
val LocalSirCalibreComponentDefaults = staticCompositionLocalOf { SirCalibreComponentDefaults() }
/**
 * Outside the theme the dark flag reads false, which agrees with the light colors fallback above.
 */
val LocalSirCalibreDarkTheme = staticCompositionLocalOf { false }
