package org.braritec.sircalibre.component.carousel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

/**
 * A top-level val, so one lambda instance is reused wherever it is referenced.
 */
internal val `lambda-1`: @Composable (Boolean, () -> kotlin.Unit) -> kotlin.Unit = { enabled: Boolean, onClick: () -> kotlin.Unit ->
    DefaultNextButton(enabled = enabled, onClick = onClick)
}

internal val `lambda-2`: @Composable (Boolean, () -> kotlin.Unit) -> kotlin.Unit = { enabled: Boolean, onClick: () -> kotlin.Unit ->
    DefaultPrevButton(enabled = enabled, onClick = onClick)
}

/**
 * Passes only state and count, leaving the indicator's style and colors at their defaults.
 */
internal val `lambda-3`: @Composable (PagerState, Int) -> kotlin.Unit = { pagerState: PagerState, pagesNumber: Int ->
    SirCalibreCarouselIndicator(pagerState, pagesNumber)
}

internal val `lambda-4`: @Composable () -> kotlin.Unit = { ArrowIcon(ArrowDirection.Left) }

internal val `lambda-5`: @Composable () -> kotlin.Unit = { ArrowIcon(ArrowDirection.Right) }
