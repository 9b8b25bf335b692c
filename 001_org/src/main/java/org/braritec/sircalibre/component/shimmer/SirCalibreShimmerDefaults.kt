package org.braritec.sircalibre.component.shimmer

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import org.braritec.sircalibre.theme.SirCalibreTheme

object SirCalibreShimmerDefaults {
    /**
     * A plain value, since the modifier reads it outside composition: one linear sweep of the band
     * every 1200 ms, restarting from the left.
     */
    val animationSpec: InfiniteRepeatableSpec<Float> = infiniteRepeatable(
        animation = tween(durationMillis = 1200, easing = LinearEasing),
        repeatMode = RepeatMode.Restart,
    )

    @Composable
    fun colors(): SirCalibreShimmerColors = SirCalibreShimmerColors(
        baseColor = SirCalibreTheme.componentDefaults.shimmer.resolvedColors.surfaceVariant,
        highlightColor = SirCalibreTheme.componentDefaults.shimmer.resolvedColors.surface,
    )
}
