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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import org.braritec.sircalibre.theme.SirCalibreTheme

// --- Preview 1: Balance pages on a gradient background ---
@Preview
@Composable
private fun SirCalibreCarouselReferenceStylePreview() {
    val balanceTypes = listOf(
        BalanceType("رصيد المدفوعات", "-50.00"),
        BalanceType("رصيد المحافظ", "100.00"),
        BalanceType("رصيد سلفني", "0.00")
    )
    SirCalibreTheme {
        // The padding comes after the background, so the gradient also fills the padded area above
        // and below the carousel.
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

                // pageCount must not exceed balanceTypes.size, because balanceTypes[pageIndex]
                // throws IndexOutOfBoundsException for any index at or past 3.
                SirCalibreCarousel(
                    pageCount = 3,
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
        Column(verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.xl), modifier = Modifier.padding(SirCalibreTheme.spacing.md)) {
            // Linear Indicator
            Column {
                Text("Linear Indicator Style", style = SirCalibreTheme.typography.titleMedium)
                Spacer(Modifier.height(SirCalibreTheme.spacing.sm))
                SirCalibreCarousel(
                    pageCount = 3,
                    modifier = Modifier.fillMaxWidth(),
                    activeIndicator = { LinearIndicator(true, Modifier.width(40.dp)) },
                    inactiveIndicator = { LinearIndicator(false, Modifier.width(40.dp)) },
                    indicatorsArrangement = Arrangement.Center,
                    indicatorSpacing = SirCalibreTheme.spacing.xs
                ) { PlaceholderBox("Page Content") }
            }

            // Star Indicator
            Column {
                Text("Star Indicator Style", style = SirCalibreTheme.typography.titleMedium)
                Spacer(Modifier.height(SirCalibreTheme.spacing.sm))
                // Both glyphs use the same font size, so the active star stays the same size as
                // the inactive ones.
                SirCalibreCarousel(
                    pageCount = 4,
                    modifier = Modifier.fillMaxWidth(),
                    activeIndicator = { Text("⭐", fontSize = 16.sp) },
                    inactiveIndicator = { Text("☆", fontSize = 16.sp) },
                    indicatorsArrangement = Arrangement.Center,
                    indicatorSpacing = SirCalibreTheme.spacing.xxs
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
            SirCalibreCarousel(
                pageCount = 5,
                modifier = Modifier.fillMaxWidth(),
                previousButton = { enabled, onClick -> CustomNavButton("❮", enabled, onClick) },
                nextButton = { enabled, onClick -> CustomNavButton("❯", enabled, onClick) },
            ) { PlaceholderBox("Theme Colors Preview") }
        }
    }
}

// Custom Navigation Button
@Composable
private fun CustomNavButton(text: String, enabled: Boolean, onClick: () -> Unit) {
    // The clip comes before the background and the click handling, so both the fill and the tap
    // area follow the circle instead of the 40dp square.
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
        Text(text, color = Color.White)
    }
}

@Composable
private fun PlaceholderBox(text: String) {
    // The fixed 100dp height keeps every placeholder page the same size.
    Box(modifier = Modifier.fillMaxWidth().height(100.dp), contentAlignment = Alignment.Center) {
        Text(text, color = SirCalibreTheme.colors.onSurfaceVariant)
    }
}

@Composable
private fun BalanceTypePage(balanceType: BalanceType) {
    // The fixed 150dp height gives every page the same height whatever its text.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp), // Adjust height as needed
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = balanceType.title,
            color = Color.White.copy(alpha = 0.8f),
            style = SirCalibreTheme.typography.titleMedium
        )
        Row (verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = "ج.م",
                color = Color.White,
                style = SirCalibreTheme.typography.titleMedium
            )
            // The balance is shown exactly as given, so a value such as "-50.00" appears with its
            // sign and decimals unchanged.
            Text(
                text = balanceType.balance,
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = SirCalibreTheme.typography.headingLarge
            )
        }
    }
}
