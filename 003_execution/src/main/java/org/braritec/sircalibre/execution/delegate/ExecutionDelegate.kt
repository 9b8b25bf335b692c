/*
 * Declares how to launch a suspending task in a caller-supplied scope with lifecycle callbacks,
 * and how to cancel or check tasks by string key.
 */
package org.braritec.sircalibre.execution.delegate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.braritec.sircalibre.execution.config.ExecutionConfig
import org.braritec.sircalibre.execution.error.AppExecutionError

interface ExecutionDelegate {

    /**
     * Each callback defaults to a no-op, so callers pass only the ones they need.
     */
    fun <T> executeTask(
        scope: CoroutineScope,
        config: ExecutionConfig,
        onStart: () -> Unit = {},
        onSuccess: suspend (T) -> Unit = {},
        onError: suspend (AppExecutionError) -> Unit = {},
        onFinally: () -> Unit = {},
        task: suspend CoroutineScope.() -> T
    ): Job

    suspend fun cancelTask(key: String)

    suspend fun cancelAllTasks()

    suspend fun isTaskRunning(key: String): Boolean
}
