package org.braritec.sircalibre.component.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.braritec.sircalibre.theme.SirCalibreTheme

@Preview
@Composable
private fun SirCalibreTextButtonPreview() {
    // Both rows show the same three states in the same order, so each role can be compared column
    // by column.
    SirCalibreTheme {
        Column(Arrangement.spacedBy(8.dp)) {
            Row(Arrangement.spacedBy(12.dp)) {
                SirCalibreTextButton("See details", onClick = {}, role = Role.Neutral)
                SirCalibreTextButton("Disabled", onClick = {}, enabled = false, role = Role.Neutral)
                SirCalibreTextButton("Loading", onClick = {}, loading = true, role = Role.Neutral)
            }
            Row(Arrangement.spacedBy(12.dp)) {
                // This row mirrors the Neutral row above. Keep the two in step when adding a
                // state.
                SirCalibreTextButton("Delete", onClick = {}, role = Role.Destructive)
                SirCalibreTextButton("Disabled", onClick = {}, enabled = false, role = Role.Destructive)
                SirCalibreTextButton("Loading", onClick = {}, loading = true, role = Role.Destructive)
            }
        }
    }
}
