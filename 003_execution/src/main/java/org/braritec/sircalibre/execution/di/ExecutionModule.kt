package org.braritec.sircalibre.execution.di

import org.braritec.sircalibre.execution.delegate.DefaultExecutionDelegate
import org.braritec.sircalibre.execution.delegate.ExecutionDelegate
import org.braritec.sircalibre.execution.error.DefaultAppErrorMapper
import org.braritec.sircalibre.execution.executor.DefaultTaskExecutor
import org.braritec.sircalibre.execution.executor.TaskExecutor
import org.braritec.sircalibre.execution.handler.AppCoroutineExceptionHandler
import org.braritec.sircalibre.execution.reporter.AppExceptionReporter
import org.braritec.sircalibre.execution.reporter.NoOpAppExceptionReporter
import org.braritec.sircalibre.feedback.GlobalLoadingController

object ExecutionModule {
    /**
     * Each call builds a new executor with its own task registry, so callers must keep one instance
     * for keys to be shared; the reporter also receives uncaught coroutine failures.
     */
    fun taskExecutor(
        exceptionReporter: AppExceptionReporter = NoOpAppExceptionReporter(),
        globalLoadingController: GlobalLoadingController? = null,
    ): TaskExecutor = DefaultTaskExecutor(
        errorMapper = DefaultAppErrorMapper(),
        exceptionReporter = exceptionReporter,
        coroutineExceptionHandler = AppCoroutineExceptionHandler(exceptionReporter),
        globalLoadingController = globalLoadingController,
    )

    fun executionDelegate(taskExecutor: TaskExecutor): ExecutionDelegate =
        DefaultExecutionDelegate(taskExecutor)
}
