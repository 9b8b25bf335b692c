/*
 * Lays out sample texts in a column padded by the theme's large spacing: three theme type styles,
 * then Arabic script, long wrapping text and single-line truncation.
 */
package org.braritec.sircalibre.component.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import org.braritec.sircalibre.theme.SirCalibreTheme

@Composable
private fun SirCalibreTextPreview() {
    Column(
        modifier = Modifier.padding(SirCalibreTheme.spacing.lg),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SirCalibreText(
            text = "Heading text",
            style = SirCalibreTheme.typography.headingMedium
        )
        SirCalibreText(
            text = "Body text",
            style = SirCalibreTheme.typography.bodyMedium
        )
        SirCalibreText(
            text = "Label text",
            style = SirCalibreTheme.typography.labelLarge
        )
        // Arabic script checks right-to-left layout using the component's default arguments.
        SirCalibreText(text = "Arabic text: نظام تصميم سير كاليبر")
        // No line limit is passed, so wrapping is left to the component's defaults.
        SirCalibreText(
            text = "Long English text that wraps across multiple lines to validate component behavior with longer content."
        )
        // A one-line limit with Ellipsis cuts the text and ends it with an ellipsis, but only when
        // the width is too narrow for the whole string.
        SirCalibreText(
            text = "Single-line ellipsized text that should stop after one line in narrow previews",
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
