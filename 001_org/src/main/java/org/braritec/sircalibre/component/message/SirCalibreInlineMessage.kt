/*
 * Renders a full-width inline message banner holding an optional icon, a text column and an
 * optional dismiss button in one row. Colors are resolved once from SirCalibreMessageDefaults,
 * combining the message type with any explicit color overrides. The surface, texts and buttons all
 * share that one resolved color set, so the icon, the action button and the dismiss button all
 * draw in the resolved icon color. The action button appears only when both its label and its
 * click handler are given, and the dismiss button only when onDismiss is given.
 */
package org.braritec.sircalibre.component.message

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import org.braritec.sircalibre.component.text.SirCalibreText
import org.braritec.sircalibre.theme.SirCalibreTheme

@Composable
public fun SirCalibreInlineMessage(
    message: String,
    modifier: Modifier = Modifier,
    type: SirCalibreMessageType? = SirCalibreMessageType.Info,
    title: String? = null,
    icon: (@Composable () -> Unit)? = null,
    actionLabel: String? = null,
    onActionClick: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    dismissLabel: String = "Dismiss",
    containerColor: Color? = null,
    contentColor: Color? = null,
    borderColor: Color? = null,
    iconColor: Color? = null,
    shape: Shape = SirCalibreMessageDefaults.shape(),
    contentPadding: PaddingValues = SirCalibreMessageDefaults.contentPadding,
    contentSpacing: Dp = SirCalibreMessageDefaults.contentSpacing,
    titleTextStyle: TextStyle = SirCalibreTheme.componentDefaults.message.resolvedTypography.titleSmall,
    messageTextStyle: TextStyle = SirCalibreTheme.componentDefaults.message.resolvedTypography.bodyMedium,
    actionTextStyle: TextStyle = SirCalibreTheme.componentDefaults.message.resolvedTypography.labelLarge,
) {
    // Computed once per composition and reused below, so the container, the border, the text and
    // the controls all take their colors from the same set.
    val messageColors =
        SirCalibreMessageDefaults.colors(
            type = type,
            containerColor = containerColor,
            contentColor = contentColor,
            borderColor = borderColor,
            iconColor = iconColor,
        )

    // fillMaxWidth is chained after the caller's modifier, so the banner fills whatever width the
    // caller's constraints leave. The border takes both the type and the already resolved border
    // color.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = shape,
        color = messageColors.containerColor,
        contentColor = messageColors.contentColor,
        border = SirCalibreMessageDefaults.border(type = type, borderColor = messageColors.borderColor),
    ) {
        // Top alignment keeps the icon and the dismiss button level with the first line of text
        // when the title or message wraps onto several lines.
        Row(
            modifier = Modifier.padding(contentPadding),
            horizontalArrangement = Arrangement.spacedBy(contentSpacing),
            verticalAlignment = Alignment.Top,
        ) {
            if (icon != null) {
                // Icons that read LocalContentColor, such as the Material Icon default, are tinted
                // with iconColor instead of the surface's content color.
                CompositionLocalProvider(LocalContentColor provides messageColors.iconColor) {
                    icon()
                }
            }

            // weight(1f) gives the text column all the width left over after the icon and the
            // dismiss button, so long text wraps instead of pushing the button out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.componentDefaults.message.resolvedSpacing.xs),
                horizontalAlignment = Alignment.Start,
            ) {
                if (title != null) {
                    SirCalibreText(
                        text = title,
                        style = titleTextStyle,
                        color = messageColors.contentColor,
                    )
                }
                SirCalibreText(
                    text = message,
                    style = messageTextStyle,
                    color = messageColors.contentColor,
                )
                // Both values are required: a label without a handler, or a handler without a
                // label, renders no action button.
                if (actionLabel != null && onActionClick != null) {
                    SirCalibreTextButton(
                        text = actionLabel,
                        onClick = onActionClick,
                        size = SirCalibreButtonSize.Small,
                        contentColor = messageColors.iconColor,
                        textStyle = actionTextStyle,
                    )
                }
            }

            if (onDismiss != null) {
                SirCalibreTextButton(
                    text = dismissLabel,
                    onClick = onDismiss,
                    size = SirCalibreButtonSize.Small,
                    contentColor = messageColors.iconColor,
                    modifier = Modifier.semantics {
                        // This description is fixed English text and does not follow dismissLabel,
                        // so screen readers announce it whatever visible label is passed.
                        contentDescription = "Dismiss message"
                    },
                )
            } else {
                // spacedBy still places contentSpacing before this zero-size child, so the text
                // column ends one spacing gap before the trailing padding.
                Spacer(modifier = Modifier)
            }
        }
    }
}
