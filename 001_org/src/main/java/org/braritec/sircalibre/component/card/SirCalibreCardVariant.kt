/*
 * Lists the three card styles that the defaults switch on for colors, elevation and border.
 */
package org.braritec.sircalibre.component.card

public enum class SirCalibreCardVariant {
  Elevated,
  Outlined,
  Filled,
}
