/*
 * Previews three timers stacked in a Column under SirCalibreTheme: a running 90-second timer, a
 * stopped zero-length timer with longer resend text, and a 45-second timer built without isRunning
 * or onDurationUpdate.
 */
package org.braritec.sircalibre.component.timer

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import org.braritec.sircalibre.theme.SirCalibreTheme

@Preview
@Composable
private fun SirCalibreTimerPreview() {
    SirCalibreTheme {
        Column {
            // Every callback is an empty lambda, so clicks and timer events do nothing in the
            // preview.
            SirCalibreTimer(
                totalTimeMillis = 90_000L,
                isRunning = true,
                onDurationUpdate = {},
                onTimerFinish = {},
                resendText = "Resend",
                onResendClick = {},
            )
            // Zero duration, not running, with a longer resendText.
            SirCalibreTimer(
                totalTimeMillis = 0L,
                isRunning = false,
                onDurationUpdate = {},
                onTimerFinish = {},
                resendText = "Resend code",
                onResendClick = {},
            )
            // Leaving out isRunning and onDurationUpdate here relies on the default values that
            // SirCalibreTimer declares for those parameters.
            SirCalibreTimer(
                totalTimeMillis = 45_000L,
                resendText = "Resend",
                onTimerFinish = {},
                onResendClick = {},
            )
        }
    }
}
