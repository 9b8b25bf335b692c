package org.braritec.sircalibre.component.iconbutton

/** Visual variants available for [SirCalibreIconButton]. */
enum class SirCalibreIconButtonVariant {
    /**
     * Each value matches one field of SirCalibreIconButtonVariantColors.
     */
    Filled,
    Outlined,
    Ghost,
    Destructive,
}
