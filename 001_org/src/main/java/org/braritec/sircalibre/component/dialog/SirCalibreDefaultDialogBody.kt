/*
 * Lays out the body of a dialog as a vertical stack: an optional icon, the title, the message, and
 * a right-aligned row of action buttons. Colors, text styles, padding and spacing default to theme
 * values, and several defaults follow from `type`. Each action can be supplied as a whole
 * composable that replaces the built-in button.
 */
package org.braritec.sircalibre.component.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import org.braritec.sircalibre.component.button.SirCalibreButton
import org.braritec.sircalibre.component.button.SirCalibreButtonVariant
import org.braritec.sircalibre.component.text.SirCalibreText
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * Defaults are read from `type` at call time: with `type = Error`, `confirmVariant` becomes
 * Destructive; any other type gives Primary. `iconColor` also comes from `type` unless passed.
 */
@Composable
fun SirCalibreDefaultDialogBody(
    title: String,
    message: String,
    type: SirCalibreDialogType = SirCalibreDialogType.Info,
    confirmText: String,
    onConfirm: () -> Unit,
    dismissText: String? = null,
    onDismissClick: (() -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    confirmLoading: Boolean = false,
    confirmEnabled: Boolean = true,
    dismissEnabled: Boolean = true,
    iconColor: Color = SirCalibreDialogDefaults.iconColor(type),
    contentPadding: PaddingValues = SirCalibreDialogDefaults.contentPadding,
    contentSpacing: Dp = SirCalibreTheme.componentDefaults.dialog.resolvedSpacing.md,
    titleTextStyle: TextStyle = SirCalibreTheme.componentDefaults.dialog.resolvedTypography.titleLarge,
    messageTextStyle: TextStyle = SirCalibreTheme.componentDefaults.dialog.resolvedTypography.bodyMedium,
    titleColor: Color = SirCalibreTheme.componentDefaults.dialog.resolvedColors.onSurface,
    messageColor: Color = SirCalibreTheme.componentDefaults.dialog.resolvedColors.onSurfaceVariant,
    confirmVariant: SirCalibreButtonVariant =
        if (type == SirCalibreDialogType.Error) SirCalibreButtonVariant.Destructive
        else SirCalibreButtonVariant.Primary,
    dismissVariant: SirCalibreButtonVariant = SirCalibreButtonVariant.Tertiary,
    confirmButton: (@Composable () -> Unit)? = null,
    dismissButton: (@Composable () -> Unit)? = null,
) {
    // `contentSpacing` is placed only between children that are actually emitted, so a null icon
    // leaves no extra gap above the title.
    Column(
        modifier = Modifier
            .padding(contentPadding),
        verticalArrangement = Arrangement.spacedBy(contentSpacing),
    ) {
        if (icon != null) {
            // The icon takes `iconColor` only if it reads `LocalContentColor`; a composable that
            // sets its own color is not affected.
            CompositionLocalProvider(LocalContentColor provides iconColor) {
                icon()
            }
        }
        SirCalibreText(text = title, style = titleTextStyle, color = titleColor)
        SirCalibreText(text = message, style = messageTextStyle, color = messageColor)
        // With End arrangement, the buttons sit at the right edge, and dismiss comes before
        // confirm, so dismiss is on the left.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                SirCalibreTheme.componentDefaults.dialog.resolvedSpacing.sm,
                Alignment.End,
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A custom `dismissButton` takes priority. Without one, a dismiss button appears only
            // when both `dismissText` and `onDismissClick` are non-null; otherwise the row holds
            // just the confirm action.
            if (dismissButton != null) {
                dismissButton()
            } else if (dismissText != null && onDismissClick != null) {
                // Dismissing is blocked while the confirm action is loading
                SirCalibreButton(
                    text = dismissText,
                    onClick = onDismissClick,
                    enabled = dismissEnabled && !confirmLoading,
                    variant = dismissVariant,
                )
            }
            // Passing `confirmButton` bypasses `confirmText`, `onConfirm`, `confirmEnabled` and
            // `confirmLoading`. The loading lock on the default dismiss button still follows
            // `confirmLoading`.
            if (confirmButton != null) {
                confirmButton()
            } else {
                SirCalibreButton(
                    text = confirmText,
                    onClick = onConfirm,
                    enabled = confirmEnabled,
                    loading = confirmLoading,
                    variant = confirmVariant,
                )
            }
        }
    }
}
