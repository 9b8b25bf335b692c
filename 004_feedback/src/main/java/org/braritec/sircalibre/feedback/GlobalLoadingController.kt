/*
 * Declares keyed loading control whose resulting LoadingState is observed through a StateFlow.
 */
package org.braritec.sircalibre.feedback

import kotlinx.coroutines.flow.StateFlow
import org.braritec.sircalibre.presentation.text.UiText

interface GlobalLoadingController {
    val loadingState: StateFlow<LoadingState>
    /**
     * Title and description are optional, so a key alone starts loading.
     */
    fun startLoading(key: String, title: UiText? = null, description: UiText? = null)
    fun stopLoading(key: String)
    fun clearLoading()
}
