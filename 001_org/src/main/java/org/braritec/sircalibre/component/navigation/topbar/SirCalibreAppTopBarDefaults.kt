package org.braritec.sircalibre.component.navigation.topbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * Resolved design tokens for [SirCalibreAppTopBar].
 *
 * Accessed inside composable scope via [SirCalibreAppTopBarDefaults.containerColor] etc.
 *
 */
object SirCalibreAppTopBarDefaults {
    /**
     * Scroll threshold used by the top bar's scroll animation.
     */
    const val ScrollAnimationThreshold = 400f

    // ── Resolved tokens (composable) ──────────────────────────────────────────

    /** Background when content is at the top — transparent. */
    val containerColor: Color
        /**
         * Same color as scrolledContainerColor with zero alpha, so animating between the two
         * changes only opacity, not hue.
         */
        @Composable get() = SirCalibreTheme.componentDefaults.appTopBar.resolvedColors.surface
            .copy(alpha = 0f)

    /** Background when scrolled — the resolved surface color. */
    val scrolledContainerColor: Color
        @Composable get() = SirCalibreTheme.componentDefaults.appTopBar.resolvedColors.surface

    /** Default action icon tint at scroll position zero. */
    val actionColor: Color
        /**
         * Used with the transparent container; once scrolled, the tint moves to onSurface to match
         * the opaque surface.
         */
        @Composable get() = SirCalibreTheme.componentDefaults.appTopBar.resolvedColors.onBackground

    /** Default action icon tint when scrolled. */
    val scrolledActionColor: Color
        @Composable get() = SirCalibreTheme.componentDefaults.appTopBar.resolvedColors.onSurface

    /** Horizontal padding of the top bar content. */
    val horizontalPadding: Dp
        @Composable get() = SirCalibreTheme.componentDefaults.appTopBar.resolvedSpacing.sm

    /** Gap between the navigation icon and the title text. */
    val contentSpacing: Dp
        @Composable get() = SirCalibreTheme.componentDefaults.appTopBar.resolvedSpacing.xs

    /** Duration of the color transition animation. */
    val animationDurationMillis: Int
        /**
         * Taken from the theme's motion tokens, so changing durationMediumMillis changes this
         * bar's timing too.
         */
        @Composable get() = SirCalibreTheme.componentDefaults.appTopBar.resolvedMotion.durationMediumMillis
}
