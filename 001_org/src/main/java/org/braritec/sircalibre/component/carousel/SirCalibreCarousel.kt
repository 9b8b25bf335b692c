package org.braritec.sircalibre.component.carousel

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.braritec.sircalibre.component.iconbutton.SirCalibreIconButton
import org.braritec.sircalibre.component.iconbutton.SirCalibreIconButtonSize
import org.braritec.sircalibre.component.iconbutton.SirCalibreIconButtonVariant
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * SirCalibre carousel component.
 *
 * A horizontal carousel using SirCalibre icon buttons (default) and configurable indicators
 * (pill/expanding). Navigation arrows can be shown or hidden.
 *
 * @param itemCount Number of carousel pages.
 * @param modifier Modifier applied to the carousel container.
 * @param state Pager state controlling the carousel pages.
 * @param showNavigationButtons Whether to display the previous/next navigation buttons.
 * @param nextButton Slot to render the next button as a composable invocation.
 * @param prevButton Slot to render the previous button as a composable invocation.
 * @param indicator Slot to render the carousel indicator.
 * @param contentSpacing Spacing between the carousel content and indicator.
 * @param navigationHorizontalPadding Horizontal padding between the navigation buttons and the carousel edges.
 * @param content Slot rendering each page.
 */
@Composable
public fun SirCalibreCarousel(
    itemCount: Int,
    modifier: Modifier = Modifier,
    state: PagerState = rememberPagerState(pageCount = { itemCount }),
    showNavigationButtons: Boolean = true,
    nextButton: @Composable (enabled: Boolean, onClick: () -> Unit) -> Unit = { enabled, onClick ->
        DefaultNextButton(enabled = enabled, onClick = onClick)
    },
    prevButton: @Composable (enabled: Boolean, onClick: () -> Unit) -> Unit = { enabled, onClick ->
        DefaultPrevButton(enabled = enabled, onClick = onClick)
    },
    // Passes only state and count, leaving the indicator's style and colors at their defaults.
    indicator: @Composable (PagerState, Int) -> Unit = { pagerState, count ->
        SirCalibreCarouselIndicator(
            pagerState = pagerState,
            itemCount = count
        )
    },
    contentSpacing: Dp = SirCalibreCarouselDefaults.IndicatorSpacing,
    navigationHorizontalPadding: Dp =
        SirCalibreTheme.componentDefaults.carousel.resolvedSpacing.sm,
    content: @Composable (Int) -> Unit
) {
    // This scope follows the carousel's composition, so a page animation still running when the
    // carousel leaves the screen is cancelled.
    val scope = rememberCoroutineScope()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(contentSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // The pager is placed first so the arrow boxes placed after it draw on top of the
            // pages and receive taps.
            HorizontalPager(
                state = state,
                modifier = Modifier.fillMaxWidth(),
            ) { page ->
                content(page)
            }

            // With zero or one page there is nowhere to navigate, so both arrows are left out
            // entirely.
            if (showNavigationButtons && itemCount > 1) {
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = navigationHorizontalPadding)
                ) {
                    // The button is disabled on the first page, which keeps the target page from
                    // going below 0. The current page is read when the click happens, not when the
                    // button was composed.
                    prevButton(state.currentPage > 0) {
                        scope.launch { scrollToPreviousPage(state) }
                    }
                }
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = navigationHorizontalPadding)
                ) {
                    // This check uses itemCount, not the page count of the state, so the two must
                    // match for the last page to disable the button.
                    nextButton(state.currentPage < itemCount - 1) {
                        scope.launch { scrollToNextPage(state) }
                    }
                }
            }
        }

        // Like the arrows, the indicator is shown only for two or more pages. With it hidden, the
        // column has a single child and contentSpacing adds no gap.
        if (itemCount > 1) {
            indicator(state, itemCount)
        }
    }
}

/**
 * Styled carousel indicator (pagination dots) to display pagination.
 *
 * @param pagerState Pager state bound to the carousel.
 * @param itemCount Total number of pages.
 * @param modifier Modifier applied to the indicator row.
 * @param style Pill vs expanding indicator style.
 * @param colors Active/inactive colors for the indicators.
 * @param spacing Spacing between indicators.
 * @param indicatorHeight Indicator height.
 * @param pillWidth Width for pill style.
 * @param activeWidth Active indicator width (expanding style).
 * @param inactiveWidth Inactive indicator width (expanding style).
 * @param shape Indicator shape.
 * @param animationSpec Animation spec used to animate width changes.
 */
