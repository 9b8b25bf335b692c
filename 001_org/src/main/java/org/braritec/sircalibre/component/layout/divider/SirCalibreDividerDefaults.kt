/*
 * Resolves the divider's default color, thickness and indent from SirCalibreTheme's component
 * defaults when the divider is composed.
 */
package org.braritec.sircalibre.component.layout.divider

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import org.braritec.sircalibre.theme.SirCalibreTheme

object SirCalibreDividerDefaults {

    val color: Color
        @Composable
        get() = SirCalibreTheme.componentDefaults.divider.resolvedColors.border

    val thickness: Dp
        @Composable
        get() = SirCalibreTheme.componentDefaults.divider.resolvedBorders.thin

    /**
     * Both start and end indents default to this one zero-spacing token.
     */
    val indent: Dp
        @Composable
        get() = SirCalibreTheme.componentDefaults.divider.resolvedSpacing.none

}
