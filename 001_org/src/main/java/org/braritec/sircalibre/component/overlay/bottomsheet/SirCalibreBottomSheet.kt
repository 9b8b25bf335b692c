/*
 * Shows a Material 3 modal bottom sheet only while the caller's visible flag is true, placing the
 * caller's content in a padded column under an optional title. Colors, shape, width and padding
 * fall back to SirCalibreBottomSheetDefaults, and the title style falls back to the theme's
 * bottom-sheet typography. The sheet state is created here, so the caller only drives visible and
 * must set it to false in onDismissRequest to hide the sheet.
 */
package org.braritec.sircalibre.component.overlay.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import org.braritec.sircalibre.component.text.SirCalibreText
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * A modal bottom sheet with an optional title and drag handle, limited to [maxWidth].
 *
 * Automatically manages [rememberModalBottomSheetState] internally. Controlled by [visible].
 *
 * ```kotlin
 * var show by remember { mutableStateOf(false) }
 *
 * SirCalibreButton(text = "Open", onClick = { show = true })
 *
 * SirCalibreBottomSheet(
 *     visible = show,
 *     onDismissRequest = { show = false },
 *     title = "Options",
 * ) {
 *     SirCalibreListItem(headline = "Edit")
 *     SirCalibreListItem(headline = "Delete")
 * }
 * ```
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SirCalibreBottomSheet(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    showDragHandle: Boolean = true,
    skipPartiallyExpanded: Boolean = false,
    shape: Shape = SirCalibreBottomSheetDefaults.shape(),
    containerColor: Color = SirCalibreBottomSheetDefaults.containerColor,
    contentColor: Color = SirCalibreBottomSheetDefaults.contentColor,
    scrimColor: Color = SirCalibreBottomSheetDefaults.scrimColor,
    maxWidth: Dp = SirCalibreBottomSheetDefaults.maxWidth,
    contentPadding: PaddingValues = SirCalibreBottomSheetDefaults.contentPadding,
    titleTextStyle: TextStyle = SirCalibreTheme.componentDefaults.bottomSheet.resolvedTypography.titleLarge,
    titleColor: Color = contentColor,
    dragHandle: @Composable (() -> Unit)? = if (showDragHandle) {
        { SirCalibreBottomSheetDefaults.dragHandle() }
    } else {
        // With showDragHandle false the default handle is null and no handle is drawn; passing
        // dragHandle explicitly makes showDragHandle have no effect.
        null
    },
    content: @Composable ColumnScope.() -> Unit,
) {
    // Returning before the state is remembered drops that state whenever the sheet is hidden, so
    // each time visible becomes true the sheet starts from a fresh state.
    if (!visible) return

    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = skipPartiallyExpanded,
    )

    // widthIn only caps the width at maxWidth, so screens narrower than that are unaffected; a
    // swipe down or a scrim tap calls onDismissRequest.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier.widthIn(max = maxWidth),
        sheetState = sheetState,
        shape = shape,
        containerColor = containerColor,
        contentColor = contentColor,
        scrimColor = scrimColor,
        dragHandle = dragHandle,
    ) {
        // contentPadding surrounds the title and the content together, below the drag handle.
        Column(
            modifier = Modifier.padding(contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null title draws nothing, while an empty string still composes a text item.
            if (title != null) {
                SirCalibreText(
                    text = title,
                    style = titleTextStyle,
                    color = titleColor,
                )
            }
            // Content runs in this column's scope, so its items stack top to bottom,
            // start-aligned, under the title.
            content()
        }
    }
}
