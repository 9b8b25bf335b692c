package org.braritec.sircalibre.tokens.motion

import androidx.compose.runtime.Immutable

/**
 * Motion durations published by SirCalibre.
 *
 * @property durationFastMillis Short micro-interaction duration.
 * @property durationMediumMillis Default component animation duration.
 * @property durationSlowMillis Longer emphasis transition duration.
 */
@Immutable
public data class SirCalibreMotion(
    val durationFastMillis: Int = 100,
    val durationMediumMillis: Int = 250,
    val durationSlowMillis: Int = 400,
) {
    init {
        // Only negative values are rejected. Zero passes, and fast <= medium <= slow is not
        // enforced, so copy() with any non-negative order succeeds.
        require(
            listOf(
                durationFastMillis,
                durationMediumMillis,
                durationSlowMillis,
            ).all { it >= 0 },
        ) {
            "SirCalibre motion durations must not be negative."
        }
    }
}
