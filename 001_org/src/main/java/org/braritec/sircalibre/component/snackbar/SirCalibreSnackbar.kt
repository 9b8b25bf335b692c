package org.braritec.sircalibre.component.snackbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import org.braritec.sircalibre.component.button.SirCalibreButtonSize
import org.braritec.sircalibre.component.button.SirCalibreTextButton
import org.braritec.sircalibre.component.message.SirCalibreMessageDefaults
import org.braritec.sircalibre.component.text.SirCalibreText
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * Snackbar component.
 *
 * Displays a [SirCalibreSnackbarData] with optional action button.
 *
 * @param data Snackbar data
 * @param modifier Modifier for the snackbar
 * @param onActionClick Callback when action is clicked
 * @param onDismiss Callback when dismissed
 * @param dismissLabel Label for dismiss button
 * @param containerColor Override container color (defaults to type-specific)
 * @param contentColor Override content color
 * @param borderColor Override border color
 * @param actionColor Override action color
 * @param shape Shape of the snackbar
 * @param elevation Shadow elevation
 * @param contentPadding Internal padding
 * @param contentSpacing Horizontal spacing between text and buttons
 * @param titleTextStyle [TextStyle] for the optional title line.
 *   Only used when [SirCalibreSnackbarData.title] is non-null.
 * @param messageTextStyle [TextStyle] for the message body.
 *
 * ## Usage Example
 *
 * ```kotlin
 * // Basic usage
 * SirCalibreSnackbar(
 *     data = SirCalibreSnackbarData(
 *         message = "Saved successfully",
 *         type = SirCalibreMessageType.Success
 *     ),
 *     onDismiss = { hostState.dismiss() }
 * )
 *
 * // With title, action button and custom padding
 * SirCalibreSnackbar(
 *     data = SirCalibreSnackbarData(
 *         message = "File could not be deleted",
 *         title = "Delete failed",
 *         actionLabel = "Retry",
 *         type = SirCalibreMessageType.Error
 *     ),
 *     onActionClick = { hostState.performAction() },
 *     onDismiss = { hostState.dismiss() },
 *     contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp)
 * )
 * ```
 */
@Composable
fun SirCalibreSnackbar(
    data: SirCalibreSnackbarData,
    modifier: Modifier = Modifier,
    onActionClick: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    dismissLabel: String = "Dismiss",
    containerColor: Color? = null,
    contentColor: Color? = null,
    borderColor: Color? = null,
    actionColor: Color? = null,
    shape: Shape = SirCalibreSnackbarDefaults.shape(),
    elevation: Dp = SirCalibreSnackbarDefaults.elevation(),
    contentPadding: PaddingValues = SirCalibreMessageDefaults.contentPadding,
    contentSpacing: Dp = SirCalibreMessageDefaults.contentSpacing,
    titleTextStyle: TextStyle = SirCalibreTheme.componentDefaults.snackbar.resolvedTypography.titleSmall,
    messageTextStyle: TextStyle = SirCalibreTheme.componentDefaults.snackbar.resolvedTypography.bodyMedium
) {
    // Colors are resolved once from data.type, and each non-null override takes the place of its
    // type default. Everything below reads from this single result, so text, border and buttons
    // stay consistent.
    val colors = SirCalibreMessageDefaults.colors(
        type = data.type,
        containerColor = containerColor,
        contentColor = contentColor,
        borderColor = borderColor,
        iconColor = actionColor
    )

    // fillMaxWidth is chained after the caller's modifier, so the snackbar always takes the full
    // width that the incoming constraints allow. The border is also derived from data.type, with
    // the resolved border color.
    Surface(
        shape = shape,
        color = colors.containerColor,
        border = SirCalibreMessageDefaults.border(
            type = data.type,
            borderColor = colors.borderColor
        ),
        contentColor = colors.contentColor,
        shadowElevation = elevation,
        modifier = modifier.fillMaxWidth()
    ) {
            // The text column is weighted with 1f, so it takes whatever width the buttons leave.
            // Long text therefore wraps instead of pushing the buttons out of the row.
            Row(
                modifier = Modifier.padding(contentPadding),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(contentSpacing)
            ) {
                if (data.icon != null) {
                    // Icons that take their tint from LocalContentColor pick up the icon color.
                    CompositionLocalProvider(LocalContentColor provides colors.iconColor) {
                        data.icon.invoke()
                    }
                }

                // Message content
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(
                        SirCalibreTheme.componentDefaults.snackbar.resolvedSpacing.xs
                    ),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title is optional. Because spacedBy only adds gaps between children, a
                    // null title leaves no extra xs gap above the message.
                    if (data.title != null) {
                        SirCalibreText(
                            text = data.title,
                            style = titleTextStyle,
                            color = colors.contentColor
                        )
                    }
                    SirCalibreText(
                        text = data.message,
                        style = messageTextStyle,
                        color = colors.contentColor
                    )
                }

                // Action button (displays actionLabel)
                if (data.actionLabel != null && onActionClick != null) {
                    // The action button is shown only when both actionLabel and onActionClick are
                    // set. If either one is missing, the button is hidden without any error.
                    SirCalibreTextButton(
                        text = data.actionLabel,
                        onClick = onActionClick,
                        size = SirCalibreButtonSize.Small,
                        contentColor = colors.iconColor
                    )
                }

                // Dismiss button (shown when showDismissAction is true and onDismiss is provided)
                if (data.showDismissAction && onDismiss != null) {
                    // The dismiss button needs both showDismissAction and onDismiss. Setting the
                    // flag alone shows nothing.
                    SirCalibreTextButton(
                        text = dismissLabel,
                        onClick = onDismiss,
                        modifier = Modifier.semantics {
                            // This description is a fixed string and does not change with
                            // dismissLabel.
                            contentDescription = "Dismiss snackbar"
                        },
                        size = SirCalibreButtonSize.Small,
                        contentColor = colors.iconColor
                    )
                }
            }
    }
}
