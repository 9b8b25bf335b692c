/*
 * Checks three execution parts built directly, without an executor. The error mapper turns
 * throwables into AppExecutionError values. The coroutine exception handler forwards uncaught
 * failures to a reporter with a context. The loading controller passes task configs to the
 * feedback controller's global loading state.
 */
package org.braritec.sircalibre.execution

import java.io.FileNotFoundException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.braritec.sircalibre.execution.config.ExecutionConfig
import org.braritec.sircalibre.execution.error.AppExecutionError
import org.braritec.sircalibre.execution.error.DefaultAppErrorMapper
import org.braritec.sircalibre.execution.handler.AppCoroutineExceptionHandler
import org.braritec.sircalibre.execution.loading.DefaultExecutionLoadingController
import org.braritec.sircalibre.execution.reporter.AppExceptionReporter
import org.braritec.sircalibre.execution.reporter.ExecutionContext
import org.braritec.sircalibre.feedback.di.FeedbackModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ErrorHandlingTest {
    private val mapper = DefaultAppErrorMapper()

    @Test
    fun mapperRethrowsPlainCancellationAndMapsTimeoutsAndNetworkFailures() {
        val cancellation = CancellationException("stop")
        // map must let a bare CancellationException escape as the same instance, so cancellation
        // keeps propagating.
        try {
            mapper.map(cancellation)
            throw AssertionError("plain cancellation must be rethrown")
        } catch (thrown: CancellationException) {
            assertTrue(thrown === cancellation)
        }

        // A real TimeoutCancellationException is produced by withTimeout. Although it is a
        // CancellationException subtype, map turns it into Timeout instead of rethrowing it.
        val timeout = try {
            runBlocking { withTimeout(1) { delay(1_000) } }
            null
        } catch (thrown: TimeoutCancellationException) {
            thrown
        }
        assertEquals(AppExecutionError.Timeout, mapper.map(timeout!!))

        // IOException and these network subclasses all map to NetworkUnavailable. The message
        // argument names the failing case.
        listOf(IOException(), UnknownHostException(), ConnectException(), SocketTimeoutException()).forEach {
            assertEquals(it.toString(), AppExecutionError.NetworkUnavailable, mapper.map(it))
        }
        val notFound = FileNotFoundException()
        // FileNotFoundException is also an IOException, yet it maps to Unknown wrapping the
        // original. So not every IOException is treated as a network failure.
        assertEquals(AppExecutionError.Unknown(notFound), mapper.map(notFound))
    }

    @Test
    fun coroutineHandlerReportsUnderTheCoroutineNameAndNeverACancellation() {
        val reports = mutableListOf<ExecutionContext>()
        val handler = AppCoroutineExceptionHandler(object : AppExceptionReporter {
            override fun report(throwable: Throwable, context: ExecutionContext) {
                reports += context
            }
        }).handler

        handler.handleException(CoroutineName("sync"), IllegalStateException())
        handler.handleException(EmptyCoroutineContext, IllegalStateException())
        handler.handleException(CoroutineName("sync"), CancellationException())

        // Three calls give two reports: a named coroutine is reported under its name, an unnamed
        // one under "uncaught-coroutine", and a cancellation not at all.
        assertEquals(listOf(ExecutionContext("sync"), ExecutionContext("uncaught-coroutine")), reports)
    }

    @Test
    fun loadingControllerStartsOnlyWhenAskedAndAlwaysForwardsStop() {
        val feedback = FeedbackModule.appFeedbackController()
        val controller = DefaultExecutionLoadingController(feedback)

        controller.start(ExecutionConfig("hidden"))
        // Without showGlobalLoading, start leaves the feedback controller idle.
        assertFalse(feedback.loadingState.value.isLoading)
        controller.start(ExecutionConfig("shown", showGlobalLoading = true))
        assertEquals("shown", feedback.loadingState.value.current?.key)
        // stop with the same key clears the entry that the shown start created.
        controller.stop("shown")
        assertFalse(feedback.loadingState.value.isLoading)
    }
}
