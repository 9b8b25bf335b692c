/*
 * Adapts an AppExceptionReporter into a CoroutineExceptionHandler that reports uncaught coroutine
 * failures, naming each by its CoroutineName.
 */
package org.braritec.sircalibre.execution.handler

import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import org.braritec.sircalibre.execution.reporter.AppExceptionReporter
import org.braritec.sircalibre.execution.reporter.ExecutionContext

public class AppCoroutineExceptionHandler(
    private val reporter: AppExceptionReporter,
) {
    /**
     * Keyed by CoroutineExceptionHandler.Key, so adding it to a coroutine context makes the
     * coroutines machinery use it for uncaught exceptions.
     */
    public val handler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Cancellation is normal coroutine control flow and is not reported; the coroutines
            // CancellationException is this same Java type.
            if (exception is CancellationException) return

            // Coroutines started without a CoroutineName are reported under a fixed fallback name.
            val name = context[CoroutineName]?.name ?: "uncaught-coroutine"
            reporter.report(
                throwable = exception,
                context = ExecutionContext(taskName = name),
            )
        }
    }
}
