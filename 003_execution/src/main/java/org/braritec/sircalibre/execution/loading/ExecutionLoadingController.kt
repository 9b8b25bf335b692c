/*
 * Starts loading from an execution config; stops it later by key.
 */
package org.braritec.sircalibre.execution.loading

import org.braritec.sircalibre.execution.config.ExecutionConfig

interface ExecutionLoadingController {
    fun start(config: ExecutionConfig)

    fun stop(key: String)
}
