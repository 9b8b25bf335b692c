package org.braritec.sircalibre.component.snackbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import org.braritec.sircalibre.component.message.SirCalibreMessageType

/**
 * What a [SirCalibreSnackbar] shows.
 *
 * @property message The message body.
 * @property type Message type; picks the snackbar's colors.
 * @property title Optional title line above the message.
 * @property icon Optional leading icon, tinted with the type's icon color.
 * @property actionLabel Label of the action button; no button without it.
 * @property showDismissAction Whether the dismiss button is shown.
 */
@Immutable
data class SirCalibreSnackbarData(
    val message: String,
    val type: SirCalibreMessageType,
    val title: String? = null,
    val icon: (@Composable () -> Unit)? = null,
    val actionLabel: String? = null,
    val showDismissAction: Boolean = false,
)
