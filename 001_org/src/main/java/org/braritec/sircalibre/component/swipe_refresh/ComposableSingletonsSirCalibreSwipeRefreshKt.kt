package org.braritec.sircalibre.component.swipe_refresh

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$SirCalibreSwipeRefreshKt` {
    /**
     * Default indicator slot: passes the refreshing flag, pull state and colors straight to
     * SirCalibreSwipeRefreshIndicator, in that order.
     */
    internal val `lambda$1337908187`: @Composable BoxScope.(Boolean, PullToRefreshState, SirCalibreSwipeRefreshColors) -> Unit =
        { refreshing: Boolean, state: PullToRefreshState, indicatorColors: SirCalibreSwipeRefreshColors ->
            SirCalibreSwipeRefreshIndicator(
                refreshing,
                state,
                indicatorColors
            )
        }
}
