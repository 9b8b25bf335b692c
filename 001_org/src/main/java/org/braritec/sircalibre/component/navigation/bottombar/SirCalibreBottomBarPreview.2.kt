package org.braritec.sircalibre.component.navigation.bottombar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountBox
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import org.braritec.sircalibre.theme.SirCalibreTheme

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
    // The Profile label uses a right-to-left script, unlike the other labels.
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
        // Selecting "orders" puts the selection indicator on the item that carries the badge.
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
    // The dark theme keeps Profile disabled, so this preview shows the disabled colors on the dark
    // surface.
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
 * profileEnabled is true.
 */
private fun previewNavigationItems(
    ordersBadgeCount: Int = 2,
    profileEnabled: Boolean = false,
): List<SirCalibreNavigationItem> =
    listOf(
        SirCalibreNavigationItem(
            key = "home",
            label = "Home",
            icon = { Icon(imageVector = Icons.Outlined.Home, contentDescription = null) },
        ),
        SirCalibreNavigationItem(
            key = "orders",
            label = "Orders",
            icon = { Icon(imageVector = Icons.Outlined.ShoppingCart, contentDescription = null) },
            bubbleCount = ordersBadgeCount,
        ),
        SirCalibreNavigationItem(
            key = "wallet",
            label = "Wallet",
            icon = { Icon(imageVector = Icons.Outlined.AccountBox, contentDescription = null) },
        ),
        SirCalibreNavigationItem(
            key = "profile",
            label = "حسابي",
            icon = { Icon(imageVector = Icons.Outlined.Person, contentDescription = null) },
            isEnabled = profileEnabled,
        ),
    )
