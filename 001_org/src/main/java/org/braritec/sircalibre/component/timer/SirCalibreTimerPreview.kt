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
            // Running with 90 seconds, which formatTime renders as 01:30.
            SirCalibreTimer(
                durationMillis = 90_000L,
                isRunning = true,
                onDurationUpdate = {},
                onFinished = {},
                finishedLabel = "Resend",
            )
            // Zero duration, not running, with a longer finishedLabel.
            SirCalibreTimer(
                durationMillis = 0L,
                isRunning = false,
                onDurationUpdate = {},
                onFinished = {},
                finishedLabel = "Resend code",
            )
            // Omits isRunning and onDurationUpdate, so their default values are previewed.
            SirCalibreTimer(
                durationMillis = 45_000L,
                finishedLabel = "Resend",
                onFinished = {},
            )
        }
    }
}
