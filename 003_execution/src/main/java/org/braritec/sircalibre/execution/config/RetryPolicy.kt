package org.braritec.sircalibre.execution.config

import org.braritec.sircalibre.execution.error.AppExecutionError
import kotlin.time.Duration

/**
 * Defines retry behavior for transient failures.
 */
sealed interface RetryPolicy {

    /**
     * Disables automatic retry behavior.
     */
    data object None : RetryPolicy

    /**
     * Fixed-delay retry strategy.
     *
     * @property maxAttempts Maximum number of attempts.
     * @property delay Constant delay between attempts.
     * @property shouldRetry Predicate determining which failures should trigger retry. Equality
     * compares it by instance, so policies built with separately written lambdas are unequal.
     */
    data class Fixed(
        val maxAttempts: Int,
        val delay: Duration,
        val shouldRetry: (AppExecutionError) -> Boolean = ::defaultShouldRetry,
    ) : RetryPolicy {
        init {
            // copy() goes through the constructor, so these checks also apply to copied policies.
            // A zero delay passes.
            require(maxAttempts > 0) { "maxAttempts must be greater than zero." }
            require(delay.isNegative().not()) { "delay must not be negative." }
        }
    }

    /**
     * Exponential backoff retry strategy.
     *
     * @property maxAttempts Maximum number of attempts.
     * @property initialDelay Initial exponential backoff delay.
     * @property maximumDelay Upper limit for the computed delay.
     * @property multiplier Exponential growth factor.
     * @property shouldRetry Predicate determining which failures should trigger retry. Equality
     * compares it by instance, so policies built with separately written lambdas are unequal.
     */
    data class Exponential(
        val maxAttempts: Int,
        val initialDelay: Duration,
        val maximumDelay: Duration,
        val multiplier: Double = 2.0,
        val shouldRetry: (AppExecutionError) -> Boolean = ::defaultShouldRetry,
    ) : RetryPolicy {
        init {
            // copy() goes through the constructor, so these checks also apply to copied policies.
            require(maxAttempts > 0) { "maxAttempts must be greater than zero." }
            require(initialDelay.isNegative().not()) { "initialDelay must not be negative." }
            require(maximumDelay.isNegative().not()) { "maximumDelay must not be negative." }
            // This also rejects NaN, because NaN >= 1.0 is false.
            require(multiplier >= 1.0) { "multiplier must be greater than or equal to 1.0." }
        }
    }
}

/**
 * Timeouts, lost network, server and unknown errors are retried; authorization, forbidden,
 * not-found and validation failures are not. The when has no else branch, so adding an
 * AppExecutionError subtype fails to compile until it is classified here.
 */
private fun defaultShouldRetry(error: AppExecutionError): Boolean =
    when (error) {
        AppExecutionError.Timeout -> true
        AppExecutionError.NetworkUnavailable -> true
        is AppExecutionError.Server -> true
        is AppExecutionError.Unknown -> true
        AppExecutionError.Unauthorized -> false
        AppExecutionError.Forbidden -> false
        AppExecutionError.NotFound -> false
        is AppExecutionError.Validation -> false
    }
