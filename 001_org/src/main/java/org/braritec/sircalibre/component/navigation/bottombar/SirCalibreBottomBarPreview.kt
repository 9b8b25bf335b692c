package org.braritec.sircalibre.component.navigation.bottombar

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewLightDark
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * PreviewLightDark renders each preview in both the light and the dark theme, so every variant in
 * this file is checked against both palettes.
 */
@PreviewLightDark
@Composable
private fun SirCalibreBottomBarPreviewHome() {
    SirCalibreBottomBar(
        items = previewNavigationItems(),
        selectedTab = "home",
        onTabClick = {}
    )
}

@PreviewLightDark
@Composable
private fun SirCalibreBottomBarPreviewHomeSelected() {
    // Labels are supplied but alwaysShowLabel is false, so this variant shows how labels behave
    // with that flag off.
    SirCalibreBottomBar(
        items = previewNavigationItems(labelVisible = true),
        selectedTab = "home",
        onTabClick = {},
        alwaysShowLabel = false
    )
}

@PreviewLightDark
@Composable
private fun SirCalibreBottomBarPreviewOrders() {
    // The divider and the shadow are both turned off, giving the flat form of the bar.
    SirCalibreBottomBar(
        items = previewNavigationItems(),
        selectedTab = "orders",
        onTabClick = {},
        showDivider = false,
        shadowElevation = SirCalibreTheme.elevations.none
    )
}

@PreviewLightDark
@Composable
private fun SirCalibreBottomBarPreviewProfile() {
    // With a transparent background, a transparent indicator and no elevation, only the primary
    // icon and text colors mark the selected tab.
    SirCalibreBottomBar(
        items = previewNavigationItems(labelVisible = true),
        selectedTab = "profile",
        onTabClick = {},
        backgroundColor = Color.Transparent,
        shadowElevation = SirCalibreTheme.elevations.none,
        itemColors = SirCalibreBottomBarDefaults.itemColors(
            selectedIconColor = SirCalibreTheme.colors.primary,
            selectedTextColor = SirCalibreTheme.colors.primary,
            indicatorColor = Color.Transparent,
        ),
    )
}

@PreviewLightDark
@Composable
private fun SirCalibreBottomBarPreviewWallet() {
    // Every item color and the badge styling are overridden together. A badge count of 120 gives a
    // three-digit value.
    SirCalibreBottomBar(
        items = previewNavigationItems(badgeCount = 120, labelVisible = true),
        selectedTab = "wallet",
        onTabClick = {},
        backgroundColor = SirCalibreTheme.colors.primaryContainer,
        contentColor = SirCalibreTheme.colors.onPrimaryContainer,
        itemColors = SirCalibreBottomBarDefaults.itemColors(
            selectedIconColor = SirCalibreTheme.colors.onSecondary,
            selectedTextColor = SirCalibreTheme.colors.onPrimaryContainer,
            indicatorColor = SirCalibreTheme.colors.secondary,
            unselectedIconColor = SirCalibreTheme.colors.onPrimaryContainer,
            unselectedTextColor = SirCalibreTheme.colors.onPrimaryContainer,
        ),
        indicatorTextStyle = SirCalibreTheme.typography.labelMedium,
        indicatorHeight = 99,
        indicatorTextColor = SirCalibreTheme.colors.warning,
        indicatorTextBackgroundColor = SirCalibreTheme.colors.onWarning,
    )
}

// region Private helper functions

@Composable
private fun SirCalibreBottomBarLabelH() {
    Text("H")
}

@Composable
private fun SirCalibreBottomBarLabelO() {
    Text("O")
}

@Composable
private fun SirCalibreBottomBarLabelW() {
    Text("W")
}

@Composable
private fun SirCalibreBottomBarLabelP() {
    Text("P")
}

// endregion
