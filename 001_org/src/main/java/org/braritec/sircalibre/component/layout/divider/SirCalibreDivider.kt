/*
 * Draws a horizontal rule whose color, thickness and side insets default to theme tokens read
 * through SirCalibreDividerDefaults. The two indents become start and end padding around the
 * Material divider, so they shorten the drawn line instead of shifting it.
 */
package org.braritec.sircalibre.component.layout.divider

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun SirCalibreDivider(
    modifier: Modifier = Modifier,
    color: Color = SirCalibreDividerDefaults.color,
    thickness: Dp = SirCalibreDividerDefaults.thickness,
    startIndent: Dp = SirCalibreDividerDefaults.indent,
    endIndent: Dp = SirCalibreDividerDefaults.indent
) {
    // The padding is chained after the caller's modifier, so the indents apply inside any size the
    // caller sets. For example, a 200dp wide modifier with 16dp at each end leaves a 168dp line.
    HorizontalDivider(
        modifier = modifier.padding(start = startIndent, end = endIndent),
        thickness = thickness,
        color = color,
    )
}
