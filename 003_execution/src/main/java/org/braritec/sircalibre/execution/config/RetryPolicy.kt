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
     * @property shouldRetry Predicate determining which failures should trigger retry.
     */
    class Fixed(
        val maxAttempts: Int,
        val delay: Duration,
        val shouldRetry: (AppExecutionError) -> Boolean = ::defaultShouldRetry,
    ) : RetryPolicy {
        /**
         * The component functions allow destructuring, e.g. val (attempts, delay, predicate) =
         * policy.
         */
        operator fun component1(): Int = maxAttempts

        operator fun component2(): Duration = delay

        operator fun component3(): (AppExecutionError) -> Boolean = shouldRetry

        /**
         * Creates a copy of this [RetryPolicy].
         *
         * @param maxAttempts The maximum number of attempts.
         * @param delay The fixed delay between attempts.
         * @param shouldRetry The retry predicate.
         */
        fun copy(
            maxAttempts: Int = this.maxAttempts,
            delay: Duration = this.delay,
            shouldRetry: (AppExecutionError) -> Boolean = this.shouldRetry,
        ): Fixed = Fixed(maxAttempts, delay, shouldRetry)

        override fun toString(): String {
            return "Fixed(maxAttempts=$maxAttempts, delay=$delay, shouldRetry=$shouldRetry)"
        }

        /**
         * This must hash the same fields that equals compares; changing one without the other
         * breaks hash-based collections.
         */
        override fun hashCode(): Int {
            var result = maxAttempts
            result = 31 * result + delay.hashCode()
            result = 31 * result + shouldRetry.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Fixed) return false

            if (maxAttempts != other.maxAttempts) return false
            if (delay != other.delay) return false
            // Function values compare by instance, so two policies built with separately written
            // lambdas are unequal even when the lambdas behave the same.
            if (shouldRetry != other.shouldRetry) return false

            return true
        }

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
     * @property shouldRetry Predicate determining which failures should trigger retry.
     */
    class Exponential(
        val maxAttempts: Int,
        val initialDelay: Duration,
        val maximumDelay: Duration,
        val multiplier: Double = 2.0,
        val shouldRetry: (AppExecutionError) -> Boolean = ::defaultShouldRetry,
    ) : RetryPolicy {
        /**
         * The component functions follow constructor order, so destructuring reads attempts,
         * initialDelay, maximumDelay, multiplier, predicate.
         */
        operator fun component1(): Int = maxAttempts

        operator fun component2(): Duration = initialDelay

        operator fun component3(): Duration = maximumDelay

        operator fun component4(): Double = multiplier

        operator fun component5(): (AppExecutionError) -> Boolean = shouldRetry

        /**
         * Creates a copy of this [RetryPolicy].
         *
         * @param maxAttempts The maximum number of attempts.
         * @param initialDelay The initial exponential backoff delay.
         * @param maximumDelay The upper limit for the computed delay.
         * @param multiplier The exponential growth factor.
         * @param shouldRetry The retry predicate.
         */
        fun copy(
            maxAttempts: Int = this.maxAttempts,
            initialDelay: Duration = this.initialDelay,
            maximumDelay: Duration = this.maximumDelay,
            multiplier: Double = this.multiplier,
            shouldRetry: (AppExecutionError) -> Boolean = this.shouldRetry,
        ): Exponential = Exponential(maxAttempts, initialDelay, maximumDelay, multiplier, shouldRetry)

        override fun toString(): String {
            return "Exponential(maxAttempts=$maxAttempts, initialDelay=$initialDelay, maximumDelay=$maximumDelay, multiplier=$multiplier, shouldRetry=$shouldRetry)"
        }

        /**
         * This must hash the same fields that equals compares, in step with equals.
         */
        override fun hashCode(): Int {
            var result = maxAttempts
            result = 31 * result + initialDelay.hashCode()
            result = 31 * result + maximumDelay.hashCode()
            result = 31 * result + multiplier.hashCode()
            result = 31 * result + shouldRetry.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Exponential) return false

            if (maxAttempts != other.maxAttempts) return false
            if (initialDelay != other.initialDelay) return false
            if (maximumDelay != other.maximumDelay) return false
            // compareTo gives the bitwise equality that Double.hashCode relies on, which keeps
            // equals and hashCode consistent.
            if (multiplier.compareTo(other.multiplier) != 0) return false
            if (shouldRetry != other.shouldRetry) return false

            return true
        }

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
