package org.braritec.sircalibre.execution.result

import org.braritec.sircalibre.execution.error.AppExecutionError

/**
 * Final outcome of an execution.
 */
sealed interface ExecutionResult<out T> {
    /** Successful execution producing [value]. */
    data class Success<T>(val value: T) : ExecutionResult<T>

    /** Execution failed with a typed [AppExecutionError]. */
    data class Failure(val error: AppExecutionError) : ExecutionResult<Nothing>

    /** Execution was intentionally ignored. Not an error. */
    data object Ignored : ExecutionResult<Nothing>
}
