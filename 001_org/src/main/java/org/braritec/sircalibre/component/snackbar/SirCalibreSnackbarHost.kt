/*
 * Wraps the Material snackbar host: each snackbar the host state shows is turned into library data
 * by a mapper, then drawn by a slot that receives both forms. The default mapper always sets the
 * Info type, so other message types need a custom mapper. The default slot sends action and
 * dismiss clicks back to the Material data, which ends the pending snackbar with that result.
 */
package org.braritec.sircalibre.component.snackbar

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.braritec.sircalibre.component.message.SirCalibreMessageType

/**
 * Snackbar host that maps Material snackbar data to [SirCalibreSnackbarData] and renders it.
 */
@Composable
fun SirCalibreSnackbarHost(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    dataMapper: (SnackbarData) -> SirCalibreSnackbarData = {
        SirCalibreSnackbarData(
            message = it.visuals.message,
            type = SirCalibreMessageType.Info,
            actionLabel = it.visuals.actionLabel,
            showDismissAction = it.visuals.withDismissAction,
        )
    },
    snackbar: @Composable (SnackbarData, SirCalibreSnackbarData) -> Unit = { materialData, data ->
        SirCalibreSnackbar(
            data = data,
            modifier = Modifier.wrapContentWidth(),
            onActionClick = { materialData.performAction() },
            onDismiss = { materialData.dismiss() },
        )
    },
) {
    SnackbarHost(
        hostState = hostState,
        modifier = modifier,
    ) { materialData ->
        val data = dataMapper(materialData)
        // Both forms are passed so a custom slot can still call performAction or dismiss on the
        // Material data while drawing from the mapped data.
        snackbar(materialData, data)
    }
}
