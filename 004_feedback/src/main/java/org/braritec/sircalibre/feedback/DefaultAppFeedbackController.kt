/*
 * Routes app-wide user feedback through two channels: one-off messages (snackbars and dialogs) go
 * into a bounded hot shared flow, and keyed loading operations are kept in a state flow. Every
 * typed show call ends in one of two private builders. Each builder makes an AppMessage with a
 * type and a presentation and hands it to showMessage, which emits without suspending. String
 * overloads wrap their text as UiText.Dynamic and delegate to the UiText overloads, and the short
 * showSuccess/showError/showInfo/showWarning calls are snackbar aliases. Loading entries are
 * added, replaced and removed by trimmed key through atomic state updates, so no call order is
 * required.
 */
package org.braritec.sircalibre.feedback

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import org.braritec.sircalibre.presentation.text.UiText

/**
 * Number of messages that can wait for a slow collector before the oldest queued one is discarded.
 */
private const val DEFAULT_MESSAGE_BUFFER_CAPACITY = 16

/**
 * Default in-memory implementation of [AppFeedbackController].
 */
class DefaultAppFeedbackController(
    messageBufferCapacity: Int = DEFAULT_MESSAGE_BUFFER_CAPACITY,
) : AppFeedbackController {

    /**
     * Zero or negative capacity fails construction with IllegalArgumentException before either
     * flow is created.
     */
    init {
        require(messageBufferCapacity > 0) { "messageBufferCapacity must be greater than 0." }
    }

    /**
     * With replay 0, a collector that subscribes later never sees earlier messages, and a message
     * emitted while nothing collects is lost. DROP_OLDEST means a full buffer never makes tryEmit
     * fail. For example, with capacity 16 and a busy collector, the 17th message evicts the first
     * queued one.
     */
    private val mutableMessages = MutableSharedFlow<AppMessage>(
        replay = 0,
        extraBufferCapacity = messageBufferCapacity,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Starts from LoadingState's default value. clearLoading restores that same default.
     */
    private val mutableLoadingState = MutableStateFlow(LoadingState())

    /**
     * Read-only view, so only this controller can emit.
     */
    override val messages: Flow<AppMessage> = mutableMessages.asSharedFlow()

    override val loadingState: StateFlow<LoadingState> = mutableLoadingState.asStateFlow()

    /**
     * Non-suspending, so it can be called from any thread or from outside a coroutine. The Boolean
     * result is tryEmit's, which with DROP_OLDEST reports success even when an older message was
     * dropped.
     */
    override fun showMessage(message: AppMessage): Boolean {
        return mutableMessages.tryEmit(message)
    }

    override fun showSuccessSnackbar(
        message: UiText,
        actionLabel: UiText?,
        action: (() -> Unit)?,
        title: UiText?,
    ): Boolean {
        // Snackbar titles are optional. A null title is replaced by the type's default title
        // inside showTypedSnackbar.
        return showTypedSnackbar(
            title = title,
            message = message,
            type = MessageType.Success,
            actionLabel = actionLabel,
            action = action,
        )
    }

    /**
     * Null optional strings stay null, so a call with no title still gets "Success" as its title
     * further down the chain.
     */
    override fun showSuccessSnackbar(
        message: String,
        actionLabel: String?,
        action: (() -> Unit)?,
        title: String?,
    ): Boolean = showSuccessSnackbar(
        title = title.toUiTextOrNull(),
        message = message.toUiText(),
        actionLabel = actionLabel.toUiTextOrNull(),
        action = action,
    )

    override fun showErrorSnackbar(
        message: UiText,
        actionLabel: UiText?,
        action: (() -> Unit)?,
        title: UiText?,
    ): Boolean {
        return showTypedSnackbar(
            title = title,
            message = message,
            type = MessageType.Error,
            actionLabel = actionLabel,
            action = action,
        )
    }

    override fun showErrorSnackbar(
        message: String,
        actionLabel: String?,
        action: (() -> Unit)?,
        title: String?,
    ): Boolean = showErrorSnackbar(
        title = title.toUiTextOrNull(),
        message = message.toUiText(),
        actionLabel = actionLabel.toUiTextOrNull(),
        action = action,
    )

    override fun showInfoSnackbar(
        message: UiText,
        actionLabel: UiText?,
        action: (() -> Unit)?,
        title: UiText?,
    ): Boolean {
        return showTypedSnackbar(
            title = title,
            message = message,
            type = MessageType.Info,
            actionLabel = actionLabel,
            action = action,
        )
    }

    override fun showInfoSnackbar(
        message: String,
        actionLabel: String?,
        action: (() -> Unit)?,
        title: String?,
    ): Boolean = showInfoSnackbar(
        title = title.toUiTextOrNull(),
        message = message.toUiText(),
        actionLabel = actionLabel.toUiTextOrNull(),
        action = action,
    )

    override fun showWarningSnackbar(
        message: UiText,
        actionLabel: UiText?,
        action: (() -> Unit)?,
        title: UiText?,
    ): Boolean {
        return showTypedSnackbar(
            title = title,
            message = message,
            type = MessageType.Warning,
            actionLabel = actionLabel,
            action = action,
        )
    }

    override fun showWarningSnackbar(
        message: String,
        actionLabel: String?,
        action: (() -> Unit)?,
        title: String?,
    ): Boolean = showWarningSnackbar(
        title = title.toUiTextOrNull(),
        message = message.toUiText(),
        actionLabel = actionLabel.toUiTextOrNull(),
        action = action,
    )

    /**
     * Unlike snackbars, dialogs require a title, so no default title applies here.
     */
    override fun showSuccessDialog(
        title: UiText,
        message: UiText,
        confirmText: UiText?,
        onConfirm: (() -> Unit)?,
        dismissText: UiText?,
    ): Boolean {
        return showTypedDialog(
            title = title,
            message = message,
            type = MessageType.Success,
            confirmText = confirmText,
            onConfirm = onConfirm,
            dismissText = dismissText,
        )
    }

    /**
     * Title and message must be non-null strings. Only the button labels may be null.
     */
    override fun showSuccessDialog(
        title: String,
        message: String,
        confirmText: String?,
        onConfirm: (() -> Unit)?,
        dismissText: String?,
    ): Boolean = showSuccessDialog(
        title = title.toUiText(),
        message = message.toUiText(),
        confirmText = confirmText.toUiTextOrNull(),
        onConfirm = onConfirm,
        dismissText = dismissText.toUiTextOrNull(),
    )

    override fun showErrorDialog(
        title: UiText,
        message: UiText,
        confirmText: UiText?,
        onConfirm: (() -> Unit)?,
        dismissText: UiText?,
    ): Boolean {
        return showTypedDialog(
            title = title,
            message = message,
            type = MessageType.Error,
            confirmText = confirmText,
            onConfirm = onConfirm,
            dismissText = dismissText,
        )
    }

    override fun showErrorDialog(
        title: String,
        message: String,
        confirmText: String?,
        onConfirm: (() -> Unit)?,
        dismissText: String?,
    ): Boolean = showErrorDialog(
        title = title.toUiText(),
        message = message.toUiText(),
        confirmText = confirmText.toUiTextOrNull(),
        onConfirm = onConfirm,
        dismissText = dismissText.toUiTextOrNull(),
    )

    override fun showInfoDialog(
        title: UiText,
        message: UiText,
        confirmText: UiText?,
        onConfirm: (() -> Unit)?,
        dismissText: UiText?,
    ): Boolean {
        return showTypedDialog(
            title = title,
            message = message,
            type = MessageType.Info,
            confirmText = confirmText,
            onConfirm = onConfirm,
            dismissText = dismissText,
        )
    }

    override fun showInfoDialog(
        title: String,
        message: String,
        confirmText: String?,
        onConfirm: (() -> Unit)?,
        dismissText: String?,
    ): Boolean = showInfoDialog(
        title = title.toUiText(),
        message = message.toUiText(),
        confirmText = confirmText.toUiTextOrNull(),
        onConfirm = onConfirm,
        dismissText = dismissText.toUiTextOrNull(),
    )

    override fun showWarningDialog(
        title: UiText,
        message: UiText,
        confirmText: UiText?,
        onConfirm: (() -> Unit)?,
        dismissText: UiText?,
    ): Boolean {
        return showTypedDialog(
            title = title,
            message = message,
            type = MessageType.Warning,
            confirmText = confirmText,
            onConfirm = onConfirm,
            dismissText = dismissText,
        )
    }

    override fun showWarningDialog(
        title: String,
        message: String,
        confirmText: String?,
        onConfirm: (() -> Unit)?,
        dismissText: String?,
    ): Boolean = showWarningDialog(
        title = title.toUiText(),
        message = message.toUiText(),
        confirmText = confirmText.toUiTextOrNull(),
        onConfirm = onConfirm,
        dismissText = dismissText.toUiTextOrNull(),
    )

    /**
     * Routes to the snackbar variant, never to a dialog.
     */
    override fun showSuccess(
        message: UiText,
        actionLabel: UiText?,
        action: (() -> Unit)?,
        title: UiText?,
    ): Boolean = showSuccessSnackbar(message, actionLabel, action, title)

    /**
     * Arguments are passed by position, and their order matches the snackbar overload's parameter
     * order: message, actionLabel, action, title.
     */
    override fun showSuccess(
        message: String,
        actionLabel: String?,
        action: (() -> Unit)?,
        title: String?,
    ): Boolean = showSuccessSnackbar(message, actionLabel, action, title)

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
     * Starting a key that is already active replaces its entry rather than adding a second one.
     */
    override fun startLoading(
        key: String,
        title: UiText?,
        description: UiText?,
    ) {
        // Trimming makes " sync " and "sync" the same operation. A blank key throws before the
        // state is touched.
        val normalizedKey = key.requireValidLoadingKey()
        val operation = LoadingContent(
            key = normalizedKey,
            title = title,
            description = description,
        )

        // update retries the lambda if another thread changed the state in between, so concurrent
        // starts and stops are not lost. Removing any entry with the same key and then appending
        // moves a restarted operation to the end: starting a again on [a, b] gives [b, a], with
        // a's new title and description.
        mutableLoadingState.update { state ->
            state.copy(
                activeOperations = state.activeOperations
                    .filterNot { it.key == normalizedKey } + operation,
            )
        }
    }

    /**
     * Stopping a key that is not active leaves the list unchanged, but a blank key still throws.
     */
    override fun stopLoading(key: String) {
        val normalizedKey = key.requireValidLoadingKey()

        mutableLoadingState.update { state ->
            state.copy(
                activeOperations = state.activeOperations
                    .filterNot { it.key == normalizedKey },
            )
        }
    }

    override fun clearLoading() {
        // Drops every active operation at once, whatever its key.
        mutableLoadingState.value = LoadingState()
    }

    private fun showTypedSnackbar(
        title: UiText?,
        message: UiText,
        type: MessageType,
        actionLabel: UiText?,
        action: (() -> Unit)?,
    ): Boolean {
        // Every snackbar shares this path, so a change to snackbar defaults here affects all four
        // snackbar types.
        return showMessage(
            AppMessage(
                title = title ?: type.defaultTitle,
                message = message,
                type = type,
                presentation = FeedbackPresentation.Snackbar,
                actionLabel = actionLabel,
                action = action,
            ),
        )
    }

    /**
     * Dialog builder: the confirm button is always labelled, defaulting to "OK". A null
     * dismissText reaches AppMessage as a null dismissLabel.
     */
    private fun showTypedDialog(
        title: UiText,
        message: UiText,
        type: MessageType,
        confirmText: UiText?,
        onConfirm: (() -> Unit)?,
        dismissText: UiText?,
    ): Boolean {
        // The confirm text and callback reuse the actionLabel and action fields that snackbars
        // also use. The presentation field is what tells them apart.
        return showMessage(
            AppMessage(
                title = title,
                message = message,
                type = type,
                presentation = FeedbackPresentation.Dialog,
                actionLabel = confirmText ?: "OK".toUiText(),
                action = onConfirm,
                dismissLabel = dismissText,
            ),
        )
    }

    /**
     * Validates and returns the trimmed key, so callers store and compare only the normalized
     * form.
     */
    private fun String.requireValidLoadingKey(): String {
        val normalizedKey = trim()
        require(normalizedKey.isNotEmpty()) {
            "Loading key must not be blank."
        }
        return normalizedKey
    }
}

/**
 * Wraps raw text as dynamic UiText, with no resource lookup, so these strings are shown exactly as
 * passed.
 */
private fun String.toUiText(): UiText = UiText.Dynamic(this)

/**
 * Keeps null as null, so absent optional labels fall back to the defaults applied by the builders.
 */
private fun String?.toUiTextOrNull(): UiText? = this?.toUiText()

/**
 * Fallback snackbar title for each type. Because this when is used as an expression, it must stay
 * exhaustive, so a new MessageType needs a branch here before the code compiles.
 */
private val MessageType.defaultTitle: UiText
    get() = when (this) {
        MessageType.Success -> "Success".toUiText()
        MessageType.Error -> "Error".toUiText()
        MessageType.Info -> "Info".toUiText()
        MessageType.Warning -> "Warning".toUiText()
    }
