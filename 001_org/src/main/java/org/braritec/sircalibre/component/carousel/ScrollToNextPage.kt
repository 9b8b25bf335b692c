package org.braritec.sircalibre.component.carousel

import androidx.compose.foundation.pager.PagerState

/**
 * Animates to currentPage plus one, e.g. page 3 to page 4, and suspends until the animation ends.
 */
private suspend fun scrollToNextPage(state: PagerState) {
    state.animateScrollToPage(state.currentPage + 1)
}
