/*
 * Declares a single conversion from any Throwable to an AppExecutionError.
 */
package org.braritec.sircalibre.execution.error

interface AppErrorMapper {
    fun map(throwable: Throwable): AppExecutionError
}
