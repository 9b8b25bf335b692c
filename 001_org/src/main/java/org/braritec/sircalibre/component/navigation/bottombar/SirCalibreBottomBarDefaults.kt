/*
 * Supplies the bottom navigation bar's default colors, elevation, label style and item colors,
 * each read from the bottom-bar entry of the current SirCalibreTheme component defaults. Every
 * getter is @Composable and has no backing field, so each access re-reads the theme at the call
 * site.
 */
package org.braritec.sircalibre.component.navigation.bottombar

import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * All members are computed on access and nothing is stored, so theme changes show up on the next
 * composition.
 */
object SirCalibreBottomBarDefaults {
    val containerColor: Color
        @Composable
        get() = SirCalibreTheme.componentDefaults.bottomBar.resolvedColors.surface

    /**
     * Uses the same onSurfaceVariant role as the unselected item defaults in itemColors.
     */
    val contentColor: Color
        @Composable
        get() = SirCalibreTheme.componentDefaults.bottomBar.resolvedColors.onSurfaceVariant

    /**
     * Takes the low step of the theme's elevation scale.
     */
    val tonalElevation: Dp
        @Composable
        get() = SirCalibreTheme.componentDefaults.bottomBar.resolvedElevations.low

    val labelTextStyle: TextStyle
        @Composable
        get() = SirCalibreTheme.componentDefaults.bottomBar.resolvedTypography.labelSmall

    /**
     * This and badgeContentColor pair error with onError, so badges follow the theme's error
     * colors.
     */
    val badgeContainerColor: Color
        @Composable
        get() = SirCalibreTheme.componentDefaults.bottomBar.resolvedColors.error

    val badgeContentColor: Color
        @Composable
        get() = SirCalibreTheme.componentDefaults.bottomBar.resolvedColors.onError

    /**
     * Defaults are evaluated in the caller's composition, so overriding one color keeps the others
     * tied to the theme. Icon and text share a role when unselected or disabled.
     */
    @Composable
    fun itemColors(
        selectedIconColor: Color = SirCalibreTheme.componentDefaults.bottomBar.resolvedColors.onPrimaryContainer,
        selectedTextColor: Color = SirCalibreTheme.componentDefaults.bottomBar.resolvedColors.primary,
        indicatorColor: Color = SirCalibreTheme.componentDefaults.bottomBar.resolvedColors.primaryContainer,
        unselectedIconColor: Color = SirCalibreTheme.componentDefaults.bottomBar.resolvedColors.onSurfaceVariant,
        unselectedTextColor: Color = SirCalibreTheme.componentDefaults.bottomBar.resolvedColors.onSurfaceVariant,
        disabledIconColor: Color = SirCalibreTheme.componentDefaults.bottomBar.resolvedColors.disabledContent,
        disabledTextColor: Color = SirCalibreTheme.componentDefaults.bottomBar.resolvedColors.disabledContent,
    ): NavigationBarItemColors = NavigationBarItemDefaults.colors(
        selectedIconColor = selectedIconColor,
        selectedTextColor = selectedTextColor,
        indicatorColor = indicatorColor,
        unselectedIconColor = unselectedIconColor,
        unselectedTextColor = unselectedTextColor,
        disabledIconColor = disabledIconColor,
        disabledTextColor = disabledTextColor,
    )
}
