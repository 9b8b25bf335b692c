/*
 * Names the Material filled icons that SirCalibre components draw, and exposes the icon
 * component's medium size from the theme.
 */
package org.braritec.sircalibre.component.icon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composable
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * Icons SirCalibre draws, taken from the Material core icon set.
 */
object SirCalibreIcons {
    /**
     * Each icon is a getter that returns the Material vector on every read instead of storing its
     * own copy.
     */
    val Add: ImageVector get() = Icons.Filled.Add
    val MessageSuccess: ImageVector get() = Icons.Filled.CheckCircle
    val MessageInfo: ImageVector get() = Icons.Filled.Info
    val MessageWarning: ImageVector get() = Icons.Filled.Warning
    /**
     * The danger message uses the Clear icon.
     */
    val MessageDanger: ImageVector get() = Icons.Filled.Clear
}

/** Icon sizes on the theme's icon scale. */
object SirCalibreIconSize {
    /**
     * `MD` is composable because it reads the theme, so it can only be read during composition.
     */
    val MD: Dp
        @Composable
        get() = SirCalibreTheme.componentDefaults.icon.resolvedSizes.iconMedium
}
