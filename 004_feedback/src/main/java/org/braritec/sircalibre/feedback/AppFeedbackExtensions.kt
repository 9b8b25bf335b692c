/*
 * Brackets a suspending operation with a keyed global loading state, and lets a feedback delegate
 * do the same through its controller.
 */
package org.braritec.sircalibre.feedback

import org.braritec.sircalibre.presentation.text.UiText

suspend inline fun <T> GlobalLoadingController.withLoading(
    key: String,
    title: UiText? = null,
    description: UiText? = null,
    operation: suspend () -> T
): T {
    startLoading(key = key, title = title, description = description)
    return try {
        operation()
    } finally {
        // Runs in finally, so the key is stopped when the operation throws or is cancelled as well
        // as on success.
        stopLoading(key = key)
    }
}

suspend inline fun <T> FeedbackDelegate.withGlobalLoading(
    key: String,
    title: UiText? = null,
    description: UiText? = null,
    operation: suspend () -> T
): T = feedbackController.withLoading(
    key = key,
    title = title,
    description = description,
    operation = operation
)
