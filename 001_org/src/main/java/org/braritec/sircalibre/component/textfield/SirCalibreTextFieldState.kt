package org.braritec.sircalibre.component.textfield

/**
 * Validation state of a field; each picks its border, label and supporting-text colors.
 */
enum class SirCalibreTextFieldState { Default, Success, Error }
