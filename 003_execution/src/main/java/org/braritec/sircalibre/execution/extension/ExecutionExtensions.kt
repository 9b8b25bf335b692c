/*
 * Classifies execution errors as reportable: Server and Unknown are, expected failures are not;
 * the exhaustive when must be updated for new error types.
 */
package org.braritec.sircalibre.execution.extension

import org.braritec.sircalibre.execution.error.AppExecutionError

public fun AppExecutionError.shouldReport(): Boolean = when (this) {
    AppExecutionError.NetworkUnavailable,
    AppExecutionError.Timeout,
    AppExecutionError.Unauthorized,
    AppExecutionError.Forbidden,
    AppExecutionError.NotFound,
    is AppExecutionError.Validation,
    -> false

    is AppExecutionError.Server,
    is AppExecutionError.Unknown,
    -> true
}
