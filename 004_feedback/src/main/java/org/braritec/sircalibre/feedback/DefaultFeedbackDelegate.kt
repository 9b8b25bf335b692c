/*
 * Passes every success, error, info and warning request, as a snackbar or a dialog, to one
 * AppFeedbackController, and offers each request in a UiText form and a plain String form. The
 * shorthand showSuccess, showError, showInfo and showWarning calls go through this class's own
 * snackbar methods, so they only ever produce snackbars and never dialogs. Global loading is
 * started and stopped through the controller by a caller-chosen key. The only state held is the
 * controller reference, and each Boolean is the controller's result returned unchanged.
 */
package org.braritec.sircalibre.feedback

import org.braritec.sircalibre.presentation.text.UiText

/**
 * Holds no state beyond the controller passed in, so several delegates built on the same
 * controller all feed into it.
 */
class DefaultFeedbackDelegate(
    override val feedbackController: AppFeedbackController,
) : FeedbackDelegate {

    /**
     * Arguments are passed by name in the same order, so a reordering of the controller's
     * parameters cannot silently swap actionLabel and title.
     */
    override fun showSuccessSnackbar(
        message: UiText,
        actionLabel: UiText?,
        action: (() -> Unit)?,
        title: UiText?,
    ): Boolean = feedbackController.showSuccessSnackbar(
        message = message,
        actionLabel = actionLabel,
        action = action,
        title = title,
    )

    /**
     * The String form goes to the controller's String overload as is, with no conversion to UiText
     * here, so both overloads must stay on the controller side.
     */
    override fun showSuccessSnackbar(
        message: String,
        actionLabel: String?,
        action: (() -> Unit)?,
        title: String?,
    ): Boolean = feedbackController.showSuccessSnackbar(
        message = message,
        actionLabel = actionLabel,
        action = action,
        title = title,
    )

    /**
     * Null actionLabel, action or title are passed through unchanged; any defaulting for them
     * happens in the controller, not here.
     */
    override fun showErrorSnackbar(
        message: UiText,
        actionLabel: UiText?,
        action: (() -> Unit)?,
        title: UiText?,
    ): Boolean = feedbackController.showErrorSnackbar(
        message = message,
        actionLabel = actionLabel,
        action = action,
        title = title,
    )

    override fun showErrorSnackbar(
        message: String,
        actionLabel: String?,
        action: (() -> Unit)?,
        title: String?,
    ): Boolean = feedbackController.showErrorSnackbar(
        message = message,
        actionLabel = actionLabel,
        action = action,
        title = title,
    )

    override fun showInfoSnackbar(
        message: UiText,
        actionLabel: UiText?,
        action: (() -> Unit)?,
        title: UiText?,
    ): Boolean = feedbackController.showInfoSnackbar(
        message = message,
        actionLabel = actionLabel,
        action = action,
        title = title,
    )

    /**
     * The Boolean comes straight from the controller, so callers see exactly what showInfoSnackbar
     * on the controller reports.
     */
    override fun showInfoSnackbar(
        message: String,
        actionLabel: String?,
        action: (() -> Unit)?,
        title: String?,
    ): Boolean = feedbackController.showInfoSnackbar(
        message = message,
        actionLabel = actionLabel,
        action = action,
        title = title,
    )

    override fun showWarningSnackbar(
        message: UiText,
        actionLabel: UiText?,
        action: (() -> Unit)?,
        title: UiText?,
    ): Boolean = feedbackController.showWarningSnackbar(
        message = message,
        actionLabel = actionLabel,
        action = action,
        title = title,
    )

    override fun showWarningSnackbar(
        message: String,
        actionLabel: String?,
        action: (() -> Unit)?,
        title: String?,
    ): Boolean = feedbackController.showWarningSnackbar(
        message = message,
        actionLabel = actionLabel,
        action = action,
        title = title,
    )

    /**
     * Dialogs take title first and make it non-null, unlike the snackbars, where title is last and
     * optional; confirmText, onConfirm and dismissText may each be null.
     */
    override fun showSuccessDialog(
        title: UiText,
        message: UiText,
        confirmText: UiText?,
        onConfirm: (() -> Unit)?,
        dismissText: UiText?,
    ): Boolean = feedbackController.showSuccessDialog(
        title = title,
        message = message,
        confirmText = confirmText,
        onConfirm = onConfirm,
        dismissText = dismissText,
    )

    override fun showSuccessDialog(
        title: String,
        message: String,
        confirmText: String?,
        onConfirm: (() -> Unit)?,
        dismissText: String?,
    ): Boolean = feedbackController.showSuccessDialog(
        title = title,
        message = message,
        confirmText = confirmText,
        onConfirm = onConfirm,
        dismissText = dismissText,
    )

    /**
     * The parameter order matches the controller's showErrorDialog, and the arguments are named,
     * so each value reaches the field it is meant for.
     */
    override fun showErrorDialog(
        title: UiText,
        message: UiText,
        confirmText: UiText?,
        onConfirm: (() -> Unit)?,
        dismissText: UiText?,
    ): Boolean = feedbackController.showErrorDialog(
        title = title,
        message = message,
        confirmText = confirmText,
        onConfirm = onConfirm,
        dismissText = dismissText,
    )

    override fun showErrorDialog(
        title: String,
        message: String,
        confirmText: String?,
        onConfirm: (() -> Unit)?,
        dismissText: String?,
    ): Boolean = feedbackController.showErrorDialog(
        title = title,
        message = message,
        confirmText = confirmText,
        onConfirm = onConfirm,
        dismissText = dismissText,
    )

    override fun showInfoDialog(
        title: UiText,
        message: UiText,
        confirmText: UiText?,
        onConfirm: (() -> Unit)?,
        dismissText: UiText?,
    ): Boolean = feedbackController.showInfoDialog(
        title = title,
        message = message,
        confirmText = confirmText,
        onConfirm = onConfirm,
        dismissText = dismissText,
    )

    override fun showInfoDialog(
        title: String,
        message: String,
        confirmText: String?,
        onConfirm: (() -> Unit)?,
        dismissText: String?,
    ): Boolean = feedbackController.showInfoDialog(
        title = title,
        message = message,
        confirmText = confirmText,
        onConfirm = onConfirm,
        dismissText = dismissText,
    )

    override fun showWarningDialog(
        title: UiText,
        message: UiText,
        confirmText: UiText?,
        onConfirm: (() -> Unit)?,
        dismissText: UiText?,
    ): Boolean = feedbackController.showWarningDialog(
        title = title,
        message = message,
        confirmText = confirmText,
        onConfirm = onConfirm,
        dismissText = dismissText,
    )

    /**
     * Like each dialog method here, this one forwards all five values and returns the controller's
     * Boolean with no check of its own.
     */
    override fun showWarningDialog(
        title: String,
        message: String,
        confirmText: String?,
        onConfirm: (() -> Unit)?,
        dismissText: String?,
    ): Boolean = feedbackController.showWarningDialog(
        title = title,
        message = message,
        confirmText = confirmText,
        onConfirm = onConfirm,
        dismissText = dismissText,
    )

    /**
     * The arguments are passed by position, so they rely on showSuccessSnackbar taking message,
     * actionLabel, action and title in that order; for example, showSuccess(msg, null, null, t)
     * becomes showSuccessSnackbar(msg, null, null, t).
     */
    override fun showSuccess(
        message: UiText,
        actionLabel: UiText?,
        action: (() -> Unit)?,
        title: UiText?,
    ): Boolean = showSuccessSnackbar(message, actionLabel, action, title)

    override fun showSuccess(
        message: String,
        actionLabel: String?,
        action: (() -> Unit)?,
        title: String?,
    ): Boolean = showSuccessSnackbar(message, actionLabel, action, title)

    /**
     * This goes to this class's showErrorSnackbar rather than straight to the controller, so it
     * gives the same result as calling that snackbar method directly.
     */
    override fun showError(
        message: UiText,
        actionLabel: UiText?,
        action: (() -> Unit)?,
        title: UiText?,
    ): Boolean = showErrorSnackbar(message, actionLabel, action, title)

    override fun showError(
        message: String,
        actionLabel: String?,
        action: (() -> Unit)?,
        title: String?,
    ): Boolean = showErrorSnackbar(message, actionLabel, action, title)

    /**
     * An info shorthand always ends up as an info snackbar; for a dialog, callers must call
     * showInfoDialog.
     */
    override fun showInfo(
        message: UiText,
        actionLabel: UiText?,
        action: (() -> Unit)?,
        title: UiText?,
    ): Boolean = showInfoSnackbar(message, actionLabel, action, title)

    override fun showInfo(
        message: String,
        actionLabel: String?,
        action: (() -> Unit)?,
        title: String?,
    ): Boolean = showInfoSnackbar(message, actionLabel, action, title)

    /**
     * Warning requests made through this shorthand never reach showWarningDialog.
     */
    override fun showWarning(
        message: UiText,
        actionLabel: UiText?,
        action: (() -> Unit)?,
        title: UiText?,
    ): Boolean = showWarningSnackbar(message, actionLabel, action, title)

    override fun showWarning(
        message: String,
        actionLabel: String?,
        action: (() -> Unit)?,
        title: String?,
    ): Boolean = showWarningSnackbar(message, actionLabel, action, title)

    /**
     * The name is mapped from the delegate's startGlobalLoading to the controller's startLoading;
     * title and description are UiText only and may both be null.
     */
    override fun startGlobalLoading(
        key: String,
        title: UiText?,
        description: UiText?,
    ) {
        // The key is forwarded as is, so it is the only link between this start and a later
        // stopGlobalLoading.
        feedbackController.startLoading(
            key = key,
            title = title,
            description = description,
        )
    }

    /**
     * Only the key is needed; no title or description is sent when stopping.
     */
    override fun stopGlobalLoading(key: String) {
        // The key must match the one given to startGlobalLoading, because the controller receives
        // nothing else that could pair this stop with its start.
        feedbackController.stopLoading(key = key)
    }
}
