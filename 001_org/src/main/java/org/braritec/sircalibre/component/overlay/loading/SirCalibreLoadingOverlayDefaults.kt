package org.braritec.sircalibre.component.overlay.loading

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * Default values for [SirCalibreLoadingOverlay].
 */
object SirCalibreLoadingOverlayDefaults {
    /** The theme's scrim at the overlay opacity. */
    val overlayColor: Color
        @Composable
        get() = SirCalibreTheme.componentDefaults.loadingOverlay.resolvedColors.scrim
            .copy(alpha = SirCalibreTheme.componentDefaults.loadingOverlay.resolvedOpacity.overlay)

    /** The loading content sits in the centre of the overlay. */
    val contentAlignment: Alignment = Alignment.Center
}
