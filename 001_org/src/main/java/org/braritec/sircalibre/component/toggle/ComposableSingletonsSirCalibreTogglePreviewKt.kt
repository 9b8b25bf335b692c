package org.braritec.sircalibre.component.toggle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * Toggle states are laid out in one column on the theme background so they can be compared side by
 * side. Alignment.Start follows the layout direction.
 */
internal val lambda1266541058: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .background(SirCalibreTheme.colors.background)
            .padding(SirCalibreTheme.spacing.lg),
        verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.md),
        horizontalAlignment = Alignment.Start,
    ) {
        // onCheckedChange does nothing, so tapping never changes checked and each toggle keeps its
        // fixed state.
        SirCalibreToggle(
            checked = true,
            onCheckedChange = {},
            label = "Enabled on",
            description = "A checked setting.",
        )
        SirCalibreToggle(
            checked = false,
            onCheckedChange = {},
            label = "Enabled off",
            description = "An unchecked setting.",
        )
        // The disabled cases omit description, so they also show the label-only layout.
        SirCalibreToggle(
            checked = true,
            onCheckedChange = {},
            label = "Disabled on",
            enabled = false,
        )
        SirCalibreToggle(
            checked = false,
            onCheckedChange = {},
            label = "Disabled off",
            enabled = false,
        )
        // Arabic text checks how the toggle renders right-to-left script.
        SirCalibreToggle(
            checked = true,
            onCheckedChange = {},
            label = "نص عربي للتبديل",
            description = "يدعم اتجاه القراءة العربي.",
        )
    }
}
