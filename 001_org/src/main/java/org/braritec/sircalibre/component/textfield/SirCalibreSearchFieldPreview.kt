/*
 * Renders a design-time preview of four search fields under the app theme, one per state: empty
 * with a placeholder, a Latin query, a right-to-left Arabic query, and disabled.
 */
package org.braritec.sircalibre.component.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import org.braritec.sircalibre.theme.SirCalibreTheme

@Preview
@Composable
private fun SirCalibreSearchFieldAllStatesPreview() {
    SirCalibreTheme {
        // Theme spacing sets both the outer padding and the gap between fields, so the preview
        // follows theme changes.
        Column(
            modifier = Modifier
                .background(SirCalibreTheme.colors.background)
                .padding(SirCalibreTheme.spacing.lg),
            verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.md)
        ) {
            // Every onQueryChange is a no-op, so typing in the preview leaves each query
            // unchanged.
            SirCalibreSearchField(query = "", onQueryChange = {}, modifier = Modifier.fillMaxWidth(), placeholder = "Search")
            SirCalibreSearchField(query = "English query", onQueryChange = {}, modifier = Modifier.fillMaxWidth())
            SirCalibreSearchField(query = "بحث عربي", onQueryChange = {}, modifier = Modifier.fillMaxWidth())
            SirCalibreSearchField(query = "Disabled", onQueryChange = {}, modifier = Modifier.fillMaxWidth(), enabled = false)
        }
    }
}
