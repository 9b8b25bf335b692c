package org.braritec.sircalibre.component.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import org.braritec.sircalibre.component.loading.SirCalibreLoadingIndicator
import org.braritec.sircalibre.component.text.SirCalibreText
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * Text button built on Material 3 TextButton.
 *
 * Reach for this when the action is small but still tappable: forms, menu actions,
 * and inline actions. The button clamps the height to the size-based button height and draws an
 * inline spinner over the hidden content instead of shifting the layout. Leading and trailing
 * icons always receive the same content color as the label through `LocalContentColor`.
 * Repeated calls inside the click window are ignored so double taps cannot submit the same
 * action twice.
 *
 * @param text Rendered label. It wraps before truncating by default.
 * @param onClick Actual user action.
 * @param modifier External size, padding, layout, or custom interaction modifiers.
 * @param enabled Disables clicks and moves content through the disabled palette.
 * @param loading Shows the spinner inline, preserves current width/height, and blocks clicks.
 * @param size Button size for height, text style, padding, and spinner size.
 * @param containerColor Background color. The default is transparent so the host surface shows through.
 * @param contentColor Label, icon, and spinner color in the enabled state.
 * @param disabledContainerColor Background color in the disabled state. The default remains transparent.
 * @param disabledContentColor Label, icon, and spinner color in the disabled state.
 * @param minClickIntervalMillis Minimum accepted interval between clicks. Use 0 only when duplicate callbacks are intentionally acceptable.
 * @param contentPadding Inner padding around label, icons, and spinner.
 * @param textStyle Text style. The default derives from `size`.
 * @param shape Text-button shape.
 * @param leadingIcon Optional content before the label. It inherits the label content color through `LocalContentColor`.
 * @param trailingIcon Optional content after the label. It inherits the label content color through `LocalContentColor`.
 * @param contentDescription Optional accessibility description set on the button semantics.
 * @param textAlign Horizontal paragraph alignment for the label.
 * @param overflow Label overflow behavior after `maxLines` is exceeded.
 * @param softWrap Whether long labels wrap.
 * @param maxLines Maximum label lines.
 * @param minLines Minimum label lines reserved by the text block.
 * @param fontWeight Optional font-weight override.
 * @param fontStyle Optional font-style override.
 * @param textDecoration Label text decoration. The default is no decoration.
 */
@Composable
fun SirCalibreTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: SirCalibreButtonSize = SirCalibreButtonSize.Medium,
    containerColor: Color = Color.Transparent,
    contentColor: Color = SirCalibreTheme.componentDefaults.textButton.resolvedColors.primary,
    disabledContainerColor: Color = Color.Transparent,
    disabledContentColor: Color =
        SirCalibreTheme.componentDefaults.textButton.resolvedColors.disabledContent,
    minClickIntervalMillis: Long = SirCalibreButtonDefaults.MinClickIntervalMillis,
    contentPadding: PaddingValues = SirCalibreButtonDefaults.textButtonContentPadding(size),
    textStyle: TextStyle = SirCalibreButtonDefaults.textButtonTextStyle(size),
    shape: Shape = SirCalibreButtonDefaults.textButtonShape(),
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    contentDescription: String? = null,
    textAlign: TextAlign? = TextAlign.Center,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    maxLines: Int = 2,
    minLines: Int = 1,
    fontWeight: FontWeight? = null,
    fontStyle: FontStyle? = null,
    textDecoration: TextDecoration? = TextDecoration.None,
) {
    val resolvedEnabled = enabled && !loading
    // Keyed on enabled only, so while loading the label, icons and spinner keep the enabled color
    // even though TextButton itself is disabled.
    val resolvedContentColor = if (enabled) contentColor else disabledContentColor
    // Remembered without keys, so the last accepted click survives recomposition and a new onClick
    // or interval. Null means no click has been accepted yet, so the first click always passes.
    val lastClickMark = remember { mutableStateOf<TimeMark?>(null) }
    // Drops clicks that arrive sooner than minClickIntervalMillis after the last accepted one.
    val throttledClick =
        remember<() -> Unit>(minClickIntervalMillis, onClick) {
            {
                // Read when the click fires, not during composition, so the lambda sees the
                // current mark.
                val lastClick = lastClickMark.value
                // Dropped clicks leave the mark unchanged, so the window runs from the last
                // accepted click. With 600 ms, taps at 0, 450 and 650 ms run onClick at 0 and 650.
                // An interval of 0 or less accepts every click, since elapsed time is never
                // negative.
                if (lastClick == null ||
                    lastClick.elapsedNow().inWholeMilliseconds >= minClickIntervalMillis
                ) {
                    // The mark is set before onClick runs. A click raised from inside onClick
                    // therefore falls in the window, and a click whose onClick throws still
                    // counts.
                    lastClickMark.value = TimeSource.Monotonic.markNow()
                    onClick()
                }
            }
        }
    // Both are minimums, so the larger of the size height and the touch target wins. Caller
    // modifiers come first and can still constrain the result.
    val buttonModifier =
        modifier
            .heightIn(min = SirCalibreButtonDefaults.textButtonHeight(size))
            .sizeIn(minHeight = SirCalibreButtonDefaults.textButtonMinimumTouchTarget())
            .then(
                if (contentDescription != null) {
                    // Added only when given, so otherwise the semantics come from the label text.
                    Modifier.semantics { this.contentDescription = contentDescription }
                } else {
                    Modifier
                }
            )
    TextButton(
        onClick = throttledClick,
        modifier =
            buttonModifier.defaultMinSize(minHeight = SirCalibreButtonDefaults.textButtonHeight(size)),
        enabled = resolvedEnabled,
        shape = shape,
        colors =
            SirCalibreButtonDefaults.textButtonColors(
                containerColor = containerColor,
                contentColor = contentColor,
                disabledContainerColor = disabledContainerColor,
                disabledContentColor = disabledContentColor,
            ),
        contentPadding = contentPadding,
    ) {
        // The spinner is stacked over the Row instead of replacing it. The hidden Row is still
        // measured, so toggling loading never changes the button size.
        Box(contentAlignment = Alignment.Center) {
            Row(
                modifier = Modifier.alpha(if (loading) 0f else 1f),
                horizontalArrangement =
                    Arrangement.spacedBy(
                        SirCalibreButtonDefaults.textButtonIconSpacing(),
                        Alignment.CenterHorizontally,
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (leadingIcon != null) {
                    // Overrides the color TextButton provides, which while loading would be its
                    // disabled content color. Icons then match the label.
                    CompositionLocalProvider(LocalContentColor provides resolvedContentColor) {
                        leadingIcon()
                    }
                }
                SirCalibreText(
                    text = text,
                    style = textStyle,
                    color = resolvedContentColor,
                    textAlign = textAlign,
                    overflow = overflow,
                    softWrap = softWrap,
                    maxLines = maxLines,
                    minLines = minLines,
                    fontWeight = fontWeight,
                    fontStyle = fontStyle,
                    textDecoration = textDecoration,
                )
                if (trailingIcon != null) {
                    CompositionLocalProvider(LocalContentColor provides resolvedContentColor) {
                        trailingIcon()
                    }
                }
            }
            if (loading) {
                // Spinner size follows the button size and uses the same color as the hidden
                // label.
                SirCalibreLoadingIndicator(
                    size = SirCalibreButtonDefaults.loadingSize(size),
                    color = resolvedContentColor,
                )
            }
        }
    }
}
