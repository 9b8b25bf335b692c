/*
 * Draws a Material 3 chip as a `Surface` whose colors, border, height and semantics come from
 * `SirCalibreChipDefaults` and the caller's overrides. It first resolves the full color set from
 * the variant, selection, message type and override colors. The `enabled` flag then picks either
 * the normal or the disabled container and content pair. A single content lambda (leading icon,
 * label, trailing icon, optional dismiss text button) goes into a clickable `Surface` when
 * `onClick` is set, and into a plain `Surface` otherwise.
 */
package org.braritec.sircalibre.component.data_display.chip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import org.braritec.sircalibre.component.button.SirCalibreButtonSize
import org.braritec.sircalibre.component.button.SirCalibreTextButton
import org.braritec.sircalibre.component.message.SirCalibreMessageType
import org.braritec.sircalibre.component.text.SirCalibreText
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * Chip et badge Material 3, avec surcharges de tokens et état sélectionné accessible.
 */
@Composable
fun SirCalibreChip(
    label: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true,
    variant: SirCalibreChipVariant = SirCalibreChipVariant.Filled,
    messageType: SirCalibreMessageType? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    dismissLabel: String = "Dismiss",
    containerColor: Color? = null,
    contentColor: Color? = null,
    borderColor: Color? = null,
    disabledContainerColor: Color? = null,
    disabledContentColor: Color? = null,
    disabledBorderColor: Color? = null,
    shape: Shape = SirCalibreChipDefaults.shape(),
    contentPadding: PaddingValues = SirCalibreChipDefaults.contentPadding,
    textStyle: TextStyle = SirCalibreChipDefaults.textStyle,
    iconSpacing: Dp = SirCalibreChipDefaults.iconSpacing,
    borderWidth: Dp = SirCalibreChipDefaults.borderWidth,
    minimumHeight: Dp = if (onClick == null && onDismiss == null) {
        // The passive height applies only when both callbacks are null, so a chip with just
        // `onDismiss` still gets the interactive minimum height.
        SirCalibreChipDefaults.passiveMinimumHeight
    } else {
        SirCalibreChipDefaults.interactiveMinimumHeight
    },
    maxLines: Int = 2,
) {
    // Both the enabled and disabled colors are resolved here, and any null override falls back to
    // what `SirCalibreChipDefaults.colors` chooses for this variant, selection and message type.
    val colors = SirCalibreChipDefaults.colors(
        variant = variant,
        selected = selected,
        messageType = messageType,
        containerColor = containerColor,
        contentColor = contentColor,
        borderColor = borderColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor,
        disabledBorderColor = disabledBorderColor,
    )
    // `enabled` only selects which pair of resolved colors is used; the border is resolved
    // separately by passing `enabled` to `SirCalibreChipDefaults.border`.
    val resolvedContainerColor = if (enabled) colors.containerColor else colors.disabledContainerColor
    val resolvedContentColor = if (enabled) colors.contentColor else colors.disabledContentColor
    val sizedModifier = modifier.sizeIn(minHeight = minimumHeight)
    // The selected state and button role are exposed only when `onClick` exists, so a passive chip
    // with `selected = true` changes color but reports no selection; `mergeDescendants = false`
    // leaves child nodes such as the dismiss button unmerged.
    val chipModifier = sizedModifier.semantics(mergeDescendants = false) {
        if (onClick != null) {
            this.selected = selected
            role = Role.Button
        }
    }
    // The content is built once and shared by both `Surface` branches below, so they differ only
    // in clickability.
    val content: @Composable () -> Unit = {
        Row(
            modifier = Modifier.padding(contentPadding),
            horizontalArrangement = Arrangement.spacedBy(iconSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Providing `LocalContentColor` lets the icon slots pick up the resolved content
            // color, which the label also receives explicitly.
            CompositionLocalProvider(LocalContentColor provides resolvedContentColor) {
                leadingIcon?.invoke()
                SirCalibreText(
                    text = label,
                    style = textStyle,
                    color = resolvedContentColor,
                    maxLines = maxLines,
                )
                trailingIcon?.invoke()
                if (onDismiss != null) {
                    // The dismiss button uses the chip's resolved content color for both its
                    // enabled and disabled states, so its disabled look follows the chip's
                    // disabled colors. Passing `enabled` stops it from firing while the chip is
                    // disabled.
                    SirCalibreTextButton(
                        text = dismissLabel,
                        onClick = onDismiss,
                        enabled = enabled,
                        size = SirCalibreButtonSize.Small,
                        contentColor = resolvedContentColor,
                        disabledContentColor = resolvedContentColor,
                        contentPadding = PaddingValues(
                            horizontal = SirCalibreTheme.componentDefaults.chip.resolvedSpacing.xs,
                        ),
                        textStyle = SirCalibreTheme.componentDefaults.chip.resolvedTypography.labelSmall,
                    )
                }
            }
        }
    }

    // Only this overload takes `enabled`, so clicks are blocked here when the chip is disabled.
    if (onClick != null) {
        Surface(
            onClick = onClick,
            modifier = chipModifier,
            enabled = enabled,
            shape = shape,
            color = resolvedContainerColor,
            contentColor = resolvedContentColor,
            border = SirCalibreChipDefaults.border(colors, variant, enabled, borderWidth),
            content = content,
        )
    } else {
        // This branch has no click handling, so `enabled` affects only the colors and border.
        Surface(
            modifier = chipModifier,
            shape = shape,
            color = resolvedContainerColor,
            contentColor = resolvedContentColor,
            border = SirCalibreChipDefaults.border(colors, variant, enabled, borderWidth),
            content = content,
        )
    }
}
