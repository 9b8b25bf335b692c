/*
 * Declares the contract for raising user feedback as snackbars or dialogs in four severities
 * (success, error, info and warning), and for observing the resulting messages as a Flow of
 * AppMessage. It extends GlobalLoadingController, so an implementer also takes on that interface's
 * members. Each severity and form comes as a UiText overload and a String overload with the same
 * parameter names, order and defaults. Every show method returns a Boolean, whose meaning this
 * interface leaves to its implementations.
 */
package org.braritec.sircalibre.feedback

import kotlinx.coroutines.flow.Flow
import org.braritec.sircalibre.presentation.text.UiText

interface AppFeedbackController : GlobalLoadingController {
    /**
     * Consumers collect this flow to receive AppMessage values; the interface does not say whether
     * values are replayed or buffered.
     */
    val messages: Flow<AppMessage>

    /**
     * Accepts a fully built AppMessage, while the typed helpers below take its pieces as separate
     * parameters.
     */
    fun showMessage(message: AppMessage): Boolean

    /**
     * Every optional parameter defaults to null, so message alone is enough; actionLabel and
     * action are independent parameters and are not forced to be supplied together.
     */
    fun showSuccessSnackbar(
        message: UiText,
        actionLabel: UiText? = null,
        action: (() -> Unit)? = null,
        title: UiText? = null,
    ): Boolean

    /**
     * Plain-String twin of the UiText overload, for callers that already hold resolved text; both
     * share the same parameter shape.
     */
    fun showSuccessSnackbar(
        message: String,
        actionLabel: String? = null,
        action: (() -> Unit)? = null,
        title: String? = null,
    ): Boolean

    fun showErrorSnackbar(
        message: UiText,
        actionLabel: UiText? = null,
        action: (() -> Unit)? = null,
        title: UiText? = null,
    ): Boolean

    fun showErrorSnackbar(
        message: String,
        actionLabel: String? = null,
        action: (() -> Unit)? = null,
        title: String? = null,
    ): Boolean

    fun showInfoSnackbar(
        message: UiText,
        actionLabel: UiText? = null,
        action: (() -> Unit)? = null,
        title: UiText? = null,
    ): Boolean

    fun showInfoSnackbar(
        message: String,
        actionLabel: String? = null,
        action: (() -> Unit)? = null,
        title: String? = null,
    ): Boolean

    fun showWarningSnackbar(
        message: UiText,
        actionLabel: UiText? = null,
        action: (() -> Unit)? = null,
        title: UiText? = null,
    ): Boolean

    fun showWarningSnackbar(
        message: String,
        actionLabel: String? = null,
        action: (() -> Unit)? = null,
        title: String? = null,
    ): Boolean

    /**
     * Dialogs invert the snackbar shape: title and message are both required, and confirmText,
     * onConfirm and dismissText are optional and default to null.
     */
    fun showSuccessDialog(
        title: UiText,
        message: UiText,
        confirmText: UiText? = null,
        onConfirm: (() -> Unit)? = null,
        dismissText: UiText? = null,
    ): Boolean

    fun showSuccessDialog(
        title: String,
        message: String,
        confirmText: String? = null,
        onConfirm: (() -> Unit)? = null,
        dismissText: String? = null,
    ): Boolean

    fun showErrorDialog(
        title: UiText,
        message: UiText,
        confirmText: UiText? = null,
        onConfirm: (() -> Unit)? = null,
        dismissText: UiText? = null,
    ): Boolean

    fun showErrorDialog(
        title: String,
        message: String,
        confirmText: String? = null,
        onConfirm: (() -> Unit)? = null,
        dismissText: String? = null,
    ): Boolean

    fun showInfoDialog(
        title: UiText,
        message: UiText,
        confirmText: UiText? = null,
        onConfirm: (() -> Unit)? = null,
        dismissText: UiText? = null,
    ): Boolean

    fun showInfoDialog(
        title: String,
        message: String,
        confirmText: String? = null,
        onConfirm: (() -> Unit)? = null,
        dismissText: String? = null,
    ): Boolean

    fun showWarningDialog(
        title: UiText,
        message: UiText,
        confirmText: UiText? = null,
        onConfirm: (() -> Unit)? = null,
        dismissText: UiText? = null,
    ): Boolean

    fun showWarningDialog(
        title: String,
        message: String,
        confirmText: String? = null,
        onConfirm: (() -> Unit)? = null,
        dismissText: String? = null,
    ): Boolean

    /**
     * The unqualified showSuccess, showError, showInfo and showWarning methods take the snackbar
     * parameter shape but name no presentation, so the choice between snackbar and dialog is left
     * to the implementation.
     */
    fun showSuccess(
        message: UiText,
        actionLabel: UiText? = null,
        action: (() -> Unit)? = null,
        title: UiText? = null,
    ): Boolean

    fun showSuccess(
        message: String,
        actionLabel: String? = null,
        action: (() -> Unit)? = null,
        title: String? = null,
    ): Boolean

    fun showError(
        message: UiText,
        actionLabel: UiText? = null,
        action: (() -> Unit)? = null,
        title: UiText? = null,
    ): Boolean

    fun showError(
        message: String,
        actionLabel: String? = null,
        action: (() -> Unit)? = null,
        title: String? = null,
    ): Boolean

    fun showInfo(
        message: UiText,
        actionLabel: UiText? = null,
        action: (() -> Unit)? = null,
        title: UiText? = null,
    ): Boolean

    fun showInfo(
        message: String,
        actionLabel: String? = null,
        action: (() -> Unit)? = null,
        title: String? = null,
    ): Boolean

    fun showWarning(
        message: UiText,
        actionLabel: UiText? = null,
        action: (() -> Unit)? = null,
        title: UiText? = null,
    ): Boolean

    /**
     * Last String overload; like every method above, it returns a Boolean whose meaning is set by
     * the implementing class.
     */
    fun showWarning(
        message: String,
        actionLabel: String? = null,
        action: (() -> Unit)? = null,
        title: String? = null,
    ): Boolean
}
