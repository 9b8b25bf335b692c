/*
 * Shows SirCalibreSwipeRefresh in two previews inside SirCalibreTheme, each wrapping a twenty-row
 * list. The first uses the default indicator, and the second passes an indicator lambda that
 * receives the refreshing flag, the pull state and the colors. Both fix isRefreshing to false and
 * give an empty onRefresh, so only the pulled, idle look can be seen. renderPreviews finds these
 * functions by their @Preview annotation and calls them with no arguments through the file class,
 * so they must keep an empty parameter list.
 */
package org.braritec.sircalibre.component.swipe_refresh

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import org.braritec.sircalibre.theme.SirCalibreTheme

@Preview
@Composable
private fun SirCalibreSwipeRefreshPreview() {
    SirCalibreTheme {
        SirCalibreSwipeRefresh(isRefreshing = false, onRefresh = {}) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // The modifier order matters: the outer md padding sits outside the surfaceVariant
                // card and sets the gap between rows, while the inner lg padding insets the text
                // within the card.
                items(20) { index: Int ->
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
            }
        }
    }
}

@Preview
@Composable
private fun SirCalibreSwipeRefreshCustomIndicatorPreview() {
    SirCalibreTheme {
        SirCalibreSwipeRefresh(
            isRefreshing = false,
            onRefresh = {},
            indicator = { refreshing, state, colors ->
                if (refreshing || state.distanceFraction > 0f) {
                    // The box is composed only while refreshing or while the pull distance is
                    // above zero, so nothing of this indicator exists at rest.
                    Box(modifier = Modifier.fillMaxWidth()
                        .padding(SirCalibreTheme.spacing.md)
                        .graphicsLayer {
                            // Fade, grow and slide the indicator in with the pull distance
                            val progress = state.distanceFraction.coerceIn(0f, 1f)
                            // The fraction is clamped to 0..1, so an over-pull never grows the
                            // indicator past full size. For example, 0.5 gives half opacity, half
                            // scale and a 75 px drop, and 1.3 stays at full opacity, full scale
                            // and a 150 px drop.
                            alpha = progress
                            scaleX = progress
                            scaleY = progress
                            translationY = progress * 150
                        }, contentAlignment = Alignment.Center) {
                        // While refreshing, the spinner runs without progress. Otherwise, the
                        // branch below draws an arc that fills as the content is pulled.
                        if (refreshing) {
                            CircularProgressIndicator(color = colors.contentColor)
                        } else{
                            // Progress is given as a lambda, so distanceFraction is read when the
                            // arc is drawn, and the arc follows the pull without recomposing.
                            CircularProgressIndicator(progress = { state.distanceFraction }, color = colors.contentColor)
                        }
                    }
                }
            },
        ) {
            // Second list of twenty rows, with the same row layout as the first preview.
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(20) { index: Int ->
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
            }
        }
    }
}
