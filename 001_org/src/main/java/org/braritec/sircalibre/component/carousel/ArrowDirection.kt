package org.braritec.sircalibre.component.carousel

/**
 * File-private enum naming the two sides a carousel arrow can point; other files cannot reference
 * it.
 */
private enum class ArrowDirection {
    Left, Right
}
