/*
 * Implements ExecutionDelegate by passing every call unchanged to the injected TaskExecutor and
 * holds no state of its own. Launching, cancelling and checking tasks therefore all act on
 * whatever the executor keeps, including how the string keys used by cancelTask and isTaskRunning
 * are resolved.
 */
package org.braritec.sircalibre.execution.delegate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.braritec.sircalibre.execution.config.ExecutionConfig
import org.braritec.sircalibre.execution.error.AppExecutionError
import org.braritec.sircalibre.execution.executor.TaskExecutor

class DefaultExecutionDelegate(
    private val executor: TaskExecutor
) : ExecutionDelegate {

    override fun <T> executeTask(
        scope: CoroutineScope,
        config: ExecutionConfig,
        onStart: () -> Unit,
        onSuccess: suspend (T) -> Unit,
        onError: suspend (AppExecutionError) -> Unit,
        onFinally: () -> Unit,
        task: suspend CoroutineScope.() -> T
    ): Job {
        // The returned Job comes straight from the executor, and the interface's no-op defaults
        // apply to callers that omit callbacks.
        return executor.launch(
            scope = scope,
            config = config,
            onStart = onStart,
            onSuccess = onSuccess,
            onError = onError,
            onFinally = onFinally,
            task = task
        )
    }

    override suspend fun cancelTask(key: String) {
        executor.cancel(key)
    }

    override suspend fun cancelAllTasks() {
        executor.cancelAll()
    }

    override suspend fun isTaskRunning(key: String): Boolean {
        return executor.isRunning(key)
    }
}
