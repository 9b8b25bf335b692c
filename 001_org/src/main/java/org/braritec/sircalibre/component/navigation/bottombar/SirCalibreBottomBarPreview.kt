/*
 * Renders SirCalibreBottomBar in a set of IDE previews, each given the four-item list from
 * previewNavigationItems with a different selected key and styling overrides. Previews marked
 * PreviewLightDark call the bar directly, while the plain Preview ones wrap it in SirCalibreTheme,
 * and one of those forces darkTheme. selectedKey in each preview matches one of the item keys
 * built by previewNavigationItems, which is what marks that item as selected. The single-letter
 * Text composables at the end each render one character.
 */
package org.braritec.sircalibre.component.navigation.bottombar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountBox
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * Baseline preview with default styling and home selected. Every item is built with its default
 * arguments, so Orders shows a badge of 2 and Profile is disabled.
 */
@PreviewLightDark
@Composable
private fun SirCalibreBottomBarPreviewHome() {
    SirCalibreBottomBar(
        items = previewNavigationItems(),
        selectedKey = "home",
        onItemSelected = {}
    )
}

/**
 * Turns alwaysShowLabel off while the labels are still filled in, to show how the bar treats
 * labels when showing them is not forced.
 */
@PreviewLightDark
@Composable
private fun SirCalibreBottomBarPreviewHomeSelected() {
    SirCalibreBottomBar(
        items = previewNavigationItems(labelVisible = true),
        selectedKey = "home",
        onItemSelected = {},
        alwaysShowLabel = false
    )
}

@PreviewLightDark
@Composable
private fun SirCalibreBottomBarPreviewOrders() {
    // Drops the divider and uses the theme's none elevation. Orders is selected, so its badge sits
    // on the selected item.
    SirCalibreBottomBar(
        items = previewNavigationItems(),
        selectedKey = "orders",
        onItemSelected = {},
        showDivider = false,
        tonalElevation = SirCalibreTheme.elevations.none
    )
}

@PreviewLightDark
@Composable
private fun SirCalibreBottomBarPreviewProfile() {
    // Selects profile, which previewNavigationItems builds disabled by default. The container and
    // indicator are transparent, so the selection shows only through the primary icon and text
    // colors.
    SirCalibreBottomBar(
        items = previewNavigationItems(labelVisible = true),
        selectedKey = "profile",
        onItemSelected = {},
        containerColor = Color.Transparent,
        tonalElevation = SirCalibreTheme.elevations.none,
        itemColors = SirCalibreBottomBarDefaults.itemColors(
            selectedIconColor = SirCalibreTheme.colors.primary,
            selectedTextColor = SirCalibreTheme.colors.primary,
            indicatorColor = Color.Transparent,
        ),
    )
}

/**
 * Orders gets a badge count of 120, above the maxBadgeCount of 99, so this preview covers the
 * capped badge case. The badge uses the theme's warning color pair, and all item colors are set
 * against the primaryContainer background.
 */
@PreviewLightDark
@Composable
private fun SirCalibreBottomBarPreviewWallet() {
    SirCalibreBottomBar(
        items = previewNavigationItems(ordersBadgeCount = 120, labelVisible = true),
        selectedKey = "wallet",
        onItemSelected = {},
        containerColor = SirCalibreTheme.colors.primaryContainer,
        contentColor = SirCalibreTheme.colors.onPrimaryContainer,
        itemColors = SirCalibreBottomBarDefaults.itemColors(
            selectedIconColor = SirCalibreTheme.colors.onSecondary,
            selectedTextColor = SirCalibreTheme.colors.onPrimaryContainer,
            indicatorColor = SirCalibreTheme.colors.secondary,
            unselectedIconColor = SirCalibreTheme.colors.onPrimaryContainer,
            unselectedTextColor = SirCalibreTheme.colors.onPrimaryContainer,
        ),
        labelTextStyle = SirCalibreTheme.typography.labelMedium,
        maxBadgeCount = 99,
        badgeContentColor = SirCalibreTheme.colors.warning,
        badgeContainerColor = SirCalibreTheme.colors.onWarning,
    )
}

// ── Previews ──────────────────────────────────────────────────────────────────

/**
 * Navigation-item states:
 * – Home:    enabled, no badge
 * – Orders:  enabled with a numeric badge
 * – Wallet:  enabled, no badge
 * – Profile: disabled by default
 */
@Preview
@Composable
private fun SirCalibreBottomBarAllStatesPreview() {
    // Unlike the PreviewLightDark previews above, this preview and the ones below wrap the bar in
    // SirCalibreTheme themselves.
    SirCalibreTheme {
        SirCalibreBottomBar(
            items = previewNavigationItems(),
            selectedKey = "home",
            onItemSelected = {},
        )
    }
}

@Preview
@Composable
private fun SirCalibreBottomBarCompactPreview() {
    SirCalibreTheme {
        SirCalibreBottomBar(
            items = previewNavigationItems(),
            selectedKey = "orders",
            onItemSelected = {},
        )
    }
}

@Preview
@Composable
private fun SirCalibreBottomBarBrandedPreview() {
    // profileEnabled true makes all four items enabled, with wallet selected.
    SirCalibreTheme {
        SirCalibreBottomBar(
            items = previewNavigationItems(profileEnabled = true),
            selectedKey = "wallet",
            onItemSelected = {},
        )
    }
}

@Preview
@Composable
private fun SirCalibreBottomBarMinimalPreview() {
    SirCalibreTheme {
        SirCalibreBottomBar(
            items = previewNavigationItems(),
            selectedKey = "home",
            onItemSelected = {},
        )
    }
}

@Preview
@Composable
private fun SirCalibreBottomBarDarkDisabledPreview() {
    // darkTheme true forces the dark palette, and Profile keeps its default disabled state, so the
    // disabled item is shown on a dark background.
    SirCalibreTheme(darkTheme = true) {
        SirCalibreBottomBar(
            items = previewNavigationItems(),
            selectedKey = "home",
            onItemSelected = {},
        )
    }
}

/**
 * Keys are lowercase ids that selectedKey must match exactly. Labels are display text only. Orders
 * shows a badge of 2 unless ordersBadgeCount is passed, and Profile stays disabled unless
 * profileEnabled is true. With labelVisible false every label is empty.
 */
private fun previewNavigationItems(
    ordersBadgeCount: Int = 2,
    profileEnabled: Boolean = false,
    labelVisible: Boolean = true,
): List<SirCalibreNavigationItem> =
    listOf(
        SirCalibreNavigationItem(
            key = "home",
            label = "Home",
            selectedIcon = { Icon(imageVector = Icons.Outlined.Home, contentDescription = null) },
        ),
        SirCalibreNavigationItem(
            key = "orders",
            label = "Orders",
            selectedIcon = { Icon(imageVector = Icons.Outlined.ShoppingCart, contentDescription = null) },
            badgeCount = ordersBadgeCount,
        ),
        SirCalibreNavigationItem(
            key = "wallet",
            label = "Wallet",
            selectedIcon = { Icon(imageVector = Icons.Outlined.AccountBox, contentDescription = null) },
        ),
        SirCalibreNavigationItem(
            key = "profile",
            label = "حسابي",
            selectedIcon = { Icon(imageVector = Icons.Outlined.Person, contentDescription = null) },
            enabled = profileEnabled,
        ),
    ).map { if (labelVisible) it else it.copy(label = "") }

// region Private helper functions

@Composable
private fun SirCalibreBottomBarLabelH() {
    // Renders only the letter H. The helpers below do the same for O, W and P.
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
