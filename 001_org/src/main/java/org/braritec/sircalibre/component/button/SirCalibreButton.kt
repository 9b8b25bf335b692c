/*
 * Renders a themed button that chooses a Material 3 TextButton or a filled Button by variant,
 * throttles repeated clicks, and can show a loading indicator over its label. Colors, padding,
 * text style, shape, heights and spacing come from SirCalibreButtonDefaults, keyed by variant and
 * size. One modifier chain and one content lambda are built first and then handed to whichever
 * button is chosen. While loading, the button is disabled, and its label is hidden by alpha rather
 * than removed, so its measured size stays the same.
 */
package org.braritec.sircalibre.component.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Button
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import org.braritec.sircalibre.component.loading.SirCalibreLoadingIndicator
import org.braritec.sircalibre.component.text.SirCalibreText

@Composable
fun SirCalibreButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    variant: SirCalibreButtonVariant = SirCalibreButtonVariant.Primary,
    size: SirCalibreButtonSize = SirCalibreButtonSize.Medium,
    containerColor: Color = SirCalibreButtonDefaults.containerColor(variant),
    contentColor: Color = SirCalibreButtonDefaults.contentColor(variant),
    disabledContainerColor: Color = SirCalibreButtonDefaults.disabledContainerColor(),
    disabledContentColor: Color = SirCalibreButtonDefaults.disabledContentColor(),
    minClickIntervalMillis: Long = SirCalibreButtonDefaults.MinClickIntervalMillis,
    contentPadding: PaddingValues = SirCalibreButtonDefaults.contentPadding(size),
    textStyle: TextStyle = SirCalibreButtonDefaults.textStyle(size),
    shape: Shape = SirCalibreButtonDefaults.shape(),
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    contentDescription: String? = null,
    maxLines: Int = 2,
) {
    // Combines the variant with the four explicit colors, and the result is passed unchanged to
    // either branch below.
    val colors = SirCalibreButtonDefaults.colors(
        variant = variant,
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor,
    )
    // Loading blocks clicks even when the caller passes enabled = true.
    val effectiveEnabled = enabled && !loading
    // Depends only on enabled, not on loading, so a loading but enabled button keeps its normal
    // content color for the text, the icons and the indicator.
    val resolvedContentColor = if (enabled) contentColor else disabledContentColor
    // Remembered across recompositions and null until the first accepted click; it is not reset
    // when onClick or the interval changes, because only the lambda below is keyed on those.
    var lastClickMark by remember { mutableStateOf<TimeMark?>(null) }
    // Ignores clicks that arrive sooner than minClickIntervalMillis after the last accepted one.
    val throttledOnClick = remember(onClick, minClickIntervalMillis) {
        {
            val last = lastClickMark
            // Only accepted clicks move the mark. With an interval of 500, a click 300 ms after
            // the last accepted one is dropped, and a click at 550 ms still passes. An interval of
            // zero or less lets every click through.
            if (last == null || last.elapsedNow().inWholeMilliseconds >= minClickIntervalMillis) {
                lastClickMark = TimeSource.Monotonic.markNow()
                onClick()
            }
        }
    }
    // Both minimum-height constraints apply, so the button is at least as tall as the larger of
    // the size height and the minimum touch target.
    val sharedModifier = modifier
        .heightIn(min = SirCalibreButtonDefaults.height(size))
        .sizeIn(minHeight = SirCalibreButtonDefaults.minimumTouchTarget())
        .then(
            if (contentDescription != null) {
                // Attached only when a description is given; otherwise the plain Modifier adds no
                // semantics.
                Modifier.semantics { this.contentDescription = contentDescription }
            } else {
                Modifier
            },
        )

    val content: @Composable RowScope.() -> Unit = {
        Box(contentAlignment = Alignment.Center) {
            // The row always stays in the layout, and loading only makes it transparent, so the
            // button keeps the width of its label while the indicator is shown.
            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    SirCalibreButtonDefaults.iconSpacing(),
                    Alignment.CenterHorizontally,
                ),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.alpha(if (loading) 0f else 1f),
            ) {
                leadingIcon?.let {
                    // Icons that read LocalContentColor get the same enabled or disabled color as
                    // the text.
                    CompositionLocalProvider(LocalContentColor provides resolvedContentColor) {
                        it()
                    }
                }
                SirCalibreText(
                    text = text,
                    style = textStyle,
                    color = resolvedContentColor,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines,
                )
                trailingIcon?.let {
                    CompositionLocalProvider(LocalContentColor provides resolvedContentColor) {
                        it()
                    }
                }
            }
            if (loading) {
                // Drawn in the same centered Box as the transparent row, so it sits over the label
                // without resizing the button.
                SirCalibreLoadingIndicator(
                    size = SirCalibreButtonDefaults.loadingSize(size),
                    color = resolvedContentColor,
                )
            }
        }
    }

    // Only Tertiary gets a TextButton, and every other variant gets a filled Button. Both receive
    // the same throttled click handler, modifier, colors and content.
    if (variant == SirCalibreButtonVariant.Tertiary) {
        TextButton(
            onClick = throttledOnClick,
            modifier = sharedModifier.defaultMinSize(minHeight = SirCalibreButtonDefaults.height(size)),
            enabled = effectiveEnabled,
            shape = shape,
            colors = colors,
            contentPadding = contentPadding,
            content = content,
        )
    } else {
        Button(
            onClick = throttledOnClick,
            modifier = sharedModifier.defaultMinSize(minHeight = SirCalibreButtonDefaults.height(size)),
            enabled = effectiveEnabled,
            shape = shape,
            colors = colors,
            contentPadding = contentPadding,
            content = content,
        )
    }
}
