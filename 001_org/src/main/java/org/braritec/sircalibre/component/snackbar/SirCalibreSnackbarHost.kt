package org.braritec.sircalibre.component.snackbar

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
            withDismissAction = it.visuals.withDismissAction,
        )
    },
    snackbar: @Composable (SnackbarData, SirCalibreSnackbarData) -> Unit = { materialData, data ->
        SirCalibreSnackbar(
            message = data.message,
            type = data.type,
            modifier = Modifier.wrapContentWidth(),
            icon = data.icon,
            action = data.actionLabel?.let {
                {
                    // performAction makes the pending showSnackbar call on the host state return
                    // ActionPerformed.
                    TextButton(onClick = { materialData.performAction() }) {
                        // The button exists only when actionLabel is non-null, so this text is
                        // never null.
                        Text(it)
                    }
                }
            },
            dismissAction = if (data.withDismissAction) {
                {
                    // dismiss makes the pending showSnackbar call return Dismissed.
                    IconButton(onClick = { materialData.dismiss() }) { DismissSnackbarIcon() }
                }
            } else null,
        )
    },
) {
    // The Material host supplies the current SnackbarData, which is mapped on every recomposition.
    SnackbarHost(
        hostState = hostState,
        modifier = modifier,
    ) { materialData ->
        val data = dataMapper(materialData)
        // The Material data is passed along with the mapped data so a custom snackbar can still
        // call performAction or dismiss.
        snackbar(materialData, data)
    }
}
