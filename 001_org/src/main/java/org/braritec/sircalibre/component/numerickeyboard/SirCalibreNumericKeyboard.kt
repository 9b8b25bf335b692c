/*
 * Draws a phone-style keypad with ten digit keys plus delete and confirm keys, after checking the
 * caller's position-to-digit map. The full overload validates the map with resolveNumberMap and
 * can shuffle it. It places positions 0–8 in three rows and position 9 between delete and confirm,
 * and renders every key through NumericKeyboardKey. The other two overloads delegate to it. The
 * state-based one routes key presses into a SirCalibreNumericKeyboardState and calls onCompleted
 * once each time the state's value reaches its maxLength.
 */
package org.braritec.sircalibre.component.numerickeyboard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import org.braritec.sircalibre.component.text.SirCalibreText

/**
 * Sir Calibre numeric keyboard with four rows of three keys.
 *
 * The first three rows contain numeric digits, the fourth row contains delete,
 * the tenth digit, and the confirmation action. Keys use the button role and
 * let the caller replace the delete and confirm action content.
 * Clicking a digit key calls [onNumberClick] with the digit currently displayed
 * for that keyboard position. [numberMap] provides a fixed-position display and
 * input replacement for every position from 0 through 9. Use [shuffleNumbers]
 * when the physical keyboard layout should change randomly whenever [shuffleKey]
 * changes.
 *
 * The composable always lays out left-to-right, regardless of the ambient
 * layout direction.
 */
@Composable
fun SirCalibreNumericKeyboard(
    onNumberClick: (String) -> Unit,
    onDeleteClick: () -> Unit,
    onConfirmClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    deleteLabel: String = "Delete",
    confirmLabel: String = "OK",
    colors: SirCalibreNumericKeyboardColors =
        SirCalibreNumericKeyboardDefaults.colors(),
    contentPadding: Dp = SirCalibreNumericKeyboardDefaults.ContentPadding,
    keySpacing: Dp = SirCalibreNumericKeyboardDefaults.KeySpacing,
    keyAspectRatio: Float = 2.2f,
    numberTextStyle: TextStyle =
        SirCalibreNumericKeyboardDefaults.numberTextStyle,
    actionTextStyle: TextStyle =
        SirCalibreNumericKeyboardDefaults.actionTextStyle,
    deleteContent: @Composable () -> Unit = {
        SirCalibreText(
            text = "\u232B",
            style = actionTextStyle,
            color = if (enabled) colors.actionColor else colors.disabledColor,
        )
    },
    confirmContent: @Composable () -> Unit = {
        SirCalibreText(
            text = confirmLabel,
            style = actionTextStyle,
            color = if (enabled) colors.actionColor else colors.disabledColor,
        )
    },
    numberMap: Map<Int, String> = SirCalibreNumericKeyboardDefaults.numberMap,
    shuffleNumbers: Boolean = false,
    shuffleKey: Any? = Unit,
) {
    // This check runs during composition, so a zero or negative ratio throws while the keyboard is
    // being built rather than later inside the aspectRatio modifier.
    require(keyAspectRatio > 0f) {
        "keyAspectRatio must be greater than zero."
    }

    // This is not remembered, so the map is checked again on every recomposition. The result
    // always holds ten single-digit strings in position order 0 through 9.
    val orderedNumbers = resolveNumberMap(numberMap)
    // The order is fixed until one of these keys changes, so ordinary recompositions never
    // reshuffle. Keys are compared with equals: passing a new map with the same entries, or the
    // same shuffleKey value again, keeps the current order.
    val numbers = remember(numberMap, shuffleNumbers, shuffleKey) {
        if (shuffleNumbers) orderedNumbers.shuffled() else orderedNumbers
    }
    // For numbers [n0..n9] this yields [[n0,n1,n2],[n3,n4,n5],[n6,n7,n8]]. The tenth entry n9 is
    // placed separately in the bottom row.
    val rows = numbers.take(9).chunked(3)

    // Forcing Ltr keeps the digit order and the delete-left, confirm-right arrangement the same in
    // right-to-left locales.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Column(
            modifier =
                modifier
                    .fillMaxWidth()
                    .background(colors.containerColor)
                    .padding(contentPadding),
            verticalArrangement = Arrangement.spacedBy(keySpacing),
        ) {
            rows.forEach { row ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(keySpacing),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Remembering per digit gives each key a stable click lambda. A shuffle that
                    // moves a different digit into this slot, or a new onNumberClick, creates a
                    // new one.
                    row.forEach { number ->
                        val onClick = remember(onNumberClick, number) {
                            { onNumberClick(number) }
                        }
                        // The digit doubles as the accessibility click label. With weight 1f the
                        // three keys share the row width equally, and each key's height follows
                        // from keyAspectRatio.
                        NumericKeyboardKey(
                            label = number,
                            enabled = enabled,
                            aspectRatio = keyAspectRatio,
                            onClick = onClick,
                            modifier = Modifier.weight(1f),
                        ) {
                            SirCalibreText(
                                text = number,
                                style = numberTextStyle,
                                color = if (enabled) {
                                    colors.numberColor
                                } else {
                                    colors.disabledColor
                                },
                            )
                        }
                    }
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(keySpacing),
                verticalAlignment = Alignment.Top,
            ) {
                // The delete key is labelled for accessibility with deleteLabel, while its visible
                // content defaults to a symbol glyph.
                NumericKeyboardKey(
                    label = deleteLabel,
                    enabled = enabled,
                    aspectRatio = keyAspectRatio,
                    onClick = onDeleteClick,
                    modifier = Modifier.weight(1f),
                    content = deleteContent,
                )
                // Index 9 always exists, because resolveNumberMap only returns a ten-element list.
                val tenthNumber = numbers[9]
                // This is keyed on the whole list, so a reshuffle rebuilds the lambda even when
                // the tenth digit stays the same.
                val onTenthNumberClick = remember(onNumberClick, numbers) {
                    { onNumberClick(numbers[9]) }
                }
                NumericKeyboardKey(
                    label = tenthNumber,
                    enabled = enabled,
                    aspectRatio = keyAspectRatio,
                    onClick = onTenthNumberClick,
                    modifier = Modifier.weight(1f),
                ) {
                    SirCalibreText(
                        text = tenthNumber,
                        style = numberTextStyle,
                        color = if (enabled) {
                            colors.numberColor
                        } else {
                            colors.disabledColor
                        },
                    )
                }
                // The confirm key calls onConfirmClick directly. It carries no digit, so nothing
                // is passed to onNumberClick.
                NumericKeyboardKey(
                    label = confirmLabel,
                    enabled = enabled,
                    aspectRatio = keyAspectRatio,
                    onClick = onConfirmClick,
                    modifier = Modifier.weight(1f),
                    content = confirmContent,
                )
            }
        }
    }
}

