package org.braritec.sircalibre.component.iconbutton

import androidx.compose.runtime.Immutable

/**
 * Groups the four [SirCalibreIconButtonColors] values for every [SirCalibreIconButtonVariant].
 */
@Immutable
data class SirCalibreIconButtonVariantColors(
    val filled: SirCalibreIconButtonColors,
    val outlined: SirCalibreIconButtonColors,
    val ghost: SirCalibreIconButtonColors,
    val destructive: SirCalibreIconButtonColors,
)
