/*
 * Groups the four colors of one message style; @Immutable lets Compose treat instances as stable.
 */
package org.braritec.sircalibre.component.message

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
internal data class SirCalibreMessageColors(
    val containerColor: Color,
    val contentColor: Color,
    val borderColor: Color,
    val iconColor: Color,
)
