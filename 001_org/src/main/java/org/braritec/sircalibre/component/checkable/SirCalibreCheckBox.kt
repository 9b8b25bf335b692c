/*
 * Draws a tri-state checkbox and its optional label in one toggleable row, so a click on either
 * reaches the same handler and accessibility sees a single checkbox. The component keeps no state
 * of its own. `state` defaults from `checked`, and each click reports the negation of "is
 * Checked". The caller must feed a new `checked` or `state` back in for the box to change. The
 * box's fill, border and mark all come from `state` and `enabled`. The labeled variant only
 * forwards its arguments and keeps the default check icon.
 */
package org.braritec.sircalibre.component.checkable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.Dp
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * Sir Calibre checkbox: a box showing [icon] when checked or a dash when Intermediate, followed by
 * an optional [label]. The box and label toggle together. Checked is controlled by the caller:
 * a click only reports the new value through [onCheckedChange], true from Unchecked and
 * Intermediate, false from Checked. A disabled checkbox ignores clicks.
 */
@Composable
fun SirCalibreCheckBox(
    icon: ImageVector = Icons.Filled.Check,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {},
    enabled: Boolean = true,
    state: SirCalibreCheckState = if (checked) SirCalibreCheckState.Checked else SirCalibreCheckState.Unchecked,
    label: (@Composable () -> Unit)? = null,
    checkedColor: Color = SirCalibreTheme.colors.primary,
    cornerRadius: Dp = SirCalibreTheme.spacing.xs,
    size: Dp = SirCalibreTheme.sizes.iconMedium,
) {
    // One shape serves both background and border, so the fill and the outline share the same
    // corners.
    val shape = RoundedCornerShape(cornerRadius)
    // `filled` is true for Checked and Intermediate, and it decides both whether the box is filled
    // and whether its border is drawn.
    val filled = state != SirCalibreCheckState.Unchecked
    val colors = SirCalibreTheme.colors
    // One tint serves both the check icon and the Intermediate dash, and it switches to
    // disabledContent when the checkbox is disabled.
    val markColor = if (enabled) colors.onPrimary else colors.disabledContent
    // The toggle sits on the Row rather than the Box, which lets a click on the label toggle too.
    // It reports Role.Checkbox with the mapped toggle state, and with `enabled` false it takes no
    // clicks.
    Row(
        modifier = modifier.triStateToggleable(
            state = when (state) {
                // Each state maps one to one onto the accessibility toggle state, so Intermediate
                // is announced as indeterminate.
                SirCalibreCheckState.Checked -> ToggleableState.On
                SirCalibreCheckState.Unchecked -> ToggleableState.Off
                SirCalibreCheckState.Intermediate -> ToggleableState.Indeterminate
            },
            enabled = enabled,
            role = Role.Checkbox,
            onClick = { onCheckedChange(state != SirCalibreCheckState.Checked) },
        ),
        horizontalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.sm),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A checked or Intermediate box is filled; an unchecked one shows only its border.
        Box(
            modifier = Modifier
                .size(size)
                .background(
                    when {
                        // Unfilled is tested first, so a disabled unchecked box stays transparent
                        // instead of taking disabledContainer.
                        !filled -> Color.Transparent
                        enabled -> checkedColor
                        else -> colors.disabledContainer
                    },
                    shape,
                )
                .border(
                    SirCalibreTheme.borders.medium,
                    when {
                        // The border is the inverse of the fill: a filled box gets a transparent
                        // border, so only an unchecked box shows an outline, in `border` color
                        // when enabled.
                        filled -> Color.Transparent
                        enabled -> colors.border
                        else -> colors.disabledContainer
                    },
                    shape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // Checked draws the icon at the full box size. Intermediate draws a bar half the box
            // wide and one thick border tall, so a 24 dp box gets a 12 dp dash.
            when (state) {
                SirCalibreCheckState.Checked -> Icon(icon, null, Modifier.size(size), tint = markColor)
                SirCalibreCheckState.Intermediate -> Box(
                    Modifier
                        .size(width = size / 2, height = SirCalibreTheme.borders.thick)
                        .background(markColor),
                )
                // Unchecked draws nothing inside the box and leaves only the outline.
                SirCalibreCheckState.Unchecked -> Unit
            }
        }
        // The label follows the box, separated by spacing sm; a null label leaves just the box.
        label?.invoke()
    }
}

/**
 * A SirCalibreCheckBox with its default check icon and a [label] that toggles with the box.
 */
@Composable
fun SirCalibreLabeledCheckBox(
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {},
    enabled: Boolean = true,
    state: SirCalibreCheckState = if (checked) SirCalibreCheckState.Checked else SirCalibreCheckState.Unchecked,
) {
    // No icon, checkedColor, cornerRadius or size is passed, so those take SirCalibreCheckBox's
    // defaults, including the check icon.
    SirCalibreCheckBox(
        modifier = modifier,
        checked = checked,
        onCheckedChange = onCheckedChange,
        enabled = enabled,
        state = state,
        label = label,
    )
}
