package org.braritec.sircalibre.component.message

/**
 * Semantic type of a message; each picks its family of status colors.
 */
enum class SirCalibreMessageType { Info, Success, Warning, Error }
