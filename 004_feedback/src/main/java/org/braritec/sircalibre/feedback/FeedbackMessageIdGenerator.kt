/*
 * Produces process-wide feedback message ids from one atomically incremented counter.
 */
package org.braritec.sircalibre.feedback

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.updateAndGet

object FeedbackMessageIdGenerator {
    private val counter = MutableStateFlow(0L)
    fun nextId(): String {
        // Wraps back to 1 instead of overflowing.
        val next = counter.updateAndGet { if (it == Long.MAX_VALUE) 1L else it + 1L }
        // The first call returns feedback-message-1, since the counter starts at 0.
        return "feedback-message-$next"
    }
}
