/*
 * Builds a typography scale by passing sixteen text styles positionally to the
 * SirCalibreTypography constructor, so their order must match that constructor's parameter order.
 * Each style goes through textStyle, which turns plain integer and decimal sizes into sp units.
 * The default font families hold only a primary family set to the platform default. The secondary
 * family comes from the SirCalibreFontFamilies defaults, and the body and 12 sp styles read it.
 * Font size, line height and weight shrink step by step down the list.
 */
package org.braritec.sircalibre.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import org.braritec.sircalibre.tokens.typography.SirCalibreFontFamilies
import org.braritec.sircalibre.tokens.typography.SirCalibreTypography

/**
 * Creates a SirCalibre typography scale from a set of font families.
 *
 * The primary family is used for display, headline, title and label styles; the secondary
 * family for body styles and the caption.
 */
fun createSirCalibreTypography(fonts: SirCalibreFontFamilies): SirCalibreTypography =
    SirCalibreTypography(
        textStyle(fonts.primary, sizeSp = 57, lineHeightSp = 64, weight = FontWeight.Bold),
        textStyle(fonts.primary, sizeSp = 45, lineHeightSp = 52, weight = FontWeight.Bold),
        textStyle(fonts.primary, sizeSp = 36, lineHeightSp = 44, weight = FontWeight.SemiBold),
        textStyle(fonts.primary, sizeSp = 32, lineHeightSp = 40, weight = FontWeight.SemiBold),
        textStyle(fonts.primary, sizeSp = 28, lineHeightSp = 36, weight = FontWeight.SemiBold),
        textStyle(fonts.primary, sizeSp = 24, lineHeightSp = 32, weight = FontWeight.SemiBold),
        textStyle(fonts.primary, sizeSp = 22, lineHeightSp = 28, weight = FontWeight.SemiBold),
        textStyle(fonts.primary, sizeSp = 16, lineHeightSp = 24, weight = FontWeight.Medium, letterSpacingSp = 0.15),
        textStyle(fonts.primary, sizeSp = 14, lineHeightSp = 20, weight = FontWeight.Medium, letterSpacingSp = 0.10),
        textStyle(fonts.secondary, sizeSp = 16, lineHeightSp = 24, weight = FontWeight.Normal, letterSpacingSp = 0.5),
        textStyle(fonts.secondary, sizeSp = 14, lineHeightSp = 20, weight = FontWeight.Normal, letterSpacingSp = 0.25),
        textStyle(fonts.secondary, sizeSp = 12, lineHeightSp = 16, weight = FontWeight.Normal, letterSpacingSp = 0.4),
        textStyle(fonts.primary, sizeSp = 14, lineHeightSp = 20, weight = FontWeight.Medium, letterSpacingSp = 0.10),
        textStyle(fonts.primary, sizeSp = 12, lineHeightSp = 16, weight = FontWeight.Medium, letterSpacingSp = 0.5),
        textStyle(fonts.primary, sizeSp = 11, lineHeightSp = 16, weight = FontWeight.Medium, letterSpacingSp = 0.5),
        textStyle(fonts.secondary, sizeSp = 12, lineHeightSp = 16, weight = FontWeight.Normal, letterSpacingSp = 0.4),
    )

/**
 * Returns the default SirCalibre font families, using the platform default font family.
 */
@Composable
fun rememberSirCalibreDefaultFontFamilies(): SirCalibreFontFamilies {
    // SirCalibre bundles no custom fonts. Use platform defaults.
    return SirCalibreFontFamilies(primary = FontFamily.Default)
}

/**
 * Converts each number with sp, so sizeSp 57 and lineHeightSp 64 become a 57 sp font on a 64 sp
 * line. Letter spacing defaults to 0.0, which gives 0 sp for the larger styles that pass no
 * spacing. The same font family, weight and units are set on every returned TextStyle.
 */
private fun textStyle(
    fontFamily: FontFamily,
    sizeSp: Int,
    lineHeightSp: Int,
    weight: FontWeight,
    letterSpacingSp: Double = 0.0,
) = TextStyle(
    fontSize = sizeSp.sp,
    fontWeight = weight,
    fontFamily = fontFamily,
    letterSpacing = letterSpacingSp.sp,
    lineHeight = lineHeightSp.sp,
)
