package org.braritec.sircalibre.component.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.braritec.sircalibre.theme.SirCalibreTheme

@Preview
@Composable
private fun SirCalibreButtonAllStatesPreview() {
    SirCalibreTheme {
        Column(Arrangement.spacedBy(12.dp)) {
            // There is one group per size, each showing every variant enabled and idle. A new enum
            // entry adds a group here with no other change.
            SirCalibreButtonSize.entries.forEach { size ->
                Column(Arrangement.spacedBy(4.dp)) {
                    SirCalibreButtonDesc(size, enabled = true, loading = false)
                    Row(Arrangement.spacedBy(8.dp)) {
                        SirCalibreButtonVariant.entries.forEach { variant ->
                            SirCalibreButton("Click me", onClick = {}, loading = false, variant = variant, size = size)
                        }
                    }
                }
            }
            // The disabled and loading groups set no size, so they show only the button's default
            // size. That is why null is passed to the description.
            Column(Arrangement.spacedBy(4.dp)) {
                SirCalibreButtonDesc(null, enabled = false, loading = false)
                Row(Arrangement.spacedBy(8.dp)) {
                    SirCalibreButtonVariant.entries.forEach { variant ->
                        SirCalibreButton("Click me", onClick = {}, enabled = false, loading = false, variant = variant)
                    }
                }
            }
            Column(Arrangement.spacedBy(4.dp)) {
                SirCalibreButtonDesc(null, enabled = true, loading = true)
                Row(Arrangement.spacedBy(8.dp)) {
                    SirCalibreButtonVariant.entries.forEach { variant ->
                        SirCalibreButton("Click me", onClick = {}, loading = true, variant = variant)
                    }
                }
            }
        }
    }
}

@Composable
private fun PreviewMark() {
    Text("*", color = LocalContentColor.current)
}
