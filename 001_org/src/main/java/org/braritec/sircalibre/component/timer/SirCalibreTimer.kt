package org.braritec.sircalibre.component.timer

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import kotlinx.coroutines.delay
import org.braritec.sircalibre.component.text.SirCalibreText

/**
 * Displays a timer when [remainingTimeMillis] is greater than zero, or a clickable resend label
 * when the remaining time reaches zero.
 *
 * Use this overload when the remaining time is controlled by application state.
 *
 * @param remainingTimeMillis Remaining time in milliseconds. Must be zero or greater.
 * @param resendText Text displayed and announced when resending is available.
 * @param onResendClick Callback invoked when the user clicks the resend label.
 * @param modifier Modifier applied to the timer text.
 * @param isRunning Whether the timer is actively progressing.
 * @param resendEnabled Whether the resend label can be clicked after the timer reaches zero.
 * @param runningColor Text color used while [isRunning] is true.
 * @param finishedColor Text color used while resending is enabled after the timer reaches zero.
 * @param pausedColor Text color used while [isRunning] is false.
 * @param textStyle Shared text style for timer and resend labels.
 * @param formatTime Formatter used to render [remainingTimeMillis] as a string.
 */
@Composable
fun SirCalibreTimer(
    remainingTimeMillis: Long,
    resendText: String,
    onResendClick: () -> Unit,
    modifier: Modifier = Modifier,
    isRunning: Boolean = true,
    resendEnabled: Boolean = true,
    runningColor: Color = SirCalibreTimerDefaults.runningColor,
    finishedColor: Color = SirCalibreTimerDefaults.finishedColor,
    pausedColor: Color = SirCalibreTimerDefaults.pausedColor,
    textStyle: TextStyle = SirCalibreTimerDefaults.textStyle,
    formatTime: (Long) -> String = SirCalibreTimerDefaults::formatTime,
) {
    // A negative value throws IllegalArgumentException during composition.
    require(remainingTimeMillis >= 0) { "remainingTimeMillis must not be negative." }

    if (remainingTimeMillis > 0L) {
        SirCalibreText(
            text = formatTime(remainingTimeMillis),
            modifier = modifier,
            style = textStyle,
            color = if (isRunning) runningColor else pausedColor,
            maxLines = 1,
        )
    } else {
        // When resendEnabled is false, clicks are ignored and the label uses pausedColor.
        SirCalibreText(
            text = resendText,
            modifier = modifier.clickable(
                enabled = resendEnabled,
                onClickLabel = resendText,
                role = Role.Button,
                onClick = onResendClick,
            ),
            style = textStyle,
            color = if (resendEnabled) finishedColor else pausedColor,
            maxLines = 1,
        )
    }
}

/**
 * Displays a countdown timer that can be started from [totalTimeMillis], paused, and reset by
 * clicking the resend label after the timer reaches zero.
 *
 * Use this overload for a self-contained countdown UI.
 *
 * @param totalTimeMillis Initial countdown duration in milliseconds. Must be zero or greater.
 * @param isRunning Whether the countdown should progress.
 * @param onTimerFinish Callback invoked once when the countdown reaches zero.
 * @param onResendClick Callback invoked after the timer resets and clicking the resend label.
 * @param resendText Text displayed and announced when resending is available.
 * @param modifier Modifier applied to the timer text.
 * @param runningColor Text color used while [isRunning] is true.
 * @param finishedColor Text color used for the resend label after the timer reaches zero.
 * @param pausedColor Text color used while [isRunning] is false.
 * @param textStyle Shared text style for timer and resend labels.
 * @param tickIntervalMillis Interval between countdown updates in milliseconds. Must be greater
 * than zero.
 * @param formatTime Formatter used to render the remaining time as a string.
 * @param onDurationUpdate Callback invoked with the new remaining time after each tick and after
 * the resend label resets the countdown.
 */
@Composable
fun SirCalibreTimer(
    totalTimeMillis: Long,
    isRunning: Boolean = true,
    onTimerFinish: () -> Unit,
    onResendClick: () -> Unit,
    resendText: String,
    modifier: Modifier = Modifier,
    runningColor: Color = SirCalibreTimerDefaults.runningColor,
    finishedColor: Color = SirCalibreTimerDefaults.finishedColor,
    pausedColor: Color = SirCalibreTimerDefaults.pausedColor,
    textStyle: TextStyle = SirCalibreTimerDefaults.textStyle,
    tickIntervalMillis: Long = SirCalibreTimerDefaults.TickIntervalMillis,
    formatTime: (Long) -> String = SirCalibreTimerDefaults::formatTime,
    onDurationUpdate: (Long) -> Unit = {},
) {
    require(totalTimeMillis >= 0) { "totalTimeMillis must not be negative." }
    // A positive interval makes every tick lower the remaining time.
    require(tickIntervalMillis > 0) { "tickIntervalMillis must be greater than zero." }

    // Keyed on totalTimeMillis, so passing a different total restarts the countdown from the new
    // value.
    var timeLeftMillis by remember(totalTimeMillis) { mutableLongStateOf(totalTimeMillis) }
    // Holding the latest callback lets a new onTimerFinish lambda take effect without restarting
    // the running countdown.
    val latestOnFinish by rememberUpdatedState(onTimerFinish)
    val latestOnDurationUpdate by rememberUpdatedState(onDurationUpdate)

    // timeLeftMillis is a key, so each write below restarts this effect and schedules the next
    // tick. Pausing cancels a pending delay, and resuming waits a full tick again from the same
    // value.
    LaunchedEffect(isRunning, timeLeftMillis, tickIntervalMillis) {
        if (isRunning && timeLeftMillis > 0L) {
            // The final tick waits only for what remains. For example, 2500 with a 1000 tick goes
            // 2500, 1500, 500, then waits 500 and reaches 0.
            delay(minOf(tickIntervalMillis, timeLeftMillis))
            val nextValue = (timeLeftMillis - tickIntervalMillis).coerceAtLeast(0L)
            timeLeftMillis = nextValue
            latestOnDurationUpdate(nextValue)
            // onTimerFinish fires only on a step down to zero. A timer that starts at 0 shows the
            // resend label and never calls it.
            if (nextValue == 0L) {
                latestOnFinish()
            }
        }
    }

    if (timeLeftMillis > 0L) {
        SirCalibreText(
            text = formatTime(timeLeftMillis),
            modifier = modifier,
            style = textStyle,
            color = if (isRunning) runningColor else pausedColor,
            maxLines = 1,
        )
    } else {
        // Clicking resets the countdown before notifying the caller. With a total of 0, the resend
        // label stays shown.
        SirCalibreText(
            text = resendText,
            modifier = modifier.clickable(
                onClickLabel = resendText,
                role = Role.Button,
                onClick = {
                    timeLeftMillis = totalTimeMillis
                    onDurationUpdate(totalTimeMillis)
                    onResendClick()
                },
            ),
            style = textStyle,
            color = finishedColor,
            maxLines = 1,
        )
    }
}
