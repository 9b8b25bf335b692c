/*
 * Drives SirCalibreTimer on a manual test clock. The self-running form counts down from
 * totalTimeMillis, shows seconds rounded up as mm:ss, reports each tick through onDurationUpdate,
 * and calls onTimerFinish once at zero. It restarts when resend is tapped. A paused timer holds
 * its start value, and the controlled form, fed remainingTimeMillis, reports resend taps only when
 * enabled. formatTime is also checked on edge values.
 */
package org.braritec.sircalibre.component.timer

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import org.braritec.sircalibre.component.renderPreviews
import org.braritec.sircalibre.theme.SirCalibreTheme
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class SirCalibreTimerTest {
    @Test
    fun countsDownFinishesOnceAndRestartsFromResend() = runComposeUiTest {
        // With autoAdvance off, time moves only through advanceTimeBy, so each step below is
        // exact.
        mainClock.autoAdvance = false
        var finished = 0
        var resends = 0
        val updates = mutableListOf<Long>()
        setContent {
            SirCalibreTheme(darkTheme = false) {
                SirCalibreTimer(
                    totalTimeMillis = 2_500L,
                    onTimerFinish = { finished++ },
                    onResendClick = { resends++ },
                    resendText = "Resend",
                    onDurationUpdate = { updates += it },
                )
            }
        }
        // Partial seconds round up; the last tick waits only for the 500 ms left.
        onNodeWithText("00:03").assertExists()
        // After 1.1 s one tick has fired, leaving 1500 ms, shown as 00:02.
        mainClock.advanceTimeBy(1_100L)
        onNodeWithText("00:02").assertExists()
        mainClock.advanceTimeBy(1_100L)
        onNodeWithText("00:01").assertExists()
        assertEquals(0, finished)
        // 600 ms more passes the final 500 ms tick, so the timer reaches 0, finishes and shows
        // Resend.
        mainClock.advanceTimeBy(600L)
        onNodeWithText("Resend").performClick()
        mainClock.advanceTimeBy(100L)
        // 100 ms after the tap, the timer has restarted from 2500 ms, shown as 00:03.
        onNodeWithText("00:03").assertExists()
        // The start value is not reported; 2500 appears only from the restart.
        assertEquals(listOf(1_500L, 500L, 0L, 2_500L), updates)
        assertEquals(1 to 1, finished to resends)
    }

    @Test
    fun pausedTimerHoldsAndControlledTimerResendsOnlyWhenEnabled() = runComposeUiTest {
        mainClock.autoAdvance = false
        var resends = 0
        setContent {
            SirCalibreTheme(darkTheme = false) { Column {
                // isRunning false keeps this timer at 00:05 after 3 s.
                SirCalibreTimer(totalTimeMillis = 5_000L, isRunning = false, onTimerFinish = {}, onResendClick = {}, resendText = "A")
                SirCalibreTimer(remainingTimeMillis = 0L, resendText = "On", onResendClick = { resends++ })
                // With remainingTimeMillis 0 and resendEnabled false, the Off tap is not reported.
                SirCalibreTimer(remainingTimeMillis = 0L, resendText = "Off", onResendClick = { resends++ }, resendEnabled = false)
            } }
        }
        mainClock.advanceTimeBy(3_000L)
        onNodeWithText("00:05").assertExists()
        onNodeWithText("On").performClick()
        onNodeWithText("Off").performClick()
        assertEquals(1, resends)
    }

    @Test
    fun formatTimeRoundsUpAndNeverWrapsIntoHours() {
        // -5 clamps to 00:00, and 1 ms rounds up to a whole second. 3,600,000 ms shows as 60
        // minutes, with no hour field.
        val cases = listOf(-5L to "00:00", 1L to "00:01", 90_000L to "01:30", 3_600_000L to "60:00")
        cases.forEach { (millis, text) -> assertEquals(text, SirCalibreTimerDefaults.formatTime(millis)) }
    }

    @Test
    fun previewsRender() {
        assertEquals(1, renderPreviews("timer").size)
    }
}
