/*
 * Keeps active operations in order; loading means non-empty, and the last entry is current.
 */
package org.braritec.sircalibre.feedback

data class LoadingState(val activeOperations: List<LoadingContent> = emptyList()) {
    val isLoading get() = activeOperations.isNotEmpty()
    val current get() = activeOperations.lastOrNull()
}
