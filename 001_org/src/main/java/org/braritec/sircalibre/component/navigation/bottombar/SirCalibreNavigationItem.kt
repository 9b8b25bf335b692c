package org.braritec.sircalibre.component.navigation.bottombar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable

// ─── Item model ───────────────────────────────────────────────────────────────

/**
 * Describes a single entry in [SirCalibreBottomBar].
 *
 * @property key Unique stable identifier — typically a route string or enum name.
 * @property label Display label shown for the item.
 * @property selectedIcon Composable for the icon when the item is selected.
 * @property unselectedIcon Composable for the icon when the item is not selected.
 *   Defaults to [selectedIcon].
 * @property badgeCount Count to display as a badge. Defaults to `null`.
 * @property showIndicator Whether the active indicator is shown for this item.
 *   Default is `true`.
 * @property enabled Whether this item is enabled. Default is `true`.
 *
 */
@Immutable
data class SirCalibreNavigationItem(
    val key: String,
    val label: String,
    val selectedIcon: @Composable () -> Unit,
    val unselectedIcon: @Composable () -> Unit = selectedIcon,
    val badgeCount: Int? = null,
    val showIndicator: Boolean = true,
    val enabled: Boolean = true,
)
