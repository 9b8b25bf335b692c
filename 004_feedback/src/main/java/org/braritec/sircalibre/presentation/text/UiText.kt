package org.braritec.sircalibre.presentation.text

/**
 * Text handed to the UI layer; Dynamic carries a literal string, shown exactly as given.
 */
sealed interface UiText {
    data class Dynamic(val value: String) : UiText
}
