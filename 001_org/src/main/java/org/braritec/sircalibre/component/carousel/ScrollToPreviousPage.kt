package org.braritec.sircalibre.component.carousel

import androidx.compose.foundation.pager.PagerState

/**
 * Animates to currentPage minus one, e.g. page 3 to page 2, and suspends until the animation ends.
 */
private suspend fun scrollToPreviousPage(state: PagerState) {
    state.animateScrollToPage(state.currentPage - 1)
}
