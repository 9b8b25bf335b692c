package org.braritec.sircalibre.component.textfield

/**
 * Field sizes; each picks its padding and text styles from SirCalibreTextFieldDefaults.
 */
enum class SirCalibreTextFieldSize { Medium, Large }
