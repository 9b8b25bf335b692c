/*
 * Bundles the settings for one unit of work: its key and display name, execution policy, optional
 * dispatcher and timeout, retry policy, global loading text, failure reporting flag and free-form
 * metadata. The constructor validates these values, so a bad setting throws at creation.
 */
package org.braritec.sircalibre.execution.config

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineDispatcher
import org.braritec.sircalibre.presentation.text.UiText

data class ExecutionConfig(
    val key: String,
    val taskName: String = key,
    val policy: ExecutionPolicy = ExecutionPolicy.Parallel,
    val dispatcher: CoroutineDispatcher? = null,
    val timeout: Duration? = null,
    val retryPolicy: RetryPolicy = RetryPolicy.None,
    val showGlobalLoading: Boolean = false,
    val loadingTitle: UiText? = null,
    val loadingDescription: UiText? = null,
    val reportFailure: Boolean = true,
    val metadata: Map<String, String> = emptyMap(),
) {
    init {
        require(key.isNotBlank()) { "key must not be blank." }
        // Because taskName defaults to key, this check only fails when a blank taskName is passed
        // explicitly.
        require(taskName.isNotBlank()) { "taskName must not be blank." }
        // A null timeout skips the check; a zero or negative duration throws
        // IllegalArgumentException.
        timeout?.let {
            require(it.isPositive()) { "timeout must be positive when provided." }
        }
    }
}
