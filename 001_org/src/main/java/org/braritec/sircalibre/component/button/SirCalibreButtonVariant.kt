/*
 * Four button styles; previews draw one button per constant, in order.
 */
package org.braritec.sircalibre.component.button

enum class SirCalibreButtonVariant {
    Primary,

    Secondary,

    Tertiary,

    Destructive,
}
