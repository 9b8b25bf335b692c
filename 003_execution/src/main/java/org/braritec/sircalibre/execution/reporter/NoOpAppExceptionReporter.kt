/*
 * Reporter that ignores every reported throwable and context when called.
 */
package org.braritec.sircalibre.execution.reporter

class NoOpAppExceptionReporter : AppExceptionReporter {
    override fun report(
        throwable: Throwable,
        context: ExecutionContext
    ) {
        // no-op
    }
}
