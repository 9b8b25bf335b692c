/*
 * Renders design-time previews of SirCalibreCarousel inside SirCalibreTheme. Each preview passes
 * the carousel an item count and a page-content lambda, and some also fill its indicator or
 * prev/next button slots. The indicator slot passes a PagerState and a page count to
 * PreviewIndicators or SirCalibreCarouselIndicator, which pick the active mark for the current
 * page. The button slots receive an enabled flag and a click callback, which CustomNavButton turns
 * into a circular box that is clickable only when enabled. Page content comes from PlaceholderBox,
 * or from BalanceTypePage reading a BalanceType list by page index.
 */
package org.braritec.sircalibre.component.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import org.braritec.sircalibre.theme.SirCalibreTheme

// --- Preview 1: Balance pages on a gradient background ---
@Preview
@Composable
private fun SirCalibreCarouselReferenceStylePreview() {
    // Balances are kept as preformatted strings, so "-50.00" is shown exactly as written and is
    // never parsed as a number.
    val balanceTypes = listOf(
        BalanceType("رصيد المدفوعات", "-50.00"),
        BalanceType("رصيد المحافظ", "100.00"),
        BalanceType("رصيد سلفني", "0.00")
    )
    SirCalibreTheme {
        // The background comes before the padding, so the gradient also fills the xxl vertical
        // padding. It runs from the first colour at the top to the second at the bottom, which
        // gives the white text in BalanceTypePage a dark backdrop.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFF006070),
                            Color(0xFF003D4D)
                        )
                    )
                )
                .padding(vertical = SirCalibreTheme.spacing.xxl),
        ) {

                // itemCount must not exceed balanceTypes.size, because balanceTypes[pageIndex]
                // throws IndexOutOfBoundsException for any index at or past 3.
                SirCalibreCarousel(
                    itemCount = 3,
                    modifier = Modifier.fillMaxWidth(),
                ) { pageIndex ->
                    BalanceTypePage(balanceType = balanceTypes[pageIndex])
                }

        }
    }
}

// --- Preview 2: Different indicator styles ---
@Preview
@Composable
private fun SirCalibreCarouselIndicatorStylesPreview() {
    SirCalibreTheme {
        // The two sample sections are separated by xl spacing, and the whole column is inset by
        // md.
        Column(verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.xl), modifier = Modifier.padding(SirCalibreTheme.spacing.md)) {
            // Linear Indicator
            Column {
                Text("Linear Indicator Style", style = SirCalibreTheme.typography.titleMedium)
                Spacer(Modifier.height(SirCalibreTheme.spacing.sm))
                // The indicator lambda passes the carousel's PagerState and count straight to
                // PreviewIndicators. Each bar gets a fixed 40dp width, because LinearIndicator
                // sets only its height.
                SirCalibreCarousel(
                    itemCount = 3,
                    modifier = Modifier.fillMaxWidth(),
                    indicator = { state, count ->
                        PreviewIndicators(
                            state = state,
                            count = count,
                            activeIndicator = { LinearIndicator(true, Modifier.width(40.dp)) },
                            inactiveIndicator = { LinearIndicator(false, Modifier.width(40.dp)) },
                            indicatorSpacing = SirCalibreTheme.spacing.xs
                        )
                    }
                ) { PlaceholderBox("Page Content") }
            }

            // Star Indicator
            Column {
                Text("Star Indicator Style", style = SirCalibreTheme.typography.titleMedium)
                Spacer(Modifier.height(SirCalibreTheme.spacing.sm))
                // With itemCount 4, PreviewIndicators draws four marks: one filled star for the
                // current page and three outline stars.
                SirCalibreCarousel(
                    itemCount = 4,
                    modifier = Modifier.fillMaxWidth(),
                    indicator = { state, count ->
                        PreviewIndicators(
                            state = state,
                            count = count,
                            activeIndicator = { Text("⭐", fontSize = 16.sp) },
                            inactiveIndicator = { Text("☆", fontSize = 16.sp) },
                            indicatorSpacing = SirCalibreTheme.spacing.xxs
                        )
                    }
                ) { PlaceholderBox("Page Content") }
            }
        }
    }
}

// --- Preview 3: Custom Navigation Buttons ---
@Preview
@Composable
private fun SirCalibreCarouselCustomButtonsPreview() {
    SirCalibreTheme {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SirCalibreTheme.spacing.md)
        ) {
            // The prev and next slots receive the carousel's enabled flag and click callback
            // unchanged, so CustomNavButton decides how a disabled button looks and whether it
            // reacts to taps.
            SirCalibreCarousel(
                itemCount = 5,
                modifier = Modifier.fillMaxWidth(),
                prevButton = { enabled, onClick -> CustomNavButton("❮", enabled, onClick) },
                nextButton = { enabled, onClick -> CustomNavButton("❯", enabled, onClick) },
            ) { PlaceholderBox("Theme Colors Preview") }
        }
    }
}

