/*
 * Bundles default dimensions for icons, buttons, text fields, touch targets, avatars and loading
 * indicators into one value, and a data class copy can override any of them.
 */
package org.braritec.sircalibre.tokens.size

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
data class SirCalibreSizes(
    val iconSmall: Dp = 16.dp,
    val iconMedium: Dp = 24.dp,
    val iconLarge: Dp = 32.dp,

    val buttonSmallHeight: Dp = 40.dp,
    val buttonMediumHeight: Dp = 48.dp,
    val buttonLargeHeight: Dp = 56.dp,

    val textFieldHeight: Dp = 56.dp,
    val minimumTouchTarget: Dp = 48.dp,

    val avatarSmall: Dp = 32.dp,
    val avatarMedium: Dp = 48.dp,
    val avatarLarge: Dp = 72.dp,

    val loadingSmall: Dp = 16.dp,
    val loadingMedium: Dp = 24.dp,
    val loadingLarge: Dp = 32.dp
)
