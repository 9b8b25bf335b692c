/*
 * Holds the baseline token sets for a theme and builds a SirCalibreThemeConfig from them. The
 * color and shape sets are filled with explicit values, while spacing, sizes, borders, elevations,
 * opacity and motion come from no-argument constructors. config takes a typography and lets
 * callers override any other section; every section left out falls back to the matching property
 * here.
 */
package org.braritec.sircalibre.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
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
 * Baseline token values and a helper that builds a [SirCalibreThemeConfig]
 * from them.
 */
public object SirCalibreThemeDefaults {
    /**
     * All 40 colors are passed by position, so their order must match the parameter order of the
     * SirCalibreColors constructor; inserting or removing one shifts every later color into the
     * wrong slot.
     */
    val lightColors: SirCalibreColors = SirCalibreColors(
        Color(0xFF285EA8),
        Color(0xFFFFFFFF),
        Color(0xFFA8C7FA),
        Color(0xFF191C20),
        Color(0xFF006B6B),
        Color(0xFFFFFFFF),
        Color(0xFF80D5D2),
        Color(0xFF191C20),
        Color(0xFF56616F),
        Color(0xFFFFFFFF),
        Color(0xFFBEC6D2),
        Color(0xFF191C20),
        Color(0xFFFAF9FD),
        Color(0xFF191C20),
        Color(0xFFFFFFFF),
        Color(0xFF191C20),
        Color(0xFFF1F0F4),
        Color(0xFF45474C),
        Color(0xFF287D3C),
        Color(0xFFFFFFFF),
        Color(0xFFA7DAB0),
        Color(0xFF191C20),
        Color(0xFF8A5A00),
        Color(0xFFFFFFFF),
        Color(0xFFFFCF72),
        Color(0xFF191C20),
        Color(0xFFB3261E),
        Color(0xFFFFFFFF),
        Color(0xFFF2B8B5),
        Color(0xFF191C20),
        Color(0xFF1C6685),
        Color(0xFFFFFFFF),
        Color(0xFFA8D4EF),
        Color(0xFF191C20),
        Color(0xFFC6C6CA),
        Color(0xFF285EA8),
        Color(0xFFB3261E),
        Color(0xFFE2E2E6),
        Color(0xFF76777C),
        Color(0xFF000000),
    )

    /**
     * Same positional layout as lightColors, again with 40 arguments. Many values reappear from
     * the light set in different positions, so a change to one hex value in one set does not carry
     * over to the other.
     */
    val darkColors: SirCalibreColors = SirCalibreColors(
        Color(0xFFA8C7FA),
        Color(0xFF191C20),
        Color(0xFF285EA8),
        Color(0xFFFFFFFF),
        Color(0xFF80D5D2),
        Color(0xFF191C20),
        Color(0xFF006B6B),
        Color(0xFFFFFFFF),
        Color(0xFFBEC6D2),
        Color(0xFF191C20),
        Color(0xFF56616F),
        Color(0xFFFFFFFF),
        Color(0xFF191C20),
        Color(0xFFF1F0F4),
        Color(0xFF2E3135),
        Color(0xFFF1F0F4),
        Color(0xFF45474C),
        Color(0xFFE2E2E6),
        Color(0xFFA7DAB0),
        Color(0xFF191C20),
        Color(0xFF287D3C),
        Color(0xFFFFFFFF),
        Color(0xFFFFCF72),
        Color(0xFF191C20),
        Color(0xFF8A5A00),
        Color(0xFFFFFFFF),
        Color(0xFFF2B8B5),
        Color(0xFF191C20),
        Color(0xFFB3261E),
        Color(0xFFFFFFFF),
        Color(0xFFA8D4EF),
        Color(0xFF191C20),
        Color(0xFF1C6685),
        Color(0xFFFFFFFF),
        Color(0xFF76777C),
        Color(0xFFA8C7FA),
        Color(0xFFF2B8B5),
        Color(0xFF45474C),
        Color(0xFFC6C6CA),
        Color(0xFF000000),
    )

    /**
     * Built without arguments, so every value comes from the class's own default parameters, and
     * changing those defaults changes this baseline too.
     */
    val spacing: SirCalibreSpacing = SirCalibreSpacing()

    val sizes: SirCalibreSizes = SirCalibreSizes()

    /**
     * Ten shapes passed by position in constructor order. All round every corner except the last,
     * which rounds only the two top corners by 20.dp and leaves the bottom corners square.
     */
    val shapes: SirCalibreShapes = SirCalibreShapes(
        RoundedCornerShape(4.dp),
        RoundedCornerShape(6.dp),
        RoundedCornerShape(8.dp),
        RoundedCornerShape(12.dp),
        RoundedCornerShape(16.dp),
        RoundedCornerShape(8.dp),
        RoundedCornerShape(8.dp),
        RoundedCornerShape(8.dp),
        RoundedCornerShape(16.dp),
        RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
    )

    /**
     * Like spacing and sizes, the next four sections rely entirely on their classes' constructor
     * defaults.
     */
    val borders: SirCalibreBorders = SirCalibreBorders()

    val elevations: SirCalibreElevations = SirCalibreElevations()

    val opacity: SirCalibreOpacity = SirCalibreOpacity()

    val motion: SirCalibreMotion = SirCalibreMotion()

    /**
     * Typography is the only required argument because the object holds no default for it. Inside
     * the defaults, this.x refers to the object's property, since each parameter has the same
     * name. For example, config(typography = t, darkColors = d) keeps lightColors, spacing, shapes
     * and the rest from this object and swaps in only d. componentDefaults is built fresh on each
     * call, just as the data class's own default is.
     */
    fun config(
        typography: SirCalibreTypography,
        lightColors: SirCalibreColors = this.lightColors,
        darkColors: SirCalibreColors = this.darkColors,
        spacing: SirCalibreSpacing = this.spacing,
        sizes: SirCalibreSizes = this.sizes,
        shapes: SirCalibreShapes = this.shapes,
        borders: SirCalibreBorders = this.borders,
        elevations: SirCalibreElevations = this.elevations,
        opacity: SirCalibreOpacity = this.opacity,
        motion: SirCalibreMotion = this.motion,
        componentDefaults: SirCalibreComponentDefaults = SirCalibreComponentDefaults(),
    ): SirCalibreThemeConfig = SirCalibreThemeConfig(
        lightColors = lightColors,
        darkColors = darkColors,
        typography = typography,
        spacing = spacing,
        sizes = sizes,
        shapes = shapes,
        borders = borders,
        elevations = elevations,
        opacity = opacity,
        motion = motion,
        componentDefaults = componentDefaults,
    )
}
