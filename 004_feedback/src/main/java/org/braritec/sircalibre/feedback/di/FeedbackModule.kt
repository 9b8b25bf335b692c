/*
 * Wires feedback dependencies by hand, returning default implementations behind the
 * AppFeedbackController and FeedbackDelegate interfaces.
 */
package org.braritec.sircalibre.feedback.di

import org.braritec.sircalibre.feedback.AppFeedbackController
import org.braritec.sircalibre.feedback.DefaultAppFeedbackController
import org.braritec.sircalibre.feedback.DefaultFeedbackDelegate
import org.braritec.sircalibre.feedback.FeedbackDelegate

object FeedbackModule {
    /**
     * Each call creates a new controller; nothing here keeps one instance.
     */
    fun appFeedbackController(): AppFeedbackController = DefaultAppFeedbackController()
    fun feedbackDelegate(feedbackController: AppFeedbackController): FeedbackDelegate =
        DefaultFeedbackDelegate(feedbackController)
}
