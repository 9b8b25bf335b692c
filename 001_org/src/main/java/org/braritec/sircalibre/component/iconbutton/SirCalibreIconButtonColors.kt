/*
 * Groups an icon button's container and content colors for enabled and disabled states.
 */
package org.braritec.sircalibre.component.iconbutton

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Immutable with data-class equality lets Compose skip recomposing when colors are unchanged.
 */
@Immutable
data class SirCalibreIconButtonColors(
    val containerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color
)
