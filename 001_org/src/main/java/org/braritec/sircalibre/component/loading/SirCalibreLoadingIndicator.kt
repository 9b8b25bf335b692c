/*
 * Shows Material's indeterminate circular spinner at one of three diameters picked by
 * SirCalibreLoadingSize. Its color and stroke width come from the theme's loading defaults, with a
 * thick border token as the stroke.
 */
package org.braritec.sircalibre.component.loading

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * Indeterminate circular spinner sized from the theme's loading tokens.
 */
@Composable
fun SirCalibreLoadingIndicator(
    modifier: Modifier = Modifier,
    size: SirCalibreLoadingSize = SirCalibreLoadingSize.Medium,
    color: Color = SirCalibreTheme.componentDefaults.loading.resolvedColors.primary,
) {
    // The size tokens are read once here for the `when` below. Because it reads the theme, it runs
    // in composition.
    val sizes = SirCalibreTheme.componentDefaults.loading.resolvedSizes
    CircularProgressIndicator(
        modifier = modifier.size(
            when (size) {
                // Each enum value maps to exactly one token; Medium is the default when the caller
                // gives no size.
                SirCalibreLoadingSize.Small -> sizes.loadingSmall
                SirCalibreLoadingSize.Medium -> sizes.loadingMedium
                SirCalibreLoadingSize.Large -> sizes.loadingLarge
            },
        ),
        color = color,
        strokeWidth = SirCalibreTheme.componentDefaults.loading.resolvedBorders.thick,
    )
}
