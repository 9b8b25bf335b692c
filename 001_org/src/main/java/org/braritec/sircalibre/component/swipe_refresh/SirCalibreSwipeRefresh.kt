/*
 * Wraps the Material 3 PullToRefreshBox so callers supply only a refreshing flag, a refresh
 * callback and content. The indicator is a replaceable slot that receives the current flag, the
 * pull state and the colors. The default slot calls the indicator function below, which pins the
 * Material indicator to the top center of the box and paints it with the given colors.
 */
package org.braritec.sircalibre.component.swipe_refresh

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun SirCalibreSwipeRefresh(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    colors: SirCalibreSwipeRefreshColors = SirCalibreSwipeRefreshDefaults.colors(),
    indicator: @Composable BoxScope.(
        isRefreshing: Boolean,
        state: PullToRefreshState,
        colors: SirCalibreSwipeRefreshColors,
    ) -> Unit = { refreshing, state, indicatorColors ->
        SirCalibreSwipeRefreshIndicator(
            isRefreshing = refreshing,
            state = state,
            colors = indicatorColors,
        )
    },
    content: @Composable () -> Unit,
) {
    // The one remembered state goes to both the box and the indicator slot, so the indicator
    // follows the same pull distance that the box tracks.
    val state = rememberPullToRefreshState()
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier,
        state = state,
        indicator = { indicator(isRefreshing, state, colors) },
        content = { content() },
    )
}

@Composable
fun BoxScope.SirCalibreSwipeRefreshIndicator(
    isRefreshing: Boolean,
    state: PullToRefreshState,
    colors: SirCalibreSwipeRefreshColors,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is extended with top-center alignment rather than replaced.
    PullToRefreshDefaults.Indicator(
        state = state,
        isRefreshing = isRefreshing,
        modifier = modifier.align(Alignment.TopCenter),
        containerColor = colors.containerColor,
        color = colors.contentColor,
    )
}
