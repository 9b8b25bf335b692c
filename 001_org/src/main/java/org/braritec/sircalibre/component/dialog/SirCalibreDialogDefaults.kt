/*
 * Supplies default dialog width, colors, shape and padding, each read from the dialog entry of
 * SirCalibreTheme.componentDefaults. Icon colors reuse the message component's palette by mapping
 * dialog types to message types, except Confirmation, which uses the primary color.
 */
package org.braritec.sircalibre.component.dialog

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.braritec.sircalibre.component.message.SirCalibreMessageDefaults
import org.braritec.sircalibre.component.message.SirCalibreMessageType
import org.braritec.sircalibre.theme.SirCalibreTheme

object SirCalibreDialogDefaults {
    val maxWidth: Dp = 560.dp

    @Composable
    fun containerColor(): Color = SirCalibreTheme.componentDefaults.dialog.resolvedColors.surface

    @Composable
    fun contentColor(): Color = SirCalibreTheme.componentDefaults.dialog.resolvedColors.onSurface

    @Composable
    fun iconColor(type: SirCalibreDialogType): Color {
        // Confirmation is handled first because toMessageType maps it to Info, so without this
        // branch it would get the Info icon color.
        return when (type) {
            SirCalibreDialogType.Confirmation -> SirCalibreTheme.componentDefaults.dialog.resolvedColors.primary
            else -> SirCalibreMessageDefaults.colors(type.toMessageType()).iconColor
        }
    }

    @Composable
    fun shape(): Shape = SirCalibreTheme.componentDefaults.dialog.resolvedShapes.dialog

    /**
     * This is a composable getter, not a stored value, because reading the theme needs a
     * composition, and it builds a new PaddingValues on each read.
     */
    val contentPadding: PaddingValues
        @Composable
        get() {
            return PaddingValues(SirCalibreTheme.componentDefaults.dialog.resolvedSpacing.lg)
        }

    internal fun SirCalibreDialogType.toMessageType(): SirCalibreMessageType {
        // There is no else branch, so adding a dialog type breaks the build until it is mapped
        // here.
        return when (this) {
            SirCalibreDialogType.Info,
            SirCalibreDialogType.Confirmation -> SirCalibreMessageType.Info

            SirCalibreDialogType.Success -> SirCalibreMessageType.Success
            SirCalibreDialogType.Warning -> SirCalibreMessageType.Warning
            SirCalibreDialogType.Error -> SirCalibreMessageType.Error
        }
    }
}
