package org.braritec.sircalibre.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember

/**
 * Applies the SirCalibre design system.
 *
 * This composable ties SirCalibre tokens to Compose Material 3.
 * It:
 * - selects the appropriate [SirCalibreColors] depending on [darkTheme]
 * - provides SirCalibre tokens through [CompositionLocal]s
 * - maps SirCalibre colors, typography and shapes to Compose Material 3 [MaterialTheme]
 *
 * @param config The SirCalibre tokens to provide.
 * @param darkTheme Whether to use dark color tokens. Defaults to system dark mode.
 * @param content The app content that should be themed.
 */
@Composable
fun SirCalibreTheme(
    config: SirCalibreThemeConfig,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Only the colors switch with darkTheme. Every other token is the same in light and dark mode.
    val colors = if (darkTheme) config.darkColors else config.lightColors

    // The SirCalibre locals wrap MaterialTheme, so content can read SirCalibre tokens and Material
    // values side by side. Both come from the same colors and darkTheme choice.
    CompositionLocalProvider(
        LocalSirCalibreColors provides colors,
        LocalSirCalibreTypography provides config.typography,
        LocalSirCalibreSpacing provides config.spacing,
        LocalSirCalibreSizes provides config.sizes,
        LocalSirCalibreShapes provides config.shapes,
        LocalSirCalibreBorders provides config.borders,
        LocalSirCalibreElevations provides config.elevations,
        LocalSirCalibreOpacity provides config.opacity,
        LocalSirCalibreMotion provides config.motion,
        LocalSirCalibreComponentDefaults provides config.componentDefaults,
        LocalSirCalibreDarkTheme provides darkTheme,
    ) {
        // The color scheme gets the colors picked above rather than re-reading the config, so
        // Material components follow the same light or dark choice.
        MaterialTheme(
            colorScheme = toMaterialColorScheme(colors, darkTheme),
            shapes = toMaterialShapes(config.shapes),
            typography = toMaterialTypography(config.typography),
            content = content,
        )
    }
}

/**
 * SirCalibreTheme with the default font families.
 *
 * This overload builds the theme config from the default typography.
 */
@Composable
fun SirCalibreTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val fonts = rememberSirCalibreDefaultFontFamilies()
    // Chained keys mean typography and config are rebuilt only when their key changes. Otherwise
    // recomposition reuses the remembered instances.
    val typography = remember(fonts) { createSirCalibreTypography(fonts) }
    val config = remember(typography) { SirCalibreThemeDefaults.config(typography) }
    SirCalibreTheme(config = config, darkTheme = darkTheme, content = content)
}
