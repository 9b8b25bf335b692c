/*
 * Resolves a message's colors, border, shape and padding from the theme's message defaults.
 * `colors` first picks a default set by message type, then lets each explicit argument replace a
 * single slot. `border` builds a thin stroke whose color, unless given, is the border color that
 * `colors` picks for the type. Every member reads the theme, so all must be used during
 * composition.
 */
package org.braritec.sircalibre.component.message

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import org.braritec.sircalibre.theme.SirCalibreTheme

object SirCalibreMessageDefaults {
    /**
     * Each type takes its status container, on-container and status colors; a null type takes the
     * neutral surface variant. Every explicit color replaces only its own slot.
     */
    @Composable
    internal fun colors(
        type: SirCalibreMessageType?,
        containerColor: Color? = null,
        contentColor: Color? = null,
        borderColor: Color? = null,
        iconColor: Color? = null,
    ): SirCalibreMessageColors {
        // `c` is the message component's resolved palette, and every branch below draws from it.
        val c = SirCalibreTheme.componentDefaults.message.resolvedColors
        val defaults = when (type) {
            // For a status type, border and icon both take the plain status color. Info, for
            // example, gives infoContainer, onInfoContainer, info and info.
            SirCalibreMessageType.Info -> SirCalibreMessageColors(c.infoContainer, c.onInfoContainer, c.info, c.info)
            SirCalibreMessageType.Success ->
                SirCalibreMessageColors(c.successContainer, c.onSuccessContainer, c.success, c.success)
            SirCalibreMessageType.Warning ->
                SirCalibreMessageColors(c.warningContainer, c.onWarningContainer, c.warning, c.warning)
            SirCalibreMessageType.Error -> SirCalibreMessageColors(c.errorContainer, c.onErrorContainer, c.error, c.error)
            // The neutral message is the only case where border and icon differ: the border is
            // `border` and the icon is `primary`.
            null -> SirCalibreMessageColors(c.surfaceVariant, c.onSurfaceVariant, c.border, c.primary)
        }
        // Each slot keeps its override when one is given and falls back to the type default when
        // it is null.
        return SirCalibreMessageColors(
            containerColor = containerColor ?: defaults.containerColor,
            contentColor = contentColor ?: defaults.contentColor,
            borderColor = borderColor ?: defaults.borderColor,
            iconColor = iconColor ?: defaults.iconColor,
        )
    }

    /**
     * The default border color calls `colors(type)` with no overrides, so it matches a message
     * that sets no custom colors.
     */
    @Composable
    fun border(
        type: SirCalibreMessageType?,
        borderColor: Color = colors(type).borderColor,
    ): BorderStroke = BorderStroke(SirCalibreTheme.componentDefaults.message.resolvedBorders.thin, borderColor)

    @Composable
    fun shape(): Shape = SirCalibreTheme.componentDefaults.message.resolvedShapes.medium

    /**
     * Uses spacing md as equal padding on all four sides.
     */
    val contentPadding: PaddingValues
        @Composable
        get() = PaddingValues(SirCalibreTheme.componentDefaults.message.resolvedSpacing.md)

    val contentSpacing: Dp
        @Composable
        get() = SirCalibreTheme.componentDefaults.message.resolvedSpacing.sm
}
