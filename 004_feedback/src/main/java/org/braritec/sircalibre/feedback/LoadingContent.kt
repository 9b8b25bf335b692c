/*
 * Holds one loading operation's key with optional title and description texts.
 */
package org.braritec.sircalibre.feedback

import org.braritec.sircalibre.presentation.text.UiText

data class LoadingContent(val key: String, val title: UiText? = null, val description: UiText? = null)