// region Content Composables
@Preview
@Composable
private fun SirCalibreCarouselPillAndExpandingPreview() {
    SirCalibreTheme {
        // The padding comes before the background here, so the vertical lg padding stays outside
        // the background colour and the background covers only the inner area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = SirCalibreTheme.spacing.lg)
                .background(SirCalibreTheme.colors.background),
            verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.xl)
        ) {
            Text("Default Pill Style", style = SirCalibreTheme.typography.labelLarge)
            // SirCalibreCarouselDefaults.indicatorColors supplies the primary and primaryContainer
            // pair, and the Pill style decides the shape. Each placeholder shows the page index
            // the carousel passes in, so the pages can be told apart while swiping.
            SirCalibreCarousel(
                itemCount = 4,
                indicator = { state, pages ->
                    SirCalibreCarouselIndicator(
                        pagerState = state,
                        itemCount = pages,
                        style = SirCalibreCarouselIndicatorStyle.Pill,
                        colors = SirCalibreCarouselDefaults.indicatorColors(
                            activeColor = SirCalibreTheme.colors.primary,
                            inactiveColor = SirCalibreTheme.colors.primaryContainer
                        )
                    )
                }
            ) { page ->
                PlaceholderBox("Pill Page $page")
            }

            Text("Expanding Style", style = SirCalibreTheme.typography.labelLarge)
            // This uses the same setup as the Pill sample, with only the style and the secondary
            // colour pair changed, so the two indicator styles can be compared side by side.
            SirCalibreCarousel(
                itemCount = 4,
                indicator = { state, pages ->
                    SirCalibreCarouselIndicator(
                        pagerState = state,
                        itemCount = pages,
                        style = SirCalibreCarouselIndicatorStyle.Expanding,
                        colors = SirCalibreCarouselDefaults.indicatorColors(
                            activeColor = SirCalibreTheme.colors.secondary,
                            inactiveColor = SirCalibreTheme.colors.secondaryContainer
                        )
                    )
                }
            ) { page ->
                PlaceholderBox("Expanding Page $page")
            }
        }
    }
}

@Preview
@Composable
private fun SirCalibreCarouselCustomArrowsPreview() {
    SirCalibreTheme {
        // The background is applied before the lg padding, so the background colour also fills the
        // padded margin around the carousel.
        SirCalibreCarousel(
            itemCount = 3,
            modifier = Modifier
                .fillMaxWidth()
                .background(SirCalibreTheme.colors.background)
                .padding(SirCalibreTheme.spacing.lg),
            prevButton = { enabled, onClick ->
                // Custom Left Button (Arrow Right)
                CustomNavButton(text = ">", enabled = enabled, onClick = onClick)
            },
            nextButton = { enabled, onClick ->
                // Custom Right Button (Arrow Left)
                CustomNavButton(text = "<", enabled = enabled, onClick = onClick)
            }
        ) { page ->
            PlaceholderBox("Custom Buttons Page $page")
        }
    }
}

// endregion

// Custom Navigation Button
@Composable
private fun CustomNavButton(text: String, enabled: Boolean, onClick: () -> Unit) {
    // The circle is clipped before the background, so the fill is round. The padding comes after
    // clickable, so the whole 40dp circle responds to taps, not just the inner area.
    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(
                if (enabled) Color.Black.copy(alpha = 0.5f)
                else Color.Transparent.copy(alpha = 0.1f)
            )
            .then(if (enabled) Modifier.clickable { onClick() } else Modifier)
            .padding(8.dp),
        contentAlignment = Alignment.Center
    ) {
        // The label is always white. When the button is disabled it sits on a faint translucent
        // fill, because Transparent copied with alpha 0.1 becomes black at 10% opacity.
        Text(text, color = Color.White)
    }
}

/**
 * Gives every sample page a fixed 100dp height at full width, so switching pages does not change
 * the carousel's height.
 */
@Composable
private fun PlaceholderBox(text: String) {
    Box(modifier = Modifier.fillMaxWidth().height(100.dp), contentAlignment = Alignment.Center) {
        Text(text, color = SirCalibreTheme.colors.onSurfaceVariant)
    }
}

/**
 * One indicator per page in a centred row: [activeIndicator] for the current page, [inactiveIndicator]
 * for the others.
 */
@Composable
private fun PreviewIndicators(
    state: PagerState,
    count: Int,
    activeIndicator: @Composable () -> Unit,
    inactiveIndicator: @Composable () -> Unit,
    indicatorSpacing: Dp,
) {
    // The spacing is applied between marks and the group is centred, so any count of marks stays
    // centred in the row.
    Row(horizontalArrangement = Arrangement.spacedBy(indicatorSpacing, Alignment.CenterHorizontally)) {
        // Each index is compared with state.currentPage on every recomposition. For example, count
        // 4 with currentPage 2 draws inactive, inactive, active, inactive, and a count of 0 draws
        // nothing.
        repeat(count) { page -> if (page == state.currentPage) activeIndicator() else inactiveIndicator() }
    }
}

/**
 * A thin bar whose width the caller sets: primary when active, primaryContainer otherwise.
 */
@Composable
private fun LinearIndicator(active: Boolean, modifier: Modifier = Modifier) {
    // Clipping a 4dp-tall box to CircleShape rounds both ends, so a 40dp-wide bar becomes a pill.
    // Only the modifier supplies the width.
    Box(
        modifier = modifier
            .height(4.dp)
            .clip(CircleShape)
            .background(if (active) SirCalibreTheme.colors.primary else SirCalibreTheme.colors.primaryContainer)
    )
}

/**
 * The title and balance are shown as given, without any formatting or currency conversion.
 */
private data class BalanceType(
    val title: String,
    val balance: String
)

@Composable
private fun BalanceTypePage(balanceType: BalanceType) {
    /**
     * The fixed 150dp height with centred children keeps the title and balance vertically centred
     * inside the padded gradient box.
     */
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp), // Adjust height as needed
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title uses white at 80% opacity, so it reads as secondary to the bold, fully white
        // balance below it.
        Text(
            text = balanceType.title,
            color = Color.White.copy(alpha = 0.8f),
            style = SirCalibreTheme.typography.titleMedium
        )
        // The currency label and the amount share a vertical centre line with 4dp between them,
        // because the two texts use different type sizes.
        Row (verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = "ج.م",
                color = Color.White,
                style = SirCalibreTheme.typography.titleMedium
            )
            Text(
                text = balanceType.balance,
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = SirCalibreTheme.typography.headingLarge
            )
        }
    }
}
