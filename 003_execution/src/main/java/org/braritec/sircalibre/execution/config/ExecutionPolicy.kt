/*
 * A closed set of three singleton policy values; ExecutionConfig defaults to Parallel.
 */
package org.braritec.sircalibre.execution.config

sealed interface ExecutionPolicy {
    data object Parallel : ExecutionPolicy

    data object IgnoreIfRunning : ExecutionPolicy

    data object CancelPrevious : ExecutionPolicy
}
