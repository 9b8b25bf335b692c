/*
 * Converts an ExecutionConfig into a reporting ExecutionContext and turns a RetryPolicy into retry
 * decisions and delays. The delay is threaded between calls: nextDelay takes the previous delay
 * and returns the next one, and a null previous delay makes it start from initialDelay.
 */
package org.braritec.sircalibre.execution.executor

import kotlin.math.ceil
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.braritec.sircalibre.execution.config.ExecutionConfig
import org.braritec.sircalibre.execution.config.RetryPolicy
import org.braritec.sircalibre.execution.error.AppExecutionError
import org.braritec.sircalibre.execution.reporter.ExecutionContext

/**
 * Entries from extraMetadata override config metadata with the same key, because Map plus keeps
 * the right-hand value.
 */
internal fun ExecutionConfig.toExecutionContext(
    extraMetadata: Map<String, String> = emptyMap(),
): ExecutionContext = ExecutionContext(
    taskName = taskName,
    taskKey = key,
    metadata = metadata + extraMetadata,
)

internal fun RetryPolicy.initialDelayOrNull(): Duration? = when (this) {
    RetryPolicy.None -> null
    is RetryPolicy.Fixed -> delay
    is RetryPolicy.Exponential -> initialDelay.coerceAtMost(maximumDelay)
}

internal fun RetryPolicy.shouldRetry(
    attempt: Int,
    error: AppExecutionError,
): Boolean = when (this) {
    // None never retries; the other policies retry only while attempt is below maxAttempts and
    // their own error check accepts the error.
    RetryPolicy.None -> false
    is RetryPolicy.Fixed -> attempt < maxAttempts && shouldRetry(error)
    is RetryPolicy.Exponential -> attempt < maxAttempts && shouldRetry(error)
}

internal fun RetryPolicy.nextDelay(currentDelay: Duration?): Duration? = when (this) {
    RetryPolicy.None -> null
    is RetryPolicy.Fixed -> delay
    is RetryPolicy.Exponential -> {
        val base = currentDelay ?: initialDelay
        // Example: 1000 ms × 1.5 gives 1500 ms, and 3 ms × 1.5 rounds up to 5 ms; a multiplier of
        // 0.5 gives 500 ms, which is raised back to 1000 ms.
        val nextMs = ceil(base.inWholeMilliseconds * multiplier).toLong()
        // Never shrink below the current delay, never exceed the configured maximum.
        nextMs
            .coerceAtLeast(base.inWholeMilliseconds)
            .toDurationMilliseconds()
            .coerceAtMost(maximumDelay)
    }
}

private fun Long.toDurationMilliseconds(): Duration =
    toDuration(DurationUnit.MILLISECONDS)
