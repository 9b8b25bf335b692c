package org.braritec.sircalibre.component.iconbutton

/** Sizes available for [SirCalibreIconButton]. */
enum class SirCalibreIconButtonSize {
    /**
     * Declaration order sets ordinals: Small is 0, Large is 2.
     */
    Small,
    Medium,
    Large,
}
