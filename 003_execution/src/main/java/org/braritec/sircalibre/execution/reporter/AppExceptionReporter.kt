package org.braritec.sircalibre.execution.reporter

/**
 * Plug‑in point for global exception reporting.
 * Implementations should be lightweight and non-throwing.
 */
interface AppExceptionReporter {
    /**
     * Report an execution failure together with the original throwable and context info.
     *
     * @param throwable The original exception that caused the failure.
     * @param context Execution-related metadata (task name, key, extra attributes).
     */
    fun report(
        throwable: Throwable,
        context: ExecutionContext
    )
}
