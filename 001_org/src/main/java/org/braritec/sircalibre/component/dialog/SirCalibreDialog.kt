package org.braritec.sircalibre.component.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * Foundational dialog: a centered, elevated surface that observes the dialog tokens. It
 * enforces only the container (shape, color, elevation, max width), leaving the content and
 * its sizing to the caller.
 *
 * The surface itself is not scrollable; content that can overflow should wrap itself in a
 * `verticalScroll`.
 *
 * @param visible whether the dialog is shown; nothing is composed when false
 * @param onDismissRequest invoked when the dialog requests dismissal
 * @param modifier applied to the dialog surface
 * @param properties platform dialog behavior; override to adjust dismissal rules
 * @param shape the corner shape, defaulting to the dialog shape token
 * @param containerColor the surface color, defaulting to the dialog container color
 * @param contentColor the content color, defaulting to the dialog content color
 * @param shadowElevation the surface shadow, defaulting to the high elevation token
 * @param maxWidth the maximum dialog width; the dialog fills the available width up to this
 * @param content the dialog body
 */
@Composable
fun SirCalibreDialog(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties(),
    shape: Shape = SirCalibreDialogDefaults.shape(),
    containerColor: Color = SirCalibreDialogDefaults.containerColor(),
    contentColor: Color = SirCalibreDialogDefaults.contentColor(),
    shadowElevation: Dp = SirCalibreTheme.componentDefaults.dialog.resolvedElevations.high,
    maxWidth: Dp = SirCalibreDialogDefaults.maxWidth,
    content: @Composable () -> Unit,
) {
    // Returning before Dialog means no dialog window exists while hidden. When visible turns true
    // again the content is composed afresh, so any remembered state from an earlier showing is
    // gone.
    if (!visible) return
    // The properties decide which gestures, such as back press or an outside tap, call
    // onDismissRequest. The dialog stays up until the caller sets visible to false.
    Dialog(onDismissRequest = onDismissRequest, properties = properties) {
        // The caller's modifier comes first, so its modifiers apply before the fill-and-cap width
        // below.
        Surface(
            modifier = modifier
                .fillMaxWidth()
                .widthIn(max = maxWidth),
            shape = shape,
            color = containerColor,
            contentColor = contentColor,
            shadowElevation = shadowElevation,
        ) {
            // No padding is added around content, so spacing from the surface edge is up to the
            // caller.
            content()
        }
    }
}
