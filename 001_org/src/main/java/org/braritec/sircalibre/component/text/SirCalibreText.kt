/*
 * Wraps Material's Text so that SirCalibre text takes its style and color from
 * SirCalibreTextDefaults unless the caller sets them. Every other argument is handed to Text as
 * given.
 */
package org.braritec.sircalibre.component.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

/**
 * SirCalibre's wrapper for [Text]: the style and color default to [SirCalibreTextDefaults], and
 * the other parameters pass through unchanged.
 */
@Composable
fun SirCalibreText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = SirCalibreTextDefaults.style,
    color: Color = SirCalibreTextDefaults.color,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    fontWeight: FontWeight? = null,
    fontStyle: FontStyle? = null,
    textDecoration: TextDecoration? = null,
) {
    // Material's Text lays the explicit arguments over style. A non-null fontWeight, fontStyle or
    // textDecoration, a textAlign, or a color other than Color.Unspecified overrides the matching
    // value inside style. Passing only a custom style therefore still applies the default color
    // here.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        textDecoration = textDecoration,
        style = style,
    )
}
