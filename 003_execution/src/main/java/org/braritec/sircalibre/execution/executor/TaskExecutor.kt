/*
 * Contract for running suspend tasks described by an ExecutionConfig. execute suspends until the
 * task ends and returns an ExecutionResult. launch starts the task in the caller's scope, reports
 * progress through start, success, error and finally callbacks, and returns its Job. Running tasks
 * are cancelled or queried by key.
 */
package org.braritec.sircalibre.execution.executor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.braritec.sircalibre.execution.config.ExecutionConfig
import org.braritec.sircalibre.execution.error.AppExecutionError
import org.braritec.sircalibre.execution.result.ExecutionResult

public interface TaskExecutor {
    public suspend fun <T> execute(
        config: ExecutionConfig,
        task: suspend CoroutineScope.() -> T,
    ): ExecutionResult<T>

    public fun <T> launch(
        scope: CoroutineScope,
        config: ExecutionConfig,
        onStart: () -> Unit = {},
        onSuccess: suspend (T) -> Unit = {},
        onError: suspend (AppExecutionError) -> Unit = {},
        onFinally: () -> Unit = {},
        task: suspend CoroutineScope.() -> T,
    ): Job

    public suspend fun cancel(key: String)
    public suspend fun cancelAll()
    public suspend fun isRunning(key: String): Boolean
}
