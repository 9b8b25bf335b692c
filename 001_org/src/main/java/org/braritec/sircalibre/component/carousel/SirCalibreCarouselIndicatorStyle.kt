/*
 * Lists the two selectable carousel indicator styles, Pill and Expanding.
 */
package org.braritec.sircalibre.component.carousel

enum class SirCalibreCarouselIndicatorStyle {
    Pill,
    Expanding
}