/**
 * Sir Calibre numeric keyboard with default labels and styling and
 * caller-provided number positions.
 */
@Composable
fun SirCalibreNumericKeyboard(
    numberMap: Map<Int, String>,
    onNumberClick: (String) -> Unit,
    onDeleteClick: () -> Unit,
    onConfirmClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shuffleNumbers: Boolean = false,
    shuffleKey: Any? = Unit,
) {
    // onNumberClick goes by position, which only the full overload takes first: with every
    // argument named, the call would resolve to this overload again and never return.
    SirCalibreNumericKeyboard(
        onNumberClick,
        onDeleteClick = onDeleteClick,
        onConfirmClick = onConfirmClick,
        modifier = modifier,
        enabled = enabled,
        numberMap = numberMap,
        shuffleNumbers = shuffleNumbers,
        shuffleKey = shuffleKey,
    )
}

/**
 * Layout-direction-forced Sir Calibre numeric keyboard wired directly to
 * [state].
 */
@Composable
fun SirCalibreNumericKeyboard(
    state: SirCalibreNumericKeyboardState,
    onConfirmClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    numberMap: Map<Int, String> = SirCalibreNumericKeyboardDefaults.numberMap,
    shuffleNumbers: Boolean = false,
    shuffleKey: Any? = Unit,
    deleteLabel: String = "Delete",
    confirmLabel: String = "OK",
    colors: SirCalibreNumericKeyboardColors =
        SirCalibreNumericKeyboardDefaults.colors(),
    contentPadding: Dp = SirCalibreNumericKeyboardDefaults.ContentPadding,
    keySpacing: Dp = SirCalibreNumericKeyboardDefaults.KeySpacing,
    keyAspectRatio: Float = 2.2f,
    numberTextStyle: TextStyle =
        SirCalibreNumericKeyboardDefaults.numberTextStyle,
    actionTextStyle: TextStyle =
        SirCalibreNumericKeyboardDefaults.actionTextStyle,
    onCompleted: ((String) -> Unit)? = null,
) {
    // The effect below reads onCompleted through this holder. A caller passing a fresh lambda on
    // each recomposition therefore neither restarts the effect nor has its latest callback missed.
    val currentOnCompleted = rememberUpdatedState(onCompleted)
    // This remembers the last value already reported, so onCompleted fires once per completion. It
    // resets when a different state object is supplied.
    var lastCompletedValue by remember(state) {
        mutableStateOf<String?>(null)
    }

    // The effect restarts whenever the value or maxLength changes. For example, with maxLength 4,
    // typing 1,2,3,4 reports "1234" once. Deleting back to "123" clears the marker, so typing 4
    // again reports "1234" a second time. A value longer than maxLength matches neither branch and
    // leaves the marker as it was.
    LaunchedEffect(state.value, state.maxLength) {
        val maxLength = state.maxLength
        val value = state.value
        when {
            value.length == maxLength &&
                value != lastCompletedValue -> {
                lastCompletedValue = value
                currentOnCompleted.value?.invoke(value)
            }

            value.length < maxLength -> {
                lastCompletedValue = null
            }
        }
    }

    // These are bound references to this particular state. Remembering them keeps the same
    // function objects across recompositions, so the per-key click lambdas keyed on onNumberClick
    // are not rebuilt.
    val input = remember(state) { state::input }
    val delete = remember(state) { state::delete }
    // state.value is read when confirm is clicked, not when this lambda is created, so it always
    // passes the current input.
    val confirm = remember(onConfirmClick, state) {
        { onConfirmClick(state.value) }
    }

    SirCalibreNumericKeyboard(
        onNumberClick = input,
        onDeleteClick = delete,
        onConfirmClick = confirm,
        modifier = modifier,
        enabled = enabled,
        numberMap = numberMap,
        shuffleNumbers = shuffleNumbers,
        shuffleKey = shuffleKey,
        deleteLabel = deleteLabel,
        confirmLabel = confirmLabel,
        colors = colors,
        contentPadding = contentPadding,
        keySpacing = keySpacing,
        keyAspectRatio = keyAspectRatio,
        numberTextStyle = numberTextStyle,
        actionTextStyle = actionTextStyle,
    )
}

