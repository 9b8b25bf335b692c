/*
 * Renders a clickable icon button. It resolves colors from the variant defaults plus any per-call
 * overrides, then draws a Surface holding either a loading indicator or the caller's icon. A
 * minimum touch target and button semantics are added to the caller's modifier before the click
 * handler. The enabled flag picks enabled or disabled colors and icon opacity, while clicks are
 * also blocked during loading. The border comes from the defaults object, which gets the variant,
 * enabled state and showBorder.
 */
package org.braritec.sircalibre.component.iconbutton

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import org.braritec.sircalibre.component.loading.SirCalibreLoadingIndicator
import org.braritec.sircalibre.theme.SirCalibreTheme

@Composable
fun SirCalibreIconButton(
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    variant: SirCalibreIconButtonVariant = SirCalibreIconButtonVariant.Ghost,
    size: SirCalibreIconButtonSize = SirCalibreIconButtonSize.Medium,
    variantColors: SirCalibreIconButtonVariantColors = SirCalibreIconButtonDefaults.variantColors(),
    containerColor: Color? = null,
    contentColor: Color? = null,
    disabledContainerColor: Color? = null,
    disabledContentColor: Color? = null,
    shape: Shape = SirCalibreIconButtonDefaults.shape(),
    visualSize: Dp = SirCalibreIconButtonDefaults.visualSize(size),
    iconSize: Dp = SirCalibreIconButtonDefaults.iconSize(size),
    minimumTouchTarget: Dp = SirCalibreIconButtonDefaults.minimumTouchTarget(),
    borderColor: Color = SirCalibreTheme.componentDefaults.iconButton.resolvedColors.border,
    disabledBorderColor: Color = SirCalibreTheme.componentDefaults.iconButton.resolvedColors.disabledContent,
    borderWidth: Dp = SirCalibreIconButtonDefaults.borderWidth,
    showBorder: Boolean = variant == SirCalibreIconButtonVariant.Outlined,
) {
    // Starts from the caller's modifier so their modifiers apply first; sizeIn only raises the
    // lower bound, so a visualSize below minimumTouchTarget still yields a Surface at least
    // minimumTouchTarget wide and tall.
    val accessibilityModifier = modifier
        .sizeIn(minWidth = minimumTouchTarget, minHeight = minimumTouchTarget)
        .semantics {
            // A null description leaves the property unset instead of assigning an empty label;
            // the Button role is set either way.
            if (contentDescription != null) {
                this.contentDescription = contentDescription
            }

            role = Role.Button
        }

    // Remembered so the same source survives recomposition; with indication set to null below,
    // presses draw no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val defaultColors = SirCalibreIconButtonDefaults
        .colors(variant = variant, variantColors = variantColors)
    // Each explicit color argument wins over the variant default; passing only contentColor keeps
    // the variant's container and both disabled colors.
    val resolvedColors = defaultColors
        .copy(
            containerColor = containerColor
                ?: defaultColors.containerColor,
            contentColor = contentColor
                ?: defaultColors.contentColor,
            disabledContainerColor = disabledContainerColor
                ?: defaultColors.disabledContainerColor,
            disabledContentColor = disabledContentColor
                ?: defaultColors.disabledContentColor,
        )

    // Loading blocks clicks but not the enabled look: with enabled = true and loading = true the
    // button keeps enabled colors and full opacity while ignoring taps.
    val effectiveEnabled = enabled && !loading
    val resolvedContainerColor = if (enabled) resolvedColors.containerColor else resolvedColors.disabledContainerColor
    val resolvedContentColor = if (enabled) resolvedColors.contentColor else resolvedColors.disabledContentColor

    Surface(
        modifier = accessibilityModifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = effectiveEnabled,
            role = Role.Button,
            onClick = onClick,
        ),
        shape = shape,
        color = resolvedContainerColor,
        contentColor = resolvedContentColor,
        border = SirCalibreIconButtonDefaults.border(
            variant = variant,
            enabled = enabled,
            color = borderColor,
            disabledColor = disabledBorderColor,
            width = borderWidth,
            showBorder = showBorder,
        ),
    ) {
        // The visual box is sized apart from the touch target and centers whichever child is
        // shown.
        Box(
            modifier = Modifier.size(visualSize),
            contentAlignment = Alignment.Center,
        ) {
            // While loading, the icon lambda is not composed; the indicator uses the resolved
            // content color, so a disabled loading button shows it in the disabled content color.
            if (loading) {
                SirCalibreLoadingIndicator(
                    size = SirCalibreIconButtonDefaults.loadingSize(size),
                    color = resolvedContentColor,
                )
            } else {
                // Icons that read LocalContentColor pick up the resolved color from here.
                CompositionLocalProvider(LocalContentColor provides resolvedContentColor) {
                    Box(
                        modifier = Modifier
                            .size(iconSize)
                            .alpha(
                                if (enabled) {
                                    1f
                                } else {
                                    // Disabled icons are dimmed twice: drawn in the disabled
                                    // content color and faded to the theme's medium opacity.
                                    SirCalibreTheme.componentDefaults.iconButton.resolvedOpacity.medium
                                },
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        icon()
                    }
                }
            }
        }
    }
}
