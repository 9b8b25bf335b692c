package org.braritec.sircalibre.component.data_display.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import org.braritec.sircalibre.component.text.SirCalibreText

/**
 * Compact badge that communicates status, categories, or contextual counts.
 *
 * [text] displays lightweight labels such as "New". [count] handles numeric values, clamps values
 * that exceed [maxCount] to `maxCount+`, and hides the badge when the count is negative. When both
 * [text] and [count] are `null`, [SirCalibreBadge] renders a decorative dot indicator instead.
 *
 * @param modifier Modifier applied to the badge container for layout or interaction. Defaults to
 * [Modifier].
 * @param text Optional textual content rendered in the badge. When provided alongside [count], the
 * count parameter takes precedence and overrides the supplied text.
 * @param count Optional numeric content. Counts that exceed [maxCount] render as
 * `${maxCount}+`. Negative values cause the badge to be hidden entirely.
 * @param maxCount Maximum number displayed before switching to the `+` suffix. Defaults to `99`.
 * @param variant Preset style applied through [SirCalibreBadgeDefaults] to derive badge colors when
 * [containerColor] or [contentColor] are not set. Defaults to [SirCalibreBadgeVariant.Error].
 * @param containerColor Optional background color for the badge. Overrides the color provided by
 * [variant] when not `null`.
 * @param contentColor Optional color applied to text or iconography inside the badge. Overrides the
 * content color supplied by [variant] when not `null`.
 * @param shape Shape of the badge container. Defaults to [SirCalibreBadgeDefaults.shape].
 * @param dotSize Diameter of the dot indicator used when neither [text] nor [count] is provided.
 * Defaults to [SirCalibreBadgeDefaults.dotSize].
 * @param minimumHeight Minimum height enforced for text or numeric badges so they keep a consistent
 * appearance. Defaults to [SirCalibreBadgeDefaults.minHeight].
 * @param contentPadding Padding applied inside the badge container around its content. Defaults to
 * [SirCalibreBadgeDefaults.contentPadding].
 * @param textStyle Typography applied to text rendered within the badge. Defaults to
 * [SirCalibreBadgeDefaults.textStyle].
 * @param contentDescription Semantic description exposed to assistive technologies. Defaults to the
 * displayed text or formatted number (for example, `3+`) followed by `"<Variant> badge"`, or just
 * `"<Variant> badge"` for decorative dots; callers should override this with more descriptive text
 * when they need clearer accessibility cues.
 * @see SirCalibreBadgeDefaults.
 * @see SirCalibreBadgeVariant.
 */
@Composable
public fun SirCalibreBadge(
    modifier: Modifier = Modifier,
    text: String? = null,
    count: Int? = null,
    maxCount: Int = 99,
    variant: SirCalibreBadgeVariant = SirCalibreBadgeVariant.Error,
    containerColor: Color? = null,
    contentColor: Color? = null,
    shape: Shape = SirCalibreBadgeDefaults.shape(),
    dotSize: Dp = SirCalibreBadgeDefaults.dotSize,
    minimumHeight: Dp = SirCalibreBadgeDefaults.minHeight,
    contentPadding: PaddingValues = SirCalibreBadgeDefaults.contentPadding,
    textStyle: TextStyle = SirCalibreBadgeDefaults.textStyle,
    contentDescription: String? = null,
) {
    // A negative count returns before any layout is emitted, so the badge takes no space and any
    // supplied text is ignored. Zero still renders as "0".
    if (count != null && count < 0) return
    val colors = SirCalibreBadgeDefaults.colors(
        variant = variant,
        containerColor = containerColor,
        contentColor = contentColor
    )
    // Count takes precedence over text. With maxCount 99, a count of 150 shows "99+", while 99
    // itself shows "99".
    val resolvedText = count?.let { number ->
        if (number > maxCount) "$maxCount+" else number.toString()
    } ?: text

    // This is null only when both count and text are null. The dot ignores minimumHeight,
    // contentPadding and textStyle.
    if (resolvedText == null) {
        Box(
            modifier = modifier
                .size(dotSize)
                .clip(shape)
                .background(colors.containerColor)
                .semantics {
                    // A dot has no visible text, so this description is the only cue for assistive
                    // technologies.
                    this.contentDescription = contentDescription
                        ?: "${variant.name} badge"
                }
        )
    } else {
        // Modifier order matters here. The minimum height is applied first, so it includes the
        // padding. Clipping comes before the background, so the fill follows the shape. Padding
        // comes after the background, so the colored area surrounds the text.
        Box(
            modifier = modifier
                .defaultMinSize(minHeight = minimumHeight)
                .clip(shape)
                .background(colors.containerColor)
                .padding(contentPadding)
                .semantics {
                    // For a count of 150 with maxCount 99, the default reads "99+ " followed by
                    // the variant name and " badge".
                    this.contentDescription = contentDescription
                        ?: "${resolvedText} ${variant.name} badge"
                },
            contentAlignment = Alignment.Center
        ) {
            // maxLines = 1 keeps long labels from making the badge grow in height.
            SirCalibreText(
                text = resolvedText,
                style = textStyle,
                color = colors.contentColor,
                maxLines = 1,
            )
        }
    }
}
