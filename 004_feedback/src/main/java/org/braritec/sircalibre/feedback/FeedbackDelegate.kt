/*
 * Declares a contract for user feedback: snackbars and dialogs in four severities (success, error,
 * info, warning), showSuccess/showError/showInfo/showWarning shortcuts that take the snackbar
 * parameters, and a global loading indicator identified by key. Every message method comes in a
 * UiText form and a plain String form with matching parameters, so callers can pass either kind of
 * text. Implementations also expose an AppFeedbackController. The only call order the signatures
 * suggest is pairing each loading start with a stop under the same key.
 */
package org.braritec.sircalibre.feedback

import org.braritec.sircalibre.presentation.text.UiText

interface FeedbackDelegate {
    /**
     * Exposed so callers can reach the AppFeedbackController directly instead of only through the
     * methods below.
     */
    val feedbackController: AppFeedbackController

    /**
     * Snackbar requests need a message; actionLabel and action are separate optional parameters,
     * so a label without an action (or the reverse) still compiles and its handling is left to the
     * implementation. Every message method here returns a Boolean.
     */
    fun showSuccessSnackbar(
        message: UiText,
        actionLabel: UiText? = null,
        action: (() -> Unit)? = null,
        title: UiText? = null
    ): Boolean

    /**
     * Same parameters as the UiText overload but with plain strings.
     */
    fun showSuccessSnackbar(
        message: String,
        actionLabel: String? = null,
        action: (() -> Unit)? = null,
        title: String? = null
    ): Boolean

    fun showErrorSnackbar(
        message: UiText,
        actionLabel: UiText? = null,
        action: (() -> Unit)? = null,
        title: UiText? = null
    ): Boolean

    fun showErrorSnackbar(
        message: String,
        actionLabel: String? = null,
        action: (() -> Unit)? = null,
        title: String? = null
    ): Boolean

    fun showInfoSnackbar(
        message: UiText,
        actionLabel: UiText? = null,
        action: (() -> Unit)? = null,
        title: UiText? = null
    ): Boolean

    fun showInfoSnackbar(
        message: String,
        actionLabel: String? = null,
        action: (() -> Unit)? = null,
        title: String? = null
    ): Boolean

    fun showWarningSnackbar(
        message: UiText,
        actionLabel: UiText? = null,
        action: (() -> Unit)? = null,
        title: UiText? = null
    ): Boolean

    fun showWarningSnackbar(
        message: String,
        actionLabel: String? = null,
        action: (() -> Unit)? = null,
        title: String? = null
    ): Boolean

    /**
     * Dialog requests require both title and message; confirmText, onConfirm and dismissText
     * default to null, so a call with only title and message is valid.
     */
    fun showSuccessDialog(
        title: UiText,
        message: UiText,
        confirmText: UiText? = null,
        onConfirm: (() -> Unit)? = null,
        dismissText: UiText? = null
    ): Boolean

    fun showSuccessDialog(
        title: String,
        message: String,
        confirmText: String? = null,
        onConfirm: (() -> Unit)? = null,
        dismissText: String? = null
    ): Boolean

    fun showErrorDialog(
        title: UiText,
        message: UiText,
        confirmText: UiText? = null,
        onConfirm: (() -> Unit)? = null,
        dismissText: UiText? = null
    ): Boolean

    fun showErrorDialog(
        title: String,
        message: String,
        confirmText: String? = null,
        onConfirm: (() -> Unit)? = null,
        dismissText: String? = null
    ): Boolean

    fun showInfoDialog(
        title: UiText,
        message: UiText,
        confirmText: UiText? = null,
        onConfirm: (() -> Unit)? = null,
        dismissText: UiText? = null
    ): Boolean

    fun showInfoDialog(
        title: String,
        message: String,
        confirmText: String? = null,
        onConfirm: (() -> Unit)? = null,
        dismissText: String? = null
    ): Boolean

    fun showWarningDialog(
        title: UiText,
        message: UiText,
        confirmText: UiText? = null,
        onConfirm: (() -> Unit)? = null,
        dismissText: UiText? = null
    ): Boolean

    fun showWarningDialog(
        title: String,
        message: String,
        confirmText: String? = null,
        onConfirm: (() -> Unit)? = null,
        dismissText: String? = null
    ): Boolean

    /**
     * The shortcut forms share the snackbar parameter list (message, actionLabel, action, title),
     * so a call can switch between showSuccess and showSuccessSnackbar without changing its
     * arguments.
     */
    fun showSuccess(
        message: UiText,
        actionLabel: UiText? = null,
        action: (() -> Unit)? = null,
        title: UiText? = null
    ): Boolean

    fun showSuccess(
        message: String,
        actionLabel: String? = null,
        action: (() -> Unit)? = null,
        title: String? = null
    ): Boolean

    fun showError(
        message: UiText,
        actionLabel: UiText? = null,
        action: (() -> Unit)? = null,
        title: UiText? = null
    ): Boolean

    fun showError(
        message: String,
        actionLabel: String? = null,
        action: (() -> Unit)? = null,
        title: String? = null
    ): Boolean

    fun showInfo(
        message: UiText,
        actionLabel: UiText? = null,
        action: (() -> Unit)? = null,
        title: UiText? = null
    ): Boolean

    fun showInfo(
        message: String,
        actionLabel: String? = null,
        action: (() -> Unit)? = null,
        title: String? = null
    ): Boolean

    fun showWarning(
        message: UiText,
        actionLabel: UiText? = null,
        action: (() -> Unit)? = null,
        title: UiText? = null
    ): Boolean

    fun showWarning(
        message: String,
        actionLabel: String? = null,
        action: (() -> Unit)? = null,
        title: String? = null
    ): Boolean

    /**
     * The key names one loading request; title and description are optional and come only as
     * UiText, with no String overload.
     */
    fun startGlobalLoading(
        key: String,
        title: UiText? = null,
        description: UiText? = null
    )

    /**
     * Pass the same key given to startGlobalLoading to end that request.
     */
    fun stopGlobalLoading(key: String)
}
