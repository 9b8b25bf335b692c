/*
 * Runs suspending tasks under a per-key registry of Jobs, with an execution policy, an optional
 * global loading indicator, per-attempt timeouts, retries, and error mapping and reporting. Both
 * launch and execute register the current Job under the trimmed config key, start loading, run
 * performWithRetry, and finally unregister the Job. Loading stops only when no active Job is left
 * under the key. The activeJobs map is shared state guarded by jobsMutex; Jobs to cancel are
 * collected inside the lock and cancelled after it is released. Timeouts become mapped failures,
 * while any other cancellation is rethrown untouched.
 */
package org.braritec.sircalibre.execution.executor

import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.braritec.sircalibre.execution.config.ExecutionConfig
import org.braritec.sircalibre.execution.config.ExecutionPolicy
import org.braritec.sircalibre.execution.error.AppErrorMapper
import org.braritec.sircalibre.execution.error.AppExecutionError
import org.braritec.sircalibre.execution.extension.shouldReport
import org.braritec.sircalibre.execution.handler.AppCoroutineExceptionHandler
import org.braritec.sircalibre.execution.reporter.AppExceptionReporter
import org.braritec.sircalibre.execution.result.ExecutionResult
import org.braritec.sircalibre.feedback.GlobalLoadingController

internal class DefaultTaskExecutor(
    private val errorMapper: AppErrorMapper,
    private val exceptionReporter: AppExceptionReporter,
    private val coroutineExceptionHandler: AppCoroutineExceptionHandler,
    private val globalLoadingController: GlobalLoadingController? = null
) : TaskExecutor {

    /**
     * Guards every read and write of activeJobs, since launch, execute, cancel and isRunning can
     * run concurrently on different coroutines.
     */
    private val jobsMutex = Mutex()
    /**
     * Keyed by the trimmed key. A set can briefly hold finished Jobs until pruneCompletedLocked
     * drops them, and an empty set is always removed, so a missing key means nothing is running.
     */
    private val activeJobs = mutableMapOf<String, MutableSet<Job>>()

    override fun <T> launch(
        scope: CoroutineScope,
        config: ExecutionConfig,
        onStart: () -> Unit,
        onSuccess: suspend (T) -> Unit,
        onError: suspend (AppExecutionError) -> Unit,
        onFinally: () -> Unit,
        task: suspend CoroutineScope.() -> T
    ): Job {
        // The coroutine is named after the task, and the shared handler receives any exception
        // that escapes the catch blocks below.
        return scope.launch(CoroutineName(config.taskName) + coroutineExceptionHandler.handler) {
            val job = currentCoroutineContext()[Job]
                ?: error("Execution requires an active coroutine Job.")
            // Tracks whether this Job was registered, so the finally block cleans up only a
            // registered Job. A rejected launch still runs onFinally but never runs onStart.
            var accepted = false

            try {
                accepted = register(config, job)
                if (!accepted) return@launch

                runCallback(config, "onStart", onStart)
                startLoading(config)
                val result = performWithRetry(
                    config = config,
                    scope = this,
                    task = task
                )
                // Exceptions thrown by onSuccess are reported as callback failures and do not
                // reach the catch blocks, so onError is not called for them.
                runSuspendCallback(config, "onSuccess") { onSuccess(result) }
            } catch (cancellationException: CancellationException) {
                // TimeoutCancellationException is a subclass of CancellationException, so it must
                // be told apart here. Cancellation from cancel, cancelAll or CancelPrevious is
                // rethrown without calling onError.
                if (cancellationException !is TimeoutCancellationException) {
                    throw cancellationException
                }

                val error = mapFailure(cancellationException)
                reportFailureIfNeeded(cancellationException, error, config)
                runSuspendCallback(config, "onError") { onError(error) }
            } catch (throwable: Throwable) {
                val error = mapFailure(throwable)
                reportFailureIfNeeded(throwable, error, config)
                runSuspendCallback(config, "onError") { onError(error) }
            } finally {
                // This block also runs on cancellation; cleanup is protected by NonCancellable
                // inside cleanupAcceptedTask.
                if (accepted) {
                    cleanupAcceptedTask(config, job)
                }
                // Runs on every path: success, failure, timeout, cancellation and rejection.
                runCallback(config, "onFinally", onFinally)
            }
        }
    }

    override suspend fun <T> execute(
        config: ExecutionConfig,
        task: suspend CoroutineScope.() -> T
    ): ExecutionResult<T> = coroutineScope {
        // Inside coroutineScope this is the scope's own Job, so cancel(key) cancels the scope and
        // execute throws CancellationException to its caller.
        val job = currentCoroutineContext()[Job]
            ?: error("Execution requires an active coroutine Job.")
        val accepted = register(config, job)
        // Only IgnoreIfRunning can reject. In that case nothing is started, so no cleanup is
        // needed.
        if (!accepted) return@coroutineScope ExecutionResult.Ignored

        try {
            startLoading(config)
            ExecutionResult.Success(
                performWithRetry(
                    config = config,
                    scope = this,
                    task = task
                )
            )
        } catch (cancellationException: CancellationException) {
            if (cancellationException !is TimeoutCancellationException) {
                throw cancellationException
            }

            val error = mapFailure(cancellationException)
            reportFailureIfNeeded(cancellationException, error, config)
            ExecutionResult.Failure(error)
        } catch (throwable: Throwable) {
            val error = mapFailure(throwable)
            reportFailureIfNeeded(throwable, error, config)
            ExecutionResult.Failure(error)
        } finally {
            cleanupAcceptedTask(config, job)
        }
    }

    /**
     * The whole set is removed before cancelling. Each cancelled Job's own unregister then finds
     * no entry under the key, which returns true and stops loading.
     */
    override suspend fun cancel(key: String) {
        val normalizedKey = key.trim()
        val jobsToCancel = jobsMutex.withLock {
            activeJobs.remove(normalizedKey).orEmpty()
        }
        jobsToCancel.forEach { it.cancel() }
    }

    override suspend fun cancelAll() {
        val jobsToCancel = jobsMutex.withLock {
            val jobs = activeJobs.values.flatten()
            activeJobs.clear()
            jobs
        }
        jobsToCancel.forEach { it.cancel() }
    }

    override suspend fun isRunning(key: String): Boolean {
        val normalizedKey = key.trim()
        return jobsMutex.withLock {
            // Pruning first ensures that Jobs which have finished but not yet unregistered do not
            // count as running.
            pruneCompletedLocked(normalizedKey)
            activeJobs[normalizedKey].orEmpty().any { it.isActive }
        }
    }

    private suspend fun register(config: ExecutionConfig, job: Job): Boolean {
        // Stored under the trimmed key, the form cancel and isRunning look up.
        val normalizedKey = config.key.trim()
        val jobsToCancel = mutableListOf<Job>()
        val accepted = jobsMutex.withLock {
            pruneCompletedLocked(normalizedKey)
            // Parallel always accepts. IgnoreIfRunning accepts only when no active Job is stored
            // under the key. CancelPrevious replaces the stored set with the new Job.
            when (config.policy) {
                ExecutionPolicy.Parallel -> {
                    addJobLocked(normalizedKey, job)
                    true
                }

                ExecutionPolicy.IgnoreIfRunning -> {
                    val hasActiveJobs = activeJobs[normalizedKey].orEmpty().any { it.isActive }
                    if (hasActiveJobs) {
                        false
                    } else {
                        addJobLocked(normalizedKey, job)
                        true
                    }
                }

                ExecutionPolicy.CancelPrevious -> {
                    // The new Job is added only after the removal, so it is never in jobsToCancel.
                    // When an old Job later unregisters, it finds the new set, removes nothing and
                    // returns false, so the new task's loading is kept.
                    activeJobs.remove(normalizedKey)?.let(jobsToCancel::addAll)
                    addJobLocked(normalizedKey, job)
                    true
                }
            }
        }

        // Previous jobs are cancelled outside the lock.
        jobsToCancel.forEach { it.cancel() }
        return accepted
    }

    /**
     * Returns whether no active job is left under the key.
     */
    private suspend fun unregister(key: String, job: Job): Boolean {
        val normalizedKey = key.trim()
        return jobsMutex.withLock {
            // Example: Parallel Jobs A and B run under "k". When A finishes, {B} remains and the
            // result is false, so loading stays. When B finishes, the set empties, the key is
            // removed and the result is true.
            activeJobs[normalizedKey]?.remove(job)
            pruneCompletedLocked(normalizedKey)
            normalizedKey !in activeJobs
        }
    }

    private fun addJobLocked(key: String, job: Job) {
        // A set is created the first time a key gets a Job; linkedSetOf keeps insertion order.
        activeJobs.getOrPut(key, ::linkedSetOf).add(job)
    }

    private fun pruneCompletedLocked(key: String) {
        val jobs = activeJobs[key] ?: return
        jobs.removeAll { !it.isActive }
        if (jobs.isEmpty()) {
            activeJobs.remove(key)
        }
    }

    private fun startLoading(config: ExecutionConfig) {
        if (!config.showGlobalLoading) {
            return
        }

        // Does nothing when no controller was supplied.
        globalLoadingController?.startLoading(
            key = config.key,
            title = config.loadingTitle,
            description = config.loadingDescription
        )
    }

    private fun stopLoading(config: ExecutionConfig) {
        if (!config.showGlobalLoading) {
            return
        }

        globalLoadingController?.stopLoading(config.key)
    }

    private suspend fun cleanupAcceptedTask(config: ExecutionConfig, job: Job) {
        // The job leaves the registry first; loading for the key stops only when no other accepted
        // task under it still runs. NonCancellable lets a cancelled task wait for the lock, so
        // its cleanup is not cut short.
        if (withContext(NonCancellable) { unregister(config.key, job) }) {
            stopLoading(config)
        }
    }

    private suspend fun <T> performWithRetry(
        config: ExecutionConfig,
        scope: CoroutineScope,
        task: suspend CoroutineScope.() -> T
    ): T {
        // Counts the attempt that just failed, starting at 1, and is passed to shouldRetry as that
        // number.
        var attempt = 1
        // A null delay is treated as zero, so retries happen immediately.
        var currentDelay = config.retryPolicy.initialDelayOrNull()

        while (true) {
            try {
                return runSingleAttempt(config, scope, task)
            } catch (cancellationException: CancellationException) {
                // Only a timeout can be retried; other cancellation exits the loop at once.
                if (cancellationException !is TimeoutCancellationException) {
                    throw cancellationException
                }

                // The mapped error decides whether to retry, but the original exception is what
                // gets rethrown, so the caller maps it again.
                val error = mapFailure(cancellationException)
                if (!config.retryPolicy.shouldRetry(attempt, error)) {
                    throw cancellationException
                }

                // Trace: attempt 1 fails and shouldRetry(1, error) returns true. The loop waits
                // the initial delay, sets attempt to 2 and asks nextDelay for the next wait. The
                // delay itself stays cancellable.
                val delayToWait = currentDelay ?: Duration.ZERO
                if (delayToWait.isPositive()) {
                    delay(delayToWait)
                }
                attempt += 1
                currentDelay = config.retryPolicy.nextDelay(currentDelay)
            } catch (throwable: Throwable) {
                val error = mapFailure(throwable)
                if (!config.retryPolicy.shouldRetry(attempt, error)) {
                    throw throwable
                }

                val delayToWait = currentDelay ?: Duration.ZERO
                if (delayToWait.isPositive()) {
                    delay(delayToWait)
                }
                attempt += 1
                currentDelay = config.retryPolicy.nextDelay(currentDelay)
            }
        }
    }

    private suspend fun <T> runSingleAttempt(
        config: ExecutionConfig,
        scope: CoroutineScope,
        task: suspend CoroutineScope.() -> T
    ): T {
        // The task always receives the caller's scope, even when it runs on another dispatcher.
        suspend fun runTask(): T {
            val dispatcher = config.dispatcher
            return if (dispatcher == null) {
                task(scope)
            } else {
                withContext(dispatcher) { task(scope) }
            }
        }

        return if (config.timeout == null) {
            runTask()
        } else {
            // The timeout covers each attempt separately, not the total across retries.
            withTimeout(config.timeout) { runTask() }
        }
    }

    // Timeouts are mapped as failures; any other cancellation is propagated.
    private fun mapFailure(throwable: Throwable): AppExecutionError {
        if (throwable is CancellationException && throwable !is TimeoutCancellationException) {
            throw throwable
        }

        return errorMapper.map(throwable)
    }

    private fun reportFailureIfNeeded(
        throwable: Throwable,
        error: AppExecutionError,
        config: ExecutionConfig
    ) {
        // Reporting needs both the per-task flag and the error's own shouldReport to be true.
        if (!config.reportFailure || !error.shouldReport()) {
            return
        }

        exceptionReporter.report(
            throwable = throwable,
            context = config.toExecutionContext()
        )
    }

    /**
     * Cancellation is rethrown so that a callback cannot swallow it. Any other exception is
     * reported and then dropped, so a faulty callback does not fail the task.
     */
    private inline fun runCallback(
        config: ExecutionConfig,
        callbackName: String,
        callback: () -> Unit
    ) {
        try {
            callback()
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (throwable: Throwable) {
            reportCallbackFailure(throwable, config, callbackName)
        }
    }

    private suspend inline fun runSuspendCallback(
        config: ExecutionConfig,
        callbackName: String,
        callback: suspend () -> Unit
    ) {
        try {
            callback()
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (throwable: Throwable) {
            reportCallbackFailure(throwable, config, callbackName)
        }
    }

    private fun reportCallbackFailure(
        throwable: Throwable,
        config: ExecutionConfig,
        callbackName: String
    ) {
        // The extra "callback" entry records which of onStart, onSuccess, onError or onFinally
        // threw.
        exceptionReporter.report(
            throwable = throwable,
            context = config.toExecutionContext(
                extraMetadata = mapOf("callback" to callbackName)
            )
        )
    }
}
