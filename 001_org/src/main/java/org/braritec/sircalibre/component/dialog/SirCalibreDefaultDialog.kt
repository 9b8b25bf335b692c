package org.braritec.sircalibre.component.dialog

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties
import org.braritec.sircalibre.component.button.SirCalibreButtonVariant
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * A default dialog component with title, message, and action buttons.
 * This is a high-level wrapper that builds on SirCalibreDialog primitive.
 *
 * Features:
 * - Customizable title and message
 * - Optional icon
 * - Confirm and dismiss buttons
 * - Loading state for confirm button
 * - Multiple dialog types
 * - Fully themeable through SirCalibreTheme
 *
 * @param visible Whether the dialog is visible.
 * @param title The dialog title.
 * @param message The dialog message.
 * @param onDismissRequest Called when the dialog is dismissed.
 * @param modifier The modifier for the dialog.
 * @param type The dialog type.
 * @param confirmText The text for the confirm button.
 * @param onConfirm Called when the confirm button is clicked.
 * @param dismissText The text for the dismiss button.
 * @param onDismissClick Called when the dismiss button is clicked.
 * @param icon The icon to display.
 * @param confirmLoading Whether the confirm button is in loading state.
 * @param confirmEnabled Whether the confirm button is enabled.
 * @param dismissEnabled Whether the dismiss button is enabled.
 * @param properties The dialog properties.
 * @param containerColor The container color.
 * @param contentColor The content color.
 * @param iconColor The icon color.
 * @param shape The shape.
 * @param shadowElevation The shadow elevation.
 * @param maxWidth The maximum width.
 * @param contentPadding The content padding.
 * @param contentSpacing The spacing between content elements.
 * @param titleTextStyle The title text style.
 * @param messageTextStyle The message text style.
 * @param titleColor The title color.
 * @param messageColor The message color.
 * @param confirmVariant The button variant for confirm button.
 * @param dismissVariant The button variant for dismiss button.
 * @param confirmButton Custom confirm button.
 * @param dismissButton Custom dismiss button.
 */
@Composable
fun SirCalibreDefaultDialog(
    visible: Boolean,
    title: String,
    message: String,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    type: SirCalibreDialogType = SirCalibreDialogType.Info,
    confirmText: String,
    onConfirm: () -> Unit,
    dismissText: String? = null,
    onDismissClick: (() -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    confirmLoading: Boolean = false,
    confirmEnabled: Boolean = true,
    dismissEnabled: Boolean = true,
    properties: DialogProperties = DialogProperties(),
    containerColor: Color = SirCalibreDialogDefaults.containerColor(),
    contentColor: Color = SirCalibreDialogDefaults.contentColor(),
    iconColor: Color = SirCalibreDialogDefaults.iconColor(type = type),
    shape: Shape = SirCalibreDialogDefaults.shape(),
    shadowElevation: Dp = SirCalibreTheme.componentDefaults.dialog.resolvedElevations.high,
    maxWidth: Dp = SirCalibreDialogDefaults.maxWidth,
    contentPadding: PaddingValues = SirCalibreDialogDefaults.contentPadding,
    contentSpacing: Dp = SirCalibreTheme.componentDefaults.dialog.resolvedSpacing.md,
    titleTextStyle: TextStyle = SirCalibreTheme.componentDefaults.dialog.resolvedTypography.titleLarge,
    messageTextStyle: TextStyle = SirCalibreTheme.componentDefaults.dialog.resolvedTypography.bodyMedium,
    titleColor: Color = SirCalibreTheme.componentDefaults.dialog.resolvedColors.onSurface,
    messageColor: Color = SirCalibreTheme.componentDefaults.dialog.resolvedColors.onSurfaceVariant,
    confirmVariant: SirCalibreButtonVariant = if (type == SirCalibreDialogType.Error) {
        // Only the Error type gets a destructive confirm button by default. Because this default
        // is computed from the type argument, changing type alone also changes the confirm style,
        // unless the caller passes confirmVariant explicitly.
        SirCalibreButtonVariant.Destructive
    } else {
        // Every other type falls back to Primary.
        SirCalibreButtonVariant.Primary
    },
    dismissVariant: SirCalibreButtonVariant = SirCalibreButtonVariant.Tertiary,
    confirmButton: (@Composable () -> Unit)? = null,
    dismissButton: (@Composable () -> Unit)? = null
) {
    // Returning here means neither the dialog nor its body is composed while hidden, so the
    // visible value passed on below is always true.
    if (!visible) return

    // The container-level settings (shape, colors, elevation, maxWidth, properties) go to
    // SirCalibreDialog. The inner layout settings (padding, spacing, text styles, colors, buttons)
    // are forwarded unchanged to the body. A new parameter has to be passed to whichever of the
    // two reads it, or it will be silently ignored. The iconColor default is also computed from
    // type, so it follows the type unless the caller sets it.
    SirCalibreDialog(
        visible = visible,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        properties = properties,
        shape = shape,
        containerColor = containerColor,
        contentColor = contentColor,
        shadowElevation = shadowElevation,
        maxWidth = maxWidth,
        content = {
            SirCalibreDefaultDialogBody(
                title = title,
                message = message,
                type = type,
                confirmText = confirmText,
                onConfirm = onConfirm,
                dismissText = dismissText,
                onDismissClick = onDismissClick,
                icon = icon,
                confirmLoading = confirmLoading,
                confirmEnabled = confirmEnabled,
                dismissEnabled = dismissEnabled,
                iconColor = iconColor,
                contentPadding = contentPadding,
                contentSpacing = contentSpacing,
                titleTextStyle = titleTextStyle,
                messageTextStyle = messageTextStyle,
                titleColor = titleColor,
                messageColor = messageColor,
                confirmVariant = confirmVariant,
                dismissVariant = dismissVariant,
                confirmButton = confirmButton,
                dismissButton = dismissButton
            )
        }
    )
}
