package org.braritec.sircalibre.component.navigation.bottombar

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import org.braritec.sircalibre.component.text.SirCalibreText
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * Material 3 bottom navigation bar wrapper for Sir Calibré apps.
 *
 * @param items Navigation destinations.
 * @param selectedKey Current selected destination key.
 * @param onItemSelected Callback for destination selection.
 * @param modifier Optional root modifier.
 * @param enabled Global interaction enabled state.
 * @param containerColor Bar container color.
 * @param contentColor Default content color.
 * @param tonalElevation Bar tonal elevation.
 * @param itemColors Navigation item colors.
 * @param labelTextStyle Optional explicit label text style.
 * @param alwaysShowLabel Whether labels are always visible.
 * @param badgeContainerColor Container color for numeric badges.
 * @param badgeContentColor Content color for numeric badges.
 * @param maxBadgeCount Maximum displayed badge count before suffix.
 * @param showDivider Whether a border-colored divider is drawn along the top edge.
 */
@Composable
fun SirCalibreBottomBar(
    items: List<SirCalibreNavigationItem>,
    selectedKey: String,
    onItemSelected: (SirCalibreNavigationItem) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    containerColor: Color = SirCalibreBottomBarDefaults.containerColor,
    contentColor: Color = SirCalibreBottomBarDefaults.contentColor,
    tonalElevation: Dp = SirCalibreBottomBarDefaults.tonalElevation,
    itemColors: NavigationBarItemColors = SirCalibreBottomBarDefaults.itemColors(),
    labelTextStyle: TextStyle = SirCalibreBottomBarDefaults.labelTextStyle,
    alwaysShowLabel: Boolean = true,
    badgeContainerColor: Color = SirCalibreBottomBarDefaults.badgeContainerColor,
    badgeContentColor: Color = SirCalibreBottomBarDefaults.badgeContentColor,
    maxBadgeCount: Int = 99,
    showDivider: Boolean = false,
) {
    val dividerColor = SirCalibreTheme.componentDefaults.bottomBar.resolvedColors.border
    val dividerThickness = SirCalibreTheme.componentDefaults.bottomBar.resolvedBorders.thin
    NavigationBar(
        containerColor = containerColor,
        contentColor = contentColor,
        tonalElevation = tonalElevation,
        // The divider is drawn over the bar's content, so the container color cannot hide it.
        modifier = if (showDivider) {
            modifier.drawWithContent {
                drawContent()
                drawLine(dividerColor, Offset.Zero, Offset(size.width, 0f), dividerThickness.toPx())
            }
        } else {
            modifier
        },
    ) {
        // Selection is matched by key: if no item has selectedKey, nothing is selected, and items
        // sharing a key are all selected together.
        items.forEach { item ->
            val isSelected = item.key == selectedKey
            // The bar-wide flag overrides each item: an item is clickable only when both flags are
            // true.
            val isEnabled = enabled && item.enabled
            // Keyed on both the callback and the item, so the click lambda is reused across
            // recompositions and rebuilt only when either of them changes.
            val onClick = remember(onItemSelected, item) {
                { onItemSelected(item) }
            }

            NavigationBarItem(
                selected = isSelected,
                onClick = onClick,
                icon = {
                    BadgedBox(
                        badge = {
                            val badgeCount = item.badgeCount
                            if (badgeCount != null && badgeCount >= 0) {
                                // Counts above the cap are clamped with a suffix. With
                                // maxBadgeCount 99, a count of 150 shows "99+" and a count of 99
                                // shows "99". A null or negative count emits no badge at all.
                                val label = if (badgeCount > maxBadgeCount) {
                                    "$maxBadgeCount+"
                                } else {
                                    // Zero is shown as "0"; it is not hidden.
                                    badgeCount.toString()
                                }
                                Badge(
                                    containerColor = badgeContainerColor,
                                ) {
                                    SirCalibreText(
                                        text = label,
                                        style = labelTextStyle,
                                        color = badgeContentColor,
                                    )
                                }
                            }
                        },
                    ) {
                        CompositionLocalProvider(LocalContentColor provides LocalContentColor.current) {
                            // The icon follows the same key comparison as the selected state, so
                            // the icon and the highlight always agree.
                            if (isSelected) {
                                item.selectedIcon()
                            } else {
                                item.unselectedIcon()
                            }
                        }
                    }
                },
                label = {
                    SirCalibreText(
                        text = item.label,
                        style = labelTextStyle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                },
                enabled = isEnabled,
                alwaysShowLabel = alwaysShowLabel,
                // An item with showIndicator off draws its selected indicator transparent.
                colors = if (item.showIndicator) {
                    itemColors
                } else {
                    itemColors.copy(selectedIndicatorColor = Color.Transparent)
                },
            )
        }
    }
}
