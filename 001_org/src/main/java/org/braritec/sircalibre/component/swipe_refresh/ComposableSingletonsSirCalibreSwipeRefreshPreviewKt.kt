package org.braritec.sircalibre.component.swipe_refresh

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import kotlin.ranges.coerceIn
import org.braritec.sircalibre.theme.SirCalibreTheme

internal object `ComposableSingletons$SirCalibreSwipeRefreshPreviewKt` {
    internal val `lambda$_512659938`: @Composable () -> Unit = {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Twenty rows, each given its index 0..19 by the item lambda below.
            items(20, itemContent = `lambda$_1371690944`)
        }
    }
    /**
     * Custom indicator: it composes nothing while idle with no pull, so it takes no space until a
     * pull starts or a refresh runs.
     */
    internal val `lambda$2029435291`: @Composable BoxScope.(Boolean, PullToRefreshState, SirCalibreSwipeRefreshColors) -> Unit =
        { refreshing: Boolean, state: PullToRefreshState, colors: SirCalibreSwipeRefreshColors ->
            if (refreshing || state.distanceFraction > 0f) {
                Box(modifier = Modifier.fillMaxWidth()
                    .padding(SirCalibreTheme.spacing.md)
                    .graphicsLayer {
                        // Fade, grow and slide the indicator in with the pull distance
                        val progress = state.distanceFraction.coerceIn(0f, 1f)
                        alpha = progress
                        scaleX = progress
                        scaleY = progress
                        // Progress is clamped to 0..1, so half a pull gives alpha 0.5, scale 0.5
                        // and a 75 px drop, and overpulling stops at full size and 150 px.
                        translationY = progress * 150
                    }, contentAlignment = Alignment.Center) {
                    // While refreshing the spinner is indeterminate; otherwise its arc follows the
                    // pull.
                    if (refreshing) {
                        CircularProgressIndicator(color = colors.contentColor)
                    } else{
                        // Unlike the layer above, this passes the fraction unclamped.
                        CircularProgressIndicator(progress = { state.distanceFraction }, color = colors.contentColor)
                    }
                }
            }
        }
    /**
     * Labels use the zero-based index, so rows read #0 to #19.
     */
    internal val `lambda$_1371690944`: @Composable LazyItemScope.(Int) -> Unit =
        { index: Int ->
            Box(
                modifier = Modifier.fillMaxWidth()
                .padding(SirCalibreTheme.spacing.md)
                .background(
                    SirCalibreTheme.colors.surfaceVariant,
                    SirCalibreTheme.shapes.medium
                    )
                .padding(SirCalibreTheme.spacing.lg),
                contentAlignment = Alignment.Center) {
                    Text(
                        text = "List Item #$index",
                        color = SirCalibreTheme.colors.onSurfaceVariant,
                        style = SirCalibreTheme.typography.bodyLarge
                    )
                }
        }
    /**
     * Same row layout as the lambda above, used by the second list.
     */
    internal val `lambda$_1285114148`: @Composable LazyItemScope.(Int) -> Unit =
        { index: Int ->
            Box(
                modifier = Modifier.fillMaxWidth().padding(SirCalibreTheme.spacing.md)
                .background(
                    SirCalibreTheme.colors.surfaceVariant,
                    SirCalibreTheme.shapes.medium)
                .padding(SirCalibreTheme.spacing.lg),
                contentAlignment = Alignment.Center) {
                    Text(
                        text = "List Item #$index",
                        color = SirCalibreTheme.colors.onSurfaceVariant,
                        style = SirCalibreTheme.typography.bodyLarge
                    )
                }
        }
    /**
     * Second list of twenty rows, built from the lambda just above.
     */
    internal val `lambda$806271294`: @Composable () -> Unit = {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(20, itemContent = `lambda$_1285114148`)
        }
    }
}
