/*
 * Holds the timer's defaults: a one-second tick interval, a color for each state, a text style
 * taken from the theme's timer settings, and a formatter for remaining time. The color and style
 * getters are composable, so they can only be read during composition.
 */
package org.braritec.sircalibre.component.timer

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import org.braritec.sircalibre.theme.SirCalibreTheme

object SirCalibreTimerDefaults {
    const val TickIntervalMillis = 1_000L

    /**
     * The running and finished states both use the primary color, and only the paused state
     * differs.
     */
    val runningColor: Color
        @Composable
        get() = SirCalibreTheme.componentDefaults.timer.resolvedColors.primary

    val finishedColor: Color
        @Composable
        get() = SirCalibreTheme.componentDefaults.timer.resolvedColors.primary

    val pausedColor: Color
        @Composable
        get() = SirCalibreTheme.componentDefaults.timer.resolvedColors.onSurfaceVariant

    val textStyle: TextStyle
        @Composable
        get() = SirCalibreTheme.componentDefaults.timer.resolvedTypography.labelLarge

    fun formatTime(timeMillis: Long): String {
        // Negative values are clamped to zero and partial seconds round up, so 1 ms gives 00:01
        // and 90_000 ms gives 01:30.
        val totalSeconds = (timeMillis.coerceAtLeast(0L) + 999L) / 1_000L
        val minutes = totalSeconds / 60L
        val seconds = totalSeconds % 60L
        return "${minutes.toString().padStart(2, '0')}:${seconds.toString().padStart(2, '0')}"
    }
}