/**
 * Converts the map into a list ordered by position and rejects any map that cannot fill exactly
 * ten keys. It throws IllegalArgumentException in three cases: a missing or extra key (for example
 * key 10), a repeated digit, or a value that is not exactly one character.
 */
private fun resolveNumberMap(numberMap: Map<Int, String>): List<String> {
    require(numberMap.keys == (0..9).toSet()) {
        "numberMap must contain every position from 0 through 9 exactly once."
    }
    // getValue cannot fail here, because the key set was just checked against 0..9.
    val numbers = (0..9).map { position -> numberMap.getValue(position)}
    require(numbers.distinct().size == numbers.size) {
        "numberMap values must be unique."
    }
    // Char.isDigit accepts any Unicode decimal digit, not only ASCII 0–9, so non-Latin digit sets
    // pass this check.
    require(numbers.all { it.length == 1 && it.single().isDigit() }) {
        "numberMap values must each contain one numeric digit."
    }
    return numbers
}

/**
 * Renders one key as a centered, clickable box whose height comes from the width it is given
 * divided by aspectRatio.
 */
@Composable
private fun NumericKeyboardKey(
    label: String,
    enabled: Boolean,
    aspectRatio: Float,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The caller's modifier (usually the weight) comes first, so aspectRatio sizes the key within
    // that width. When disabled, the key is dimmed to 0.72 alpha and clicks are ignored, but it
    // stays in the layout.
    Box(
        modifier = modifier
            .aspectRatio(aspectRatio)
            .alpha(if (enabled) 1f else 0.72f)
            .clickable(
                enabled = enabled,
                onClickLabel = label,
                role = Role.Button,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The content slot draws the key face. The label is used only as the accessibility click
        // label, not as visible text.
        content()
    }
}
