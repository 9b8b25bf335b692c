/*
 * Holds a chip's enabled and disabled colors for its container, content and border.
 */
package org.braritec.sircalibre.component.data_display.chip

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The internal constructor means only code in this module can create instances.
 */
@Immutable
data class SirCalibreChipColors internal constructor(
    val containerColor: Color,
    val contentColor: Color,
    val borderColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
    val disabledBorderColor: Color
)
