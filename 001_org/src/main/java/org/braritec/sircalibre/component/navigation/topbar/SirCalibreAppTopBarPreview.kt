package org.braritec.sircalibre.component.navigation.topbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import org.braritec.sircalibre.theme.SirCalibreTheme

// ── Preview ───────────────────────────────────────────────────────────────────

@Preview
@Composable
private fun SirCalibreAppTopBarPreview() {
    // Needed because every SirCalibreAppTopBarDefaults value reads
    // SirCalibreTheme.componentDefaults.
    SirCalibreTheme {
        // The offset lambda always returns 0f, so this preview shows only the zero-scroll
        // appearance.
        SirCalibreAppTopBar(
            title = { Text(text = "Library") },
            navigationIcon = {
                IconButton(onClick = {}) {
                    Icon(Icons.Filled.Menu, contentDescription = "Menu")
                }
            },
            userIcon = {
                IconButton(onClick = {}) {
                    Icon(Icons.Filled.AccountCircle, contentDescription = "Account")
                }
            },
            scrolledOffset = { 0f },
        )
    }
}
