/*
 * Holds a card's four colors as enabled and disabled pairs for the container and the content.
 */
package org.braritec.sircalibre.component.card

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
public data class SirCalibreCardColors(
  val containerColor: Color,
  val contentColor: Color,
  val disabledContainerColor: Color,
  val disabledContentColor: Color,
)
