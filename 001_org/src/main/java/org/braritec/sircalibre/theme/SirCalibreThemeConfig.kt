package org.braritec.sircalibre.theme

import androidx.compose.runtime.Immutable
import org.braritec.sircalibre.tokens.border.SirCalibreBorders
import org.braritec.sircalibre.tokens.color.SirCalibreColors
import org.braritec.sircalibre.tokens.elevation.SirCalibreElevations
import org.braritec.sircalibre.tokens.motion.SirCalibreMotion
import org.braritec.sircalibre.tokens.opacity.SirCalibreOpacity
import org.braritec.sircalibre.tokens.shape.SirCalibreShapes
import org.braritec.sircalibre.tokens.size.SirCalibreSizes
import org.braritec.sircalibre.tokens.spacing.SirCalibreSpacing
import org.braritec.sircalibre.tokens.typography.SirCalibreTypography

/**
 * Immutable theme configuration holding the light and dark colors and every
 * other token section, plus the component defaults.
 */
@Immutable
public data class SirCalibreThemeConfig(
    val lightColors: SirCalibreColors,
    val darkColors: SirCalibreColors,
    val typography: SirCalibreTypography,
    val spacing: SirCalibreSpacing,
    val sizes: SirCalibreSizes,
    val shapes: SirCalibreShapes,
    val borders: SirCalibreBorders,
    val elevations: SirCalibreElevations,
    val opacity: SirCalibreOpacity,
    val motion: SirCalibreMotion,
    val componentDefaults: SirCalibreComponentDefaults = SirCalibreComponentDefaults(),
)
