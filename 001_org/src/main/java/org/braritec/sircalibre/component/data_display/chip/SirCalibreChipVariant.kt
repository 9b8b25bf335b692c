package org.braritec.sircalibre.component.data_display.chip

/**
 * Defines the supported visual variants for [SirCalibreChip].
 */
enum class SirCalibreChipVariant {
    /**
     * Any exhaustive when over this enum must handle a new entry before it compiles.
     */
    Filled,

    Outlined,

    Tonal,

    Status
}