@Composable
public fun SirCalibreCarouselIndicator(
    pagerState: PagerState,
    itemCount: Int,
    modifier: Modifier = Modifier,
    style: SirCalibreCarouselIndicatorStyle = SirCalibreCarouselIndicatorStyle.Pill,
    colors: SirCalibreCarouselIndicatorColors = SirCalibreCarouselDefaults.indicatorColors(),
    spacing: Dp = SirCalibreTheme.componentDefaults.carousel.resolvedSpacing.xs,
    indicatorHeight: Dp = SirCalibreCarouselDefaults.IndicatorSize,
    pillWidth: Dp = SirCalibreCarouselDefaults.PillIndicatorWidth,
    activeWidth: Dp = SirCalibreCarouselDefaults.ActiveIndicatorWidth,
    inactiveWidth: Dp = SirCalibreCarouselDefaults.IndicatorSize,
    shape: Shape = CircleShape,
    animationSpec: FiniteAnimationSpec<Dp> = spring(),
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // There is one dot per page. A dot is active when its index equals the pager's current
        // page.
        repeat(itemCount) { iteration ->
            val active = pagerState.currentPage == iteration
            // Each dot keeps its own animation, matched by its position in this loop. In Pill
            // style the target never changes, so the width stays fixed and only the color marks
            // the active dot.
            val width by animateDpAsState(
                targetValue = when (style) {
                    SirCalibreCarouselIndicatorStyle.Pill -> pillWidth
                    SirCalibreCarouselIndicatorStyle.Expanding ->
                        if (active) activeWidth else inactiveWidth
                },
                animationSpec = animationSpec,
                label = "IndicatorWidth",
            )
            val color = if (active) {
                colors.activeColor
            } else {
                colors.inactiveColor
            }
            // The clip comes before the background so the color fills only the shape.
            Box(
                modifier = Modifier
                    .size(width = width, height = indicatorHeight)
                    .clip(shape)
                    .background(color)
            )
        }
    }
}

/**
 * Animates to currentPage plus one, e.g. page 3 to page 4, and suspends until the animation ends.
 */
private suspend fun scrollToNextPage(state: PagerState) {
    state.animateScrollToPage(state.currentPage + 1)
}

/**
 * Animates to currentPage minus one, e.g. page 3 to page 2, and suspends until the animation ends.
 */
private suspend fun scrollToPreviousPage(state: PagerState) {
    state.animateScrollToPage(state.currentPage - 1)
}

@Composable
private fun DefaultPrevButton(enabled: Boolean, onClick: () -> Unit) {
    SirCalibreIconButton(
        onClick = onClick,
        icon = { ArrowIcon(direction = ArrowDirection.Left) },
        contentDescription = "Previous",
        enabled = enabled,
        variant = SirCalibreIconButtonVariant.Ghost,
        size = SirCalibreIconButtonSize.Medium
    )
}

@Composable
private fun DefaultNextButton(enabled: Boolean, onClick: () -> Unit) {
    SirCalibreIconButton(
        onClick = onClick,
        icon = { ArrowIcon(direction = ArrowDirection.Right) },
        contentDescription = "Next",
        enabled = enabled,
        variant = SirCalibreIconButtonVariant.Ghost,
        size = SirCalibreIconButtonSize.Medium
    )
}

/**
 * File-private enum naming the two sides a carousel arrow can point; other files cannot reference
 * it.
 */
private enum class ArrowDirection {
    Left, Right
}

@Composable
private fun ArrowIcon(
    direction: ArrowDirection,
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current
) {
    // Canvas drawing is not mirrored for right-to-left layouts, so the chevron direction is
    // flipped here by hand.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    Canvas(modifier = modifier.size(24.dp)) {
        // The stroke is specified in dp and converted using the current density; at density 2.0 it
        // is 5 px.
        val strokeWidth = 2.5f.dp.toPx()
        val path = Path()
        // The chevron points visually left for Left in LTR and for Right in RTL
        if ((direction == ArrowDirection.Left && !isRtl) ||
            (direction == ArrowDirection.Right && isRtl)
        ) {
            // The points are fractions of the 24 dp box. For a left chevron they are (16.8, 4.8)
            // to (7.2, 12) to (16.8, 19.2) dp.
            path.moveTo(size.width * 0.7f, size.height * 0.2f)
            path.lineTo(size.width * 0.3f, size.height * 0.5f)
            path.lineTo(size.width * 0.7f, size.height * 0.8f)
        } else {
            path.moveTo(size.width * 0.3f, size.height * 0.2f)
            path.lineTo(size.width * 0.7f, size.height * 0.5f)
            path.lineTo(size.width * 0.3f, size.height * 0.8f)
        }
        // Round caps and joins soften the two stroke ends and the tip of the chevron.
        drawPath(
            path = path,
            color = color,
            style = Stroke(width = strokeWidth, cap = StrokeCap.Round, join = StrokeJoin.Round)
        )
    }
}
