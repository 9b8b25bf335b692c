/*
 * Checks the feedback controller from FeedbackModule and the delegate that wraps it. Snackbars and
 * dialogs are emitted on the messages flow with their types, default titles and labels. The suite
 * also covers the bounded message buffer, the keyed global loading state, and cleanup around
 * loading blocks. Messages are read by collecting the flow around the calls that emit them.
 * Loading is read directly from loadingState.value.
 */
package org.braritec.sircalibre.feedback

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.braritec.sircalibre.feedback.di.FeedbackModule
import org.braritec.sircalibre.presentation.text.UiText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AppFeedbackControllerTest {
    private val controller = FeedbackModule.appFeedbackController()
    private val delegate = FeedbackModule.feedbackDelegate(controller)

    private fun text(value: String) = UiText.Dynamic(value)

    /** Runs [show] while a collector listens and returns what it received. */
    private fun collect(count: Int, show: () -> Unit): List<AppMessage> = runBlocking {
        // UNDISPATCHED runs the collector up to its first suspension before show is called, so it
        // is already subscribed. take(count) ends collection after exactly count messages.
        val messages = async(start = CoroutineStart.UNDISPATCHED) {
            controller.messages.take(count).toList()
        }
        show()
        messages.await()
    }

    @Test
    fun snackbarsCarryTheirTypeAndADefaultTitle() {
        val action = {}
        val messages = collect(5) {
            assertTrue(delegate.showSuccessSnackbar("Saved"))
            delegate.showError(text("Failed"), actionLabel = text("Retry"), action = action)
            delegate.showInfo("Note", title = "Heads up")
            delegate.showWarningSnackbar(text("Careful"))
            controller.showWarning("Low battery")
        }

        assertEquals(
            listOf(MessageType.Success, MessageType.Error, MessageType.Info, MessageType.Warning, MessageType.Warning),
            messages.map { it.type },
        )
        // A snackbar without an explicit title gets its type's name as the title. showInfo's title
        // argument replaces it.
        assertEquals(
            listOf("Success", "Error", "Heads up", "Warning", "Warning").map(::text),
            messages.map { it.title },
        )
        assertEquals(text("Saved"), messages[0].message)
        assertNull(messages[0].actionLabel)
        assertEquals(text("Retry"), messages[1].actionLabel)
        // Identity check: the action lambda is passed through as is.
        assertTrue(messages[1].action === action)
        assertTrue(messages.all { it.presentation == FeedbackPresentation.Snackbar })
        // All five messages get distinct ids.
        assertEquals(5, messages.map { it.id }.toSet().size)
    }

    @Test
    fun dialogsDefaultTheirConfirmLabelAndKeepTheDismissLabel() {
        val onConfirm = {}
        val messages = collect(4) {
            delegate.showSuccessDialog("Done", "All saved")
            delegate.showErrorDialog(text("Oops"), text("Failed"), text("Retry"), onConfirm, text("Close"))
            controller.showInfoDialog("Info", "Details", dismissText = "Later")
            controller.showWarningDialog(text("Warn"), text("Careful"))
        }

        assertTrue(messages.all { it.presentation == FeedbackPresentation.Dialog })
        assertEquals(listOf(MessageType.Success, MessageType.Error, MessageType.Info, MessageType.Warning), messages.map { it.type })
        assertEquals(text("Done"), messages[0].title)
        // A dialog with no confirm label gets "OK", and its dismiss label stays null unless one is
        // given.
        assertEquals(text("OK"), messages[0].actionLabel)
        assertNull(messages[0].dismissLabel)
        assertEquals(text("Retry"), messages[1].actionLabel)
        assertTrue(messages[1].action === onConfirm)
        assertEquals(text("Close"), messages[1].dismissLabel)
        // The String overloads wrap their arguments as Dynamic text.
        assertEquals(text("Later"), messages[2].dismissLabel)
    }

    @Test
    fun aFullBufferDropsTheOldestMessage() = runBlocking {
        // With capacity 2, all three messages are sent before the collector resumes. The oldest is
        // dropped, leaving 2 and 3, and every send still returns true.
        val small = DefaultAppFeedbackController(messageBufferCapacity = 2)
        val received = mutableListOf<String>()
        val collector = launch(start = CoroutineStart.UNDISPATCHED) {
            small.messages.collect { received += (it.message as UiText.Dynamic).value }
        }
        listOf("1", "2", "3").forEach { assertTrue(small.showInfo(it)) }
        // yield lets the collector, which shares the runBlocking thread, drain the buffer before
        // it is cancelled.
        yield()
        collector.cancel()

        assertEquals(listOf("2", "3"), received)
        try {
            // A capacity of 0 is rejected with IllegalArgumentException.
            DefaultAppFeedbackController(messageBufferCapacity = 0)
            throw AssertionError("a zero capacity must be rejected")
        } catch (expected: IllegalArgumentException) {
        }
    }

    @Test
    fun loadingStartsRestartsStopsAndClearsByTrimmedKey() {
        // Keys are trimmed, so " sync " and "sync" name the same operation.
        delegate.startGlobalLoading(" sync ", title = text("Syncing"))
        controller.startLoading("upload")
        controller.startLoading("sync", title = text("Again"))

        val state = controller.loadingState.value
        // Restarting "sync" moves it after "upload" and replaces its title. current is the most
        // recently started entry.
        assertEquals(listOf("upload", "sync"), state.activeOperations.map { it.key })
        assertEquals(LoadingContent("sync", text("Again")), state.current)

        delegate.stopGlobalLoading("sync ")
        assertEquals(listOf("upload"), controller.loadingState.value.activeOperations.map { it.key })
        // Stopping an unknown key has no effect. clearLoading removes every remaining operation.
        controller.stopLoading("absent")
        controller.clearLoading()
        assertFalse(controller.loadingState.value.isLoading)
        assertNull(controller.loadingState.value.current)

        // Blank keys, whether spaces or empty, are rejected by both start and stop.
        listOf({ controller.startLoading(" ") }, { controller.stopLoading("") }).forEach { call ->
            try {
                call()
                throw AssertionError("a blank key must be rejected")
            } catch (expected: IllegalArgumentException) {
            }
        }
    }

    @Test
    fun withLoadingStopsEvenWhenTheOperationThrows() = runBlocking {
        // Loading is active while the block runs, and the block's result is returned.
        val result = controller.withLoading("load") {
            assertTrue(controller.loadingState.value.isLoading)
            "loaded"
        }
        assertEquals("loaded", result)

        try {
            delegate.withGlobalLoading("save") {
                assertEquals("save", controller.loadingState.value.current?.key)
                throw IllegalStateException("failed")
            }
        } catch (expected: IllegalStateException) {
        }
        // withGlobalLoading lets the block's exception escape but still leaves loading cleared.
        assertFalse(controller.loadingState.value.isLoading)
    }
}
