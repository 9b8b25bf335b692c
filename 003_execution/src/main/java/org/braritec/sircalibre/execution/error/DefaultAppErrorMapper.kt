/*
 * Converts thrown exceptions into AppExecutionError cases. Plain cancellation is rethrown, a
 * coroutine timeout becomes Timeout, and an exception whose class name looks like an I/O or socket
 * failure becomes NetworkUnavailable. Everything else is wrapped as Unknown.
 */
package org.braritec.sircalibre.execution.error

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

class DefaultAppErrorMapper : AppErrorMapper {

    override fun map(throwable: Throwable): AppExecutionError {
        // Plain cancellation must propagate; only timeouts are mapped to an error.
        if (throwable is CancellationException && throwable !is TimeoutCancellationException) {
            throw throwable
        }

        return when {
            throwable is TimeoutCancellationException -> {
                AppExecutionError.Timeout
            }

            throwable.isLikelyNetworkUnavailable() -> {
                AppExecutionError.NetworkUnavailable
            }

            else -> {
                AppExecutionError.Unknown(throwable)
            }
        }
    }

    // Heuristic based on the exception's class name.
    private fun Throwable.isLikelyNetworkUnavailable(): Boolean {
        // Anonymous classes have no qualified name, so they never match and map to Unknown.
        val className = this::class.qualifiedName.orEmpty()

        // The match is by name only: java.net.UnknownHostException matches, but
        // java.io.FileNotFoundException, though an IOException subclass, matches none of these
        // names and becomes Unknown.
        return className == "java.io.IOException" ||
            className.endsWith(".IOException") ||
            className.contains("UnknownHostException") ||
            className.contains("ConnectException") ||
            className.contains("SocketTimeoutException")
    }
}
