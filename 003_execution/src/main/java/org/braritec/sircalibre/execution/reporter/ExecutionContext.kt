package org.braritec.sircalibre.execution.reporter

/**
 * Context for error reporting.
 */
data class ExecutionContext(
    val taskName: String,
    val taskKey: String? = null,
    val metadata: Map<String, String> = emptyMap()
)
