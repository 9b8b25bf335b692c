/*
 * Holds one user-facing message, its type, presentation and optional action; the id comes from a
 * generator unless one is passed.
 */
package org.braritec.sircalibre.feedback

import org.braritec.sircalibre.presentation.text.UiText

data class AppMessage(
    val id: String = FeedbackMessageIdGenerator.nextId(),
    val title: UiText? = null,
    val message: UiText,
    val type: MessageType,
    val presentation: FeedbackPresentation = FeedbackPresentation.Snackbar,
    val actionLabel: UiText? = null,
    val action: (() -> Unit)? = null,
    val dismissLabel: UiText? = null
)
