/*
 * Renders a design-time preview of twelve cards in one row inside the theme. The cards cover the
 * Outlined, Elevated and Filled variants, each shown in its default, disabled, selected and error
 * state. Every card sits in an identical fixed-size box, so the states can be compared side by
 * side.
 */
package org.braritec.sircalibre.component.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.braritec.sircalibre.theme.SirCalibreTheme

@Preview
@Composable
private fun SirCalibreCardAllStatesPreview() {
  // The theme wraps the row so that theme lookups, such as those in SirCalibreCardDefaults that
  // read SirCalibreTheme.componentDefaults, resolve inside the preview.
  SirCalibreTheme {
    Row(horizontalArrangement = Arrangement.Center) {
      // Size is applied before padding, so a 200dp box with 24dp padding on each side leaves a
      // 152dp square (200 - 2 × 24) for the card.
      Box(Modifier.size(200.dp).padding(24.dp)) {
        // The content lambda is empty, so each card is shown with no inner content.
        SirCalibreCard(variant = SirCalibreCardVariant.Outlined) { }
      }
      Box(Modifier.size(200.dp).padding(24.dp)) {
        SirCalibreCard(enabled = false, variant = SirCalibreCardVariant.Outlined) { }
      }
      Box(Modifier.size(200.dp).padding(24.dp)) {
        SirCalibreCard(selected = true, variant = SirCalibreCardVariant.Outlined) { }
      }
      Box(Modifier.size(200.dp).padding(24.dp)) {
        SirCalibreCard(isError = true, variant = SirCalibreCardVariant.Outlined) { }
      }

      // This second group repeats the same four states for the Elevated variant.
      Box(Modifier.size(200.dp).padding(24.dp)) {
        SirCalibreCard(variant = SirCalibreCardVariant.Elevated) { }
      }
      Box(Modifier.size(200.dp).padding(24.dp)) {
        SirCalibreCard(enabled = false, variant = SirCalibreCardVariant.Elevated) { }
      }
      Box(Modifier.size(200.dp).padding(24.dp)) {
        SirCalibreCard(selected = true, variant = SirCalibreCardVariant.Elevated) { }
      }
      Box(Modifier.size(200.dp).padding(24.dp)) {
        SirCalibreCard(isError = true, variant = SirCalibreCardVariant.Elevated) { }
      }

      // The last group repeats the four states for the Filled variant, which uses the
      // surfaceVariant colors.
      Box(Modifier.size(200.dp).padding(24.dp)) {
        SirCalibreCard(variant = SirCalibreCardVariant.Filled) { }
      }
      Box(Modifier.size(200.dp).padding(24.dp)) {
        SirCalibreCard(enabled = false, variant = SirCalibreCardVariant.Filled) { }
      }
      Box(Modifier.size(200.dp).padding(24.dp)) {
        SirCalibreCard(selected = true, variant = SirCalibreCardVariant.Filled) { }
      }
      Box(Modifier.size(200.dp).padding(24.dp)) {
        SirCalibreCard(isError = true, variant = SirCalibreCardVariant.Filled) { }
      }
    }
  }
}
