/*
 * Exposes the snackbar shape and elevation as composable getters, both read from the current
 * theme's snackbar component defaults, so they only work inside composition under that theme.
 */
package org.braritec.sircalibre.component.snackbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import org.braritec.sircalibre.theme.SirCalibreTheme

object SirCalibreSnackbarDefaults {
    @Composable
    fun shape(): Shape = SirCalibreTheme.componentDefaults.snackbar.resolvedShapes.card

    @Composable
    fun elevation(): Dp = SirCalibreTheme.componentDefaults.snackbar.resolvedElevations.medium
}
