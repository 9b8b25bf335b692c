package org.braritec.sircalibre.component.iconbutton

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.braritec.sircalibre.theme.SirCalibreTheme

// ---------------------------------------------------------------------------
// Custom theme preview
// ---------------------------------------------------------------------------

@Preview
@Composable
private fun SirCalibreIconButtonCustomColorsPreview() {
    SirCalibreTheme {
        // Each variant gets its own entry, and only outlined sets border and disabledBorder. The
        // ghost container is the same green at alpha 0.1f, a 10% tint.
        val customColors = SirCalibreIconButtonVariantColors(
            filled = SirCalibreIconButtonColors(
                container = Color(0xFF1A7F37),
                content = Color.White,
                disabledContainer = Color(0xFFD0D7DE),
                disabledContent = Color(0xFF8C959F),
            ),
            outlined = SirCalibreIconButtonColors(
                container = Color.Transparent,
                content = Color(0xFF1A7F37),
                disabledContainer = Color.Transparent,
                disabledContent = Color(0xFF8C959F),
                border = BorderStroke(2.dp, Color(0xFF1A7F37)),
                disabledBorder = BorderStroke(1.dp, Color(0xFFD0D7DE)),
            ),
            ghost = SirCalibreIconButtonColors(
                container = Color(0xFF1A7F37).copy(alpha = 0.1f),
                content = Color(0xFF1A7F37),
                disabledContainer = Color.Transparent,
                disabledContent = Color(0xFF8C959F),
            ),
            destructive = SirCalibreIconButtonColors(
                container = Color(0xFFCF222E),
                content = Color.White,
                disabledContainer = Color(0xFFD0D7DE),
                disabledContent = Color(0xFF8C959F),
            ),
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.padding(16.dp),
        ) {
            // variant and colors are passed separately, so each call must pick the colors field
            // that matches its variant; nothing here ties the two together.
            SirCalibreIconButton(state = SirCalibreIconButtonState.Enabled, onClick = {}, variant = SirCalibreIconButtonVariant.Filled, colors = customColors.filled) { PreviewIcon() }
            SirCalibreIconButton(state = SirCalibreIconButtonState.Enabled, onClick = {}, variant = SirCalibreIconButtonVariant.Outlined, colors = customColors.outlined) { PreviewIcon() }
            SirCalibreIconButton(state = SirCalibreIconButtonState.Enabled, onClick = {}, variant = SirCalibreIconButtonVariant.Ghost, colors = customColors.ghost) { PreviewIcon() }
            SirCalibreIconButton(state = SirCalibreIconButtonState.Enabled, onClick = {}, variant = SirCalibreIconButtonVariant.Destructive, colors = customColors.destructive) { PreviewIcon() }
            // Disabled with the filled entry is the only call that shows disabledContainer and
            // disabledContent.
            SirCalibreIconButton(state = SirCalibreIconButtonState.Disabled, onClick = {}, variant = SirCalibreIconButtonVariant.Filled, colors = customColors.filled) { PreviewIcon() }
        }
    }
}

// ---------------------------------------------------------------------------
// All variants side by side
// ---------------------------------------------------------------------------

@Preview
@Composable
private fun SirCalibreIconButtonAllStatesPreview() {
    SirCalibreTheme {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.padding(16.dp),
        ) {
            // With no colors argument, each button falls back to the parameter's default, making
            // this row the baseline to compare against the custom-colors preview.
            SirCalibreIconButton(state = SirCalibreIconButtonState.Enabled, onClick = {}, variant = SirCalibreIconButtonVariant.Filled) { PreviewIcon() }
            SirCalibreIconButton(state = SirCalibreIconButtonState.Enabled, onClick = {}, variant = SirCalibreIconButtonVariant.Outlined) { PreviewIcon() }
            SirCalibreIconButton(state = SirCalibreIconButtonState.Enabled, onClick = {}, variant = SirCalibreIconButtonVariant.Ghost) { PreviewIcon() }
            SirCalibreIconButton(state = SirCalibreIconButtonState.Enabled, onClick = {}, variant = SirCalibreIconButtonVariant.Destructive) { PreviewIcon() }
            SirCalibreIconButton(state = SirCalibreIconButtonState.Disabled, onClick = {}, variant = SirCalibreIconButtonVariant.Filled) { PreviewIcon() }
        }
    }
}

// ---------------------------------------------------------------------------
// Placeholder icon content for preview purposes
// ---------------------------------------------------------------------------

/**
 * Lightweight placeholder for IconButton icon slots in previews.
 * Renders a minimal "+" glyph using the current LocalContentColor.
 */
@Composable
private fun PreviewIcon() {
    // Reads LocalContentColor instead of a fixed color, so the glyph follows whatever content
    // color is in effect where the slot is placed rather than looking the same in every button.
    Text("+", color = LocalContentColor.current)
}
