package org.braritec.sircalibre.tokens.border

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Border widths published by SirCalibre.
 *
 * @property thin Default non-focused border thickness.
 * @property medium Default focused, pressed, or invalid-state border thickness.
 * @property thick Optional thick border thickness for strong emphasis.
 */
@Immutable
public data class SirCalibreBorders(
    val thin: Dp = 1.dp,
    val medium: Dp = 1.5.dp,
    val thick: Dp = 2.dp,
)
