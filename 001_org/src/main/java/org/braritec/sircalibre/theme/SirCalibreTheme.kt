/*
 * Reads each design-token set, the component defaults and the dark-theme flag from composition
 * locals, so each getter returns the value supplied by the nearest enclosing provider at the
 * caller's place in the composition. The object holds no state of its own, and its getters can be
 * called only from composable code.
 */
package org.braritec.sircalibre.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import org.braritec.sircalibre.tokens.border.SirCalibreBorders
import org.braritec.sircalibre.tokens.color.SirCalibreColors
import org.braritec.sircalibre.tokens.elevation.SirCalibreElevations
import org.braritec.sircalibre.tokens.motion.SirCalibreMotion
import org.braritec.sircalibre.tokens.opacity.SirCalibreOpacity
import org.braritec.sircalibre.tokens.shape.SirCalibreShapes
import org.braritec.sircalibre.tokens.size.SirCalibreSizes
import org.braritec.sircalibre.tokens.spacing.SirCalibreSpacing
import org.braritec.sircalibre.tokens.typography.SirCalibreTypography

/** Access point for design tokens and component defaults inside the theme. */
object SirCalibreTheme {

  /**
   * Read-only composable because it only reads a composition local and emits no UI, so Compose
   * needs no restartable group for the call.
   */
  val colors: SirCalibreColors
    @Composable @ReadOnlyComposable get() = LocalSirCalibreColors.current

  val typography: SirCalibreTypography
    @Composable @ReadOnlyComposable get() = LocalSirCalibreTypography.current

  val spacing: SirCalibreSpacing
    @Composable @ReadOnlyComposable get() = LocalSirCalibreSpacing.current

  val sizes: SirCalibreSizes
    @Composable @ReadOnlyComposable get() = LocalSirCalibreSizes.current

  val shapes: SirCalibreShapes
    @Composable @ReadOnlyComposable get() = LocalSirCalibreShapes.current

  val borders: SirCalibreBorders
    @Composable @ReadOnlyComposable get() = LocalSirCalibreBorders.current

  val elevations: SirCalibreElevations
    @Composable @ReadOnlyComposable get() = LocalSirCalibreElevations.current

  val opacity: SirCalibreOpacity
    @Composable @ReadOnlyComposable get() = LocalSirCalibreOpacity.current

  val motion: SirCalibreMotion
    @Composable @ReadOnlyComposable get() = LocalSirCalibreMotion.current

  /**
   * Resolved like the token getters, so a nested provider can override component defaults for just
   * its subtree.
   */
  val componentDefaults: SirCalibreComponentDefaults
    @Composable @ReadOnlyComposable get() = LocalSirCalibreComponentDefaults.current

  /**
   * Returns the flag provided through its composition local, not one computed here.
   */
  val isDarkTheme: Boolean
    @Composable @ReadOnlyComposable get() = LocalSirCalibreDarkTheme.current
}
