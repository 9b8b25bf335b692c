/*
 * Forwards execution loading requests to a GlobalLoadingController, starting the global indicator
 * only when the config's showGlobalLoading flag is set; the config key identifies it for stopping.
 */
package org.braritec.sircalibre.execution.loading

import org.braritec.sircalibre.execution.config.ExecutionConfig
import org.braritec.sircalibre.feedback.GlobalLoadingController

class DefaultExecutionLoadingController(
    private val globalLoadingController: GlobalLoadingController
) : ExecutionLoadingController {
    override fun start(config: ExecutionConfig) {
        if (!config.showGlobalLoading) {
            return
        }

        globalLoadingController.startLoading(
            key = config.key,
            title = config.loadingTitle,
            description = config.loadingDescription
        )
    }

    /**
     * Stops by key unconditionally, even when start skipped this key because showGlobalLoading was
     * false.
     */
    override fun stop(key: String) {
        globalLoadingController.stopLoading(key)
    }
}
