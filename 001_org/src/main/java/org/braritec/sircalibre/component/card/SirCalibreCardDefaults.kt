/*
 * Supplies card defaults for border width, padding, shape, colors, shadow elevation and border
 * stroke, each read from SirCalibreTheme.componentDefaults.card. Because they are composable, they
 * can only be read during composition. The colors function picks a base palette by variant, then
 * overlays any non-null overrides. The border and shadowElevation functions also switch on the
 * variant: by default only Outlined gets a stroke and only Elevated gets the low elevation.
 */
package org.braritec.sircalibre.component.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import org.braritec.sircalibre.theme.SirCalibreTheme

public object SirCalibreCardDefaults {
  /**
   * This uses the same thin width that border() takes as its default width.
   */
  public val borderWidth: Dp
    @Composable
    get() = SirCalibreTheme.componentDefaults.card.resolvedBorders.thin

  public val contentPadding: PaddingValues
    @Composable
    get() = PaddingValues(SirCalibreTheme.componentDefaults.card.resolvedSpacing.lg)

  @Composable
  public fun shape(): Shape = SirCalibreTheme.componentDefaults.card.resolvedShapes.card

  @Composable
  public fun colors(
    variant: SirCalibreCardVariant,
    containerColor: Color? = null,
    contentColor: Color? = null,
    disabledContainerColor: Color? = null,
    disabledContentColor: Color? = null,
  ): SirCalibreCardColors {
    // Elevated and Outlined share the surface colors, Filled uses surfaceVariant, and all three
    // variants use the same disabled colors.
    val defaults = when (variant) {
      SirCalibreCardVariant.Elevated,
      SirCalibreCardVariant.Outlined,
      -> SirCalibreCardColors(
        containerColor = SirCalibreTheme.componentDefaults.card.resolvedColors.surface,
        contentColor = SirCalibreTheme.componentDefaults.card.resolvedColors.onSurface,
        disabledContainerColor = SirCalibreTheme.componentDefaults.card.resolvedColors.disabledContainer,
        disabledContentColor = SirCalibreTheme.componentDefaults.card.resolvedColors.disabledContent,
      )
      SirCalibreCardVariant.Filled -> SirCalibreCardColors(
        containerColor = SirCalibreTheme.componentDefaults.card.resolvedColors.surfaceVariant,
        contentColor = SirCalibreTheme.componentDefaults.card.resolvedColors.onSurfaceVariant,
        disabledContainerColor = SirCalibreTheme.componentDefaults.card.resolvedColors.disabledContainer,
        disabledContentColor = SirCalibreTheme.componentDefaults.card.resolvedColors.disabledContent,
      )
    }

    // A null argument keeps the default. For example, colors(Filled, contentColor = Color.Red)
    // keeps the surfaceVariant container and both disabled colors, and replaces only the content
    // color.
    return defaults.copy(
      containerColor = containerColor ?: defaults.containerColor,
      contentColor = contentColor ?: defaults.contentColor,
      disabledContainerColor = disabledContainerColor ?: defaults.disabledContainerColor,
      disabledContentColor = disabledContentColor ?: defaults.disabledContentColor,
    )
  }

  @Composable
  public fun shadowElevation(variant: SirCalibreCardVariant): Dp =
    when (variant) {
      SirCalibreCardVariant.Elevated -> SirCalibreTheme.componentDefaults.card.resolvedElevations.low
      SirCalibreCardVariant.Outlined,
      SirCalibreCardVariant.Filled,
      -> SirCalibreTheme.componentDefaults.card.resolvedElevations.none
    }

  @Composable
  public fun border(
    variant: SirCalibreCardVariant,
    enabled: Boolean,
    color: Color = SirCalibreTheme.componentDefaults.card.resolvedColors.border,
    disabledColor: Color = SirCalibreTheme.componentDefaults.card.resolvedColors.disabledContent,
    width: Dp = SirCalibreTheme.componentDefaults.card.resolvedBorders.thin,
    showBorder: Boolean = variant == SirCalibreCardVariant.Outlined,
  ): BorderStroke? =
    if (!showBorder) {
      // Returning null means no stroke is drawn.
      null
    } else {
      // When enabled is false the stroke takes disabledColor, which defaults to the theme's
      // disabledContent color.
      BorderStroke(width = width, color = if (enabled) color else disabledColor)
    }
}
