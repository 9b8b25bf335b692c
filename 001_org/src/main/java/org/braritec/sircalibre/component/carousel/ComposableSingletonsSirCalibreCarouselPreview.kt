package org.braritec.sircalibre.component.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.braritec.sircalibre.theme.SirCalibreTheme

// region Content Composables
internal val `lambda-6`: @Composable () -> kotlin.Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = SirCalibreTheme.spacing.lg)
            .background(SirCalibreTheme.colors.background),
        verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.xl)
    ) {
        Text("Default Pill Style", style = SirCalibreTheme.typography.labelLarge)
        // Only the indicator is replaced here; the navigation buttons fall back to the carousel's
        // defaults.
        SirCalibreCarousel(
            pagesNumber = 4,
            indicator = { state, pages ->
                SirCalibreCarouselIndicator(
                    pagerState = state,
                    pagesNumber = pages,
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

        // Same page count as the Pill carousel above, so only the indicator style and colors
        // differ between the two.
        Text("Expanding Style", style = SirCalibreTheme.typography.labelLarge)
        SirCalibreCarousel(
            pagesNumber = 4,
            indicator = { state, pages ->
                SirCalibreCarouselIndicator(
                    pagerState = state,
                    pagesNumber = pages,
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

/**
 * Background comes before padding here, so the color also fills the padded area; in the column
 * above, padding comes first and its vertical padding stays unpainted. No indicator is passed, so
 * the carousel's default applies and only the buttons change.
 */
internal val `lambda-7`: @Composable () -> kotlin.Unit = {
    SirCalibreCarousel(
        pagesNumber = 3,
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

// endregion
