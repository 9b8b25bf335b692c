package org.braritec.sircalibre.component.overlay.bottomsheet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * Default values and helpers for [SirCalibreBottomSheet].
 */
object SirCalibreBottomSheetDefaults {
    /** Default maximum width of the bottom sheet. */
    val maxWidth: Dp = 640.dp

    /** Default content padding for the bottom-sheet body. */
    val contentPadding: PaddingValues
        /**
         * A composable getter reads the current theme on every access, so padding follows theme
         * changes, unlike the fixed maxWidth.
         */
        @Composable
        get() = PaddingValues(all = SirCalibreTheme.componentDefaults.bottomSheet.resolvedSpacing.lg)

    /** Default shape for the bottom sheet. */
    @Composable
    fun shape(): Shape {
        // The sheet reuses the theme's dialog shape.
        return SirCalibreTheme.componentDefaults.bottomSheet.resolvedShapes.dialog
    }

    /** Default container color for the bottom sheet. */
    val containerColor: Color
        @Composable
        get() = SirCalibreTheme.componentDefaults.bottomSheet.resolvedColors.surface

    /** Default content color for the bottom sheet. */
    val contentColor: Color
        @Composable
        get() = SirCalibreTheme.componentDefaults.bottomSheet.resolvedColors.onSurface

    /** Default scrim color, with the overlay opacity applied. */
    val scrimColor: Color
        /**
         * The overlay opacity replaces whatever alpha the theme's scrim color already has; the two
         * are not multiplied.
         */
        @Composable
        get() = SirCalibreTheme.componentDefaults.bottomSheet.resolvedColors.scrim
            .copy(alpha = SirCalibreTheme.componentDefaults.bottomSheet.resolvedOpacity.overlay)

    /** Draws the default drag handle in the bottom sheet's on-surface-variant color. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun dragHandle() {
        // Only the color is overridden; the handle's size and shape stay at the Material 3
        // defaults.
        BottomSheetDefaults.DragHandle(
            color = SirCalibreTheme.componentDefaults.bottomSheet.resolvedColors.onSurfaceVariant,
        )
    }
}
