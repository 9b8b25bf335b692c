/*
 * Exercises the task executor built by ExecutionModule, with a recording reporter and a real
 * feedback controller. Most tests run under runTest virtual time, so delays finish at once and
 * currentTime measures them. Covered are the results of execute, the per-key running policies,
 * retry and timeout timing, and which failures reach the reporter. Also covered are the order of
 * launch callbacks, global loading per key, and cancellation by key. Each test instance has one
 * executor, so calls with the same key contend for the same registry entry.
 */
package org.braritec.sircalibre.execution

import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.currentTime
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.braritec.sircalibre.execution.config.ExecutionConfig
import org.braritec.sircalibre.execution.config.ExecutionPolicy
import org.braritec.sircalibre.execution.config.RetryPolicy
import org.braritec.sircalibre.execution.di.ExecutionModule
import org.braritec.sircalibre.execution.error.AppExecutionError
import org.braritec.sircalibre.execution.reporter.AppExceptionReporter
import org.braritec.sircalibre.execution.reporter.ExecutionContext
import org.braritec.sircalibre.execution.result.ExecutionResult
import org.braritec.sircalibre.feedback.di.FeedbackModule
import org.braritec.sircalibre.presentation.text.UiText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class TaskExecutorTest {
    /**
     * Each reported failure with its context, in call order. Tests compare the whole list, so an
     * unexpected report fails them.
     */
    private val reports = mutableListOf<Pair<Throwable, ExecutionContext>>()
    private val reporter = object : AppExceptionReporter {
        override fun report(throwable: Throwable, context: ExecutionContext) {
            reports += throwable to context
        }
    }
    private val loading = FeedbackModule.appFeedbackController()
    private val executor = ExecutionModule.taskExecutor(reporter, loading)

    @Test
    fun executeReturnsSuccessFailureOrIgnored() = runTest {
        assertEquals(ExecutionResult.Success(42), executor.execute(ExecutionConfig("answer")) { 42 })

        val failure = IllegalStateException("boom")
        assertEquals(
            ExecutionResult.Failure(AppExecutionError.Unknown(failure)),
            executor.execute(ExecutionConfig("broken")) { throw failure },
        )

        // runCurrent starts the first "sync" task and leaves it suspended in its delay, so it is
        // registered as running when the ignored call arrives.
        val running = async { executor.execute(ExecutionConfig("sync")) { delay(1_000); "first" } }
        runCurrent()
        val ignored = ExecutionConfig("sync", policy = ExecutionPolicy.IgnoreIfRunning)
        // While the key is busy, IgnoreIfRunning returns Ignored without running the block, and
        // the first task is unaffected.
        assertEquals(ExecutionResult.Ignored, executor.execute(ignored) { "second" })
        assertEquals(ExecutionResult.Success("first"), running.await())
        // Once the first task has finished, the same IgnoreIfRunning config runs normally.
        assertEquals(ExecutionResult.Success("third"), executor.execute(ignored) { "third" })
    }

    @Test
    fun cancelPreviousCancelsTheOlderTask() = runTest {
        val config = ExecutionConfig("search", policy = ExecutionPolicy.CancelPrevious)
        // runCurrent parks the older task in its delay so the newer call finds it registered.
        val older = async { executor.execute(config) { delay(1_000); "older" } }
        runCurrent()

        assertEquals(ExecutionResult.Success("newer"), executor.execute(config) { "newer" })
        // The cancellation reaches the older coroutine only when the scheduler runs it.
        runCurrent()
        assertTrue(older.isCancelled)
    }

    @Test
    fun retryPoliciesRepeatTheTaskAfterTheirDelays() = runTest {
        // Returns each attempt's virtual time minus the first attempt's, so the list shows the
        // gaps between retries.
        suspend fun TestScope.attemptTimes(retryPolicy: RetryPolicy): List<Long> {
            val times = mutableListOf<Long>()
            val result = executor.execute(ExecutionConfig("retry", retryPolicy = retryPolicy)) {
                times += currentTime
                throw IllegalStateException("again")
            }
            assertTrue(result is ExecutionResult.Failure)
            return times.map { it - times.first() }
        }

        assertEquals(listOf(0L), attemptTimes(RetryPolicy.None))
        // maxAttempts 3 with a fixed 100 ms delay gives attempts at 0, 100 and 200 ms.
        assertEquals(listOf(0L, 100L, 200L), attemptTimes(RetryPolicy.Fixed(3, 100.milliseconds)))
        // The gaps are 100, 200 and 300 ms. Each delay grows from the previous one, and the third
        // stops at the 300 ms maximum.
        assertEquals(
            listOf(0L, 100L, 300L, 600L),
            attemptTimes(RetryPolicy.Exponential(4, 100.milliseconds, 300.milliseconds)),
        )
        // A shouldRetry predicate that returns false ends after the first attempt, even though
        // maxAttempts is 3.
        assertEquals(listOf(0L), attemptTimes(RetryPolicy.Fixed(3, 100.milliseconds, shouldRetry = { false })))
        // The first exponential delay is already capped at the maximum.
        assertEquals(listOf(0L, 50L, 100L), attemptTimes(RetryPolicy.Exponential(3, 1.seconds, 50.milliseconds)))

        // The first call throws IOException and the second returns, so one retry turns the failure
        // into Success.
        var calls = 0
        val recovered = executor.execute(ExecutionConfig("flaky", retryPolicy = RetryPolicy.Fixed(3, 10.milliseconds))) {
            if (++calls < 2) throw IOException("offline") else "online"
        }
        assertEquals(ExecutionResult.Success("online"), recovered)
    }

    @Test
    fun timeoutGivesTimeoutAndIsRetriedPerAttempt() = runTest {
        var attempts = 0
        // The timeout applies to each attempt. Two 1 s attempts with a 0 ms gap end at 2000 ms
        // virtual time, long before the 5 s delay would finish.
        val config = ExecutionConfig("slow", timeout = 1.seconds, retryPolicy = RetryPolicy.Fixed(2, 0.milliseconds))
        val result = executor.execute(config) { attempts++; delay(5_000) }

        assertEquals(ExecutionResult.Failure(AppExecutionError.Timeout), result)
        assertEquals(2, attempts)
        assertEquals(2_000L, currentTime)
        assertTrue("a timeout is not reported", reports.isEmpty())
    }

    @Test
    fun failuresAreReportedOnlyWhenConfigAndErrorAllowIt() = runTest {
        val failure = IllegalStateException("boom")
        // The reported context combines taskName, key and the config's metadata.
        executor.execute(ExecutionConfig("load", taskName = "Load", metadata = mapOf("screen" to "home"))) { throw failure }
        // reportFailure = false suppresses the report. The ConnectException maps to
        // NetworkUnavailable and is not reported either, so only the first failure appears.
        executor.execute(ExecutionConfig("quiet", reportFailure = false)) { throw failure }
        val network = executor.execute(ExecutionConfig("net")) { throw java.net.ConnectException("refused") }

        assertEquals(ExecutionResult.Failure(AppExecutionError.NetworkUnavailable), network)
        assertEquals(listOf(failure to ExecutionContext("Load", "load", mapOf("screen" to "home"))), reports)
    }

    @Test
    fun launchRunsItsCallbacksInOrder() = runTest {
        val calls = mutableListOf<String>()
        // On success the callbacks run as onStart, onSuccess, then onFinally. join waits for all
        // of them.
        executor.launch(
            scope = this,
            config = ExecutionConfig("ok"),
            onStart = { calls += "start" },
            onSuccess = { value: Int -> calls += "success $value" },
            onError = { calls += "error" },
            onFinally = { calls += "finally" },
        ) { 1 }.join()
        // The type argument is given explicitly because a block that only throws offers no type to
        // infer.
        executor.launch<Int>(
            scope = this,
            config = ExecutionConfig("fail"),
            onError = { calls += "error $it" },
            onFinally = { calls += "finally" },
        ) { throw IOException() }.join()

        // The second launch passes no onStart, so there is no second "start". onError receives the
        // mapped NetworkUnavailable, not the raw IOException.
        assertEquals(
            listOf("start", "success 1", "finally", "error ${AppExecutionError.NetworkUnavailable}", "finally"),
            calls,
        )
    }

    @Test
    fun launchRunsOnFinallyForARejectedTaskAndSwallowsThrowingCallbacks() = runTest {
        val calls = mutableListOf<String>()
        // After runCurrent, busy holds key "busy" while it sits in its 1 s delay.
        val busy = executor.launch(scope = this, config = ExecutionConfig("busy")) { delay(1_000) }
        runCurrent()
        executor.launch(
            scope = this,
            config = ExecutionConfig("busy", policy = ExecutionPolicy.IgnoreIfRunning),
            onStart = { calls += "start" },
            onFinally = { calls += "finally" },
        ) { calls += "task" }.join()
        // A rejected launch runs neither onStart nor the block, yet onFinally still runs.
        assertEquals(listOf("finally"), calls)
        busy.join()

        val broken = IllegalStateException("callback")
        // An onStart that throws does not stop the task: the block and onSuccess still run. The
        // exception is reported with the callback name in the metadata.
        executor.launch(
            scope = this,
            config = ExecutionConfig("cb", taskName = "Callback"),
            onStart = { throw broken },
            onSuccess = { value: String -> calls += value },
        ) { "task ran" }.join()

        assertEquals(listOf("finally", "task ran"), calls)
        assertEquals(listOf(broken to ExecutionContext("Callback", "cb", mapOf("callback" to "onStart"))), reports)
    }

    @Test
    fun globalLoadingFollowsOnlyTasksThatAskForIt() = runTest {
        val title = UiText.Dynamic("Saving")
        // Both tasks run at once, but only the one with showGlobalLoading appears among the active
        // operations.
        val quiet = async { executor.execute(ExecutionConfig("quiet")) { delay(100) } }
        val shown = async {
            executor.execute(ExecutionConfig("save", showGlobalLoading = true, loadingTitle = title)) {
                delay(100)
                throw IllegalStateException()
            }
        }
        runCurrent()
        assertEquals(listOf("save"), loading.loadingState.value.activeOperations.map { it.key })
        // loadingTitle is carried over to the current loading entry.
        assertEquals(title, loading.loadingState.value.current?.title)

        quiet.await()
        shown.await()
        // Loading is cleared even though the shown task failed.
        assertFalse(loading.loadingState.value.isLoading)
    }

    @Test
    fun globalLoadingLastsUntilTheLastTaskUnderItsKeyEnds() = runTest {
        val search = ExecutionConfig("search", policy = ExecutionPolicy.CancelPrevious, showGlobalLoading = true)
        // The second launch cancels the first under CancelPrevious. Loading must stay on while the
        // newer task with the same key runs.
        executor.launch(scope = this, config = search) { delay(1_000) }
        runCurrent()
        val newer = executor.launch(scope = this, config = search) { delay(1_000) }
        runCurrent()
        assertTrue("the newer search still loads", loading.loadingState.value.isLoading)
        newer.join()
        assertFalse(loading.loadingState.value.isLoading)

        val upload = ExecutionConfig("upload", showGlobalLoading = true)
        // Both uploads run under one key. At 150 ms the shorter one has ended, but loading lasts
        // until the longer one ends at 200 ms.
        executor.launch(scope = this, config = upload) { delay(100) }
        val longer = executor.launch(scope = this, config = upload) { delay(200) }
        advanceTimeBy(150)
        assertTrue("the longer upload still loads", loading.loadingState.value.isLoading)
        longer.join()
        assertFalse(loading.loadingState.value.isLoading)
    }

    @Test
    fun tasksCancelledOnAnotherThreadStillStopLoadingAndRunOnFinally() = runBlocking {
        // Polling isRunning holds the registry lock now and then while the cancelled tasks clean up.
        repeat(50) {
            // A fresh controller and executor in each round keep state from an earlier round from
            // hiding a leftover loading entry.
            val controller = FeedbackModule.appFeedbackController()
            val threaded = ExecutionModule.taskExecutor(globalLoadingController = controller)
            // Dispatchers.Default runs the tasks, the poller and the cancellation on real threads.
            // Cleanup therefore races with isRunning calls, and 50 rounds give that race many
            // chances.
            val scope = CoroutineScope(Dispatchers.Default)
            val started = AtomicInteger()
            val finished = AtomicInteger()
            val poller = scope.launch { while (isActive) threaded.isRunning("k") }
            val jobs = List(20) {
                threaded.launch<Unit>(
                    scope = scope,
                    config = ExecutionConfig("k", showGlobalLoading = true),
                    onStart = { started.incrementAndGet() },
                    onFinally = { finished.incrementAndGet() },
                ) { awaitCancellation() }
            }
            // Waits until all 20 onStart callbacks have run, so every task is registered before
            // cancel("k").
            while (started.get() < 20) delay(1)
            threaded.cancel("k")
            jobs.joinAll()
            poller.cancelAndJoin()
            // Every task cancelled from another thread still reached onFinally and released its
            // loading entry.
            assertEquals(20, finished.get())
            assertFalse(controller.loadingState.value.isLoading)
        }
    }

    @Test
    fun cancelCancelAllAndIsRunning() = runTest {
        // A key with surrounding spaces is registered, looked up and cancelled in its trimmed form.
        val a = executor.launch(scope = this, config = ExecutionConfig("a ")) { awaitCancellation() }
        val b = executor.launch(scope = this, config = ExecutionConfig("b")) { awaitCancellation() }
        val c = executor.launch(scope = this, config = ExecutionConfig("c")) { awaitCancellation() }
        runCurrent()
        // A lookup with " a " finds the task launched as "a ".
        assertTrue(executor.isRunning(" a "))

        executor.cancel(" a ")
        runCurrent()
        assertTrue(a.isCancelled)
        assertFalse(executor.isRunning("a"))
        assertTrue(executor.isRunning("b"))

        // cancelAll cancels every registered key, here b and c.
        executor.cancelAll()
        runCurrent()
        assertTrue(b.isCancelled && c.isCancelled)
        assertFalse(executor.isRunning("c"))
    }

    @Test
    fun delegatePassesThroughToTheExecutor() = runTest {
        // The delegate wraps this same executor, so the tasks it starts share the executor's
        // registry.
        val delegate = ExecutionModule.executionDelegate(executor)
        var value = ""
        // onSuccess receives the block's result once the job completes.
        val job = delegate.executeTask(this, ExecutionConfig("d"), onSuccess = { it: String -> value = it }) {
            delay(100)
            "done"
        }
        runCurrent()
        assertTrue(delegate.isTaskRunning("d"))
        job.join()
        assertEquals("done", value)

        delegate.executeTask(this, ExecutionConfig("e")) { awaitCancellation() }
        runCurrent()
        // cancelTask by key removes "e" from the running set. cancelAllTasks below cancels the job
        // for "f".
        delegate.cancelTask("e")
        runCurrent()
        assertFalse(delegate.isTaskRunning("e"))
        val f = delegate.executeTask(this, ExecutionConfig("f")) { awaitCancellation() }
        runCurrent()
        delegate.cancelAllTasks()
        runCurrent()
        assertTrue(f.isCancelled)
    }
}
