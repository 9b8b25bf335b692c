/*
 * Holds optional per-component overrides for each design-token group and resolves each against
 * SirCalibreTheme. Every resolved getter returns its override when non-null and otherwise falls
 * back to the theme's value; colors also choose between light and dark variants. The getters are
 * @Composable, so they can only be read during composition.
 */
package org.braritec.sircalibre.theme

import androidx.compose.runtime.Composable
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

@Immutable
public data class SirCalibreComponentThemeDefaults(
  val colors: SirCalibreColors? = null,
  val lightColors: SirCalibreColors? = null,
  val darkColors: SirCalibreColors? = null,
  val typography: SirCalibreTypography? = null,
  val spacing: SirCalibreSpacing? = null,
  val sizes: SirCalibreSizes? = null,
  val shapes: SirCalibreShapes? = null,
  val borders: SirCalibreBorders? = null,
  val elevations: SirCalibreElevations? = null,
  val opacity: SirCalibreOpacity? = null,
  val motion: SirCalibreMotion? = null,
) {
  /**
   * True if any color field is set, regardless of mode: with only darkColors set it stays true in
   * light mode, where resolvedColors still falls back to the theme.
   */
  val hasColorOverrides: Boolean
    get() = colors != null || lightColors != null || darkColors != null

  val resolvedColors: SirCalibreColors
    @Composable
    get() {
      val isDark = SirCalibreTheme.isDarkTheme
      return when {
        // The mode-specific field wins over the shared one. In dark mode with darkColors null and
        // colors set, colors is used; lightColors is never consulted here.
        isDark -> darkColors ?: colors ?: SirCalibreTheme.colors
        else -> lightColors ?: colors ?: SirCalibreTheme.colors
      }
    }

  /**
   * The remaining getters have no light or dark variant: a non-null override wins, otherwise the
   * theme value is returned.
   */
  val resolvedTypography: SirCalibreTypography
    @Composable get() = typography ?: SirCalibreTheme.typography

  val resolvedSpacing: SirCalibreSpacing
    @Composable get() = spacing ?: SirCalibreTheme.spacing

  val resolvedSizes: SirCalibreSizes
    @Composable get() = sizes ?: SirCalibreTheme.sizes

  val resolvedShapes: SirCalibreShapes
    @Composable get() = shapes ?: SirCalibreTheme.shapes

  val resolvedBorders: SirCalibreBorders
    @Composable get() = borders ?: SirCalibreTheme.borders

  val resolvedElevations: SirCalibreElevations
    @Composable get() = elevations ?: SirCalibreTheme.elevations

  val resolvedOpacity: SirCalibreOpacity
    @Composable get() = opacity ?: SirCalibreTheme.opacity

  val resolvedMotion: SirCalibreMotion
    @Composable get() = motion ?: SirCalibreTheme.motion
}
