/*
 * Defines a closed set of failure kinds for executed tasks, so a when over them needs no else
 * branch.
 */
package org.braritec.sircalibre.execution.error

import org.braritec.sircalibre.presentation.text.UiText

sealed interface AppExecutionError {

    data object NetworkUnavailable : AppExecutionError

    data object Timeout : AppExecutionError

    data object Unauthorized : AppExecutionError

    data object Forbidden : AppExecutionError

    data object NotFound : AppExecutionError

    data class Validation(
        val message: UiText
    ) : AppExecutionError

    /**
     * Both fields are nullable, so a server error may carry neither a code nor a message.
     */
    data class Server(
        val code: String?,
        val message: UiText?
    ) : AppExecutionError

    /**
     * Keeps the original exception for anything the mapper could not classify.
     */
    data class Unknown(
        val cause: Throwable
    ) : AppExecutionError
}
