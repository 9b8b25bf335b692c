/*
 * Checks that motion durations below zero and opacity values outside zero to one, NaN included,
 * are refused with IllegalArgumentException both when built directly and when made through copy.
 * Zero durations and an opacity of exactly one are accepted.
 */
package org.braritec.sircalibre.tokens

import org.braritec.sircalibre.tokens.motion.SirCalibreMotion
import org.braritec.sircalibre.tokens.opacity.SirCalibreOpacity
import org.junit.Assert.assertEquals
import org.junit.Test

class TokenRulesTest {
    private fun rejects(build: () -> Any) {
        try {
            build()
            // This error is not an IllegalArgumentException, so the catch below lets it through,
            // and a builder that returns normally fails the test.
            throw AssertionError("expected a rejection")
        } catch (expected: IllegalArgumentException) {
        }
    }

    @Test
    fun motionRejectsNegativeDurationsOnly() {
        rejects { SirCalibreMotion(durationFastMillis = -1) }
        rejects { SirCalibreMotion().copy(durationSlowMillis = -1) }
        assertEquals(0, SirCalibreMotion(0, 0, 0).durationMediumMillis)
    }

    @Test
    fun opacityRejectsValuesOutsideZeroToOne() {
        rejects { SirCalibreOpacity(disabled = -0.1f) }
        rejects { SirCalibreOpacity(overlay = 1.1f) }
        rejects { SirCalibreOpacity().copy(medium = Float.NaN) }
        assertEquals(1f, SirCalibreOpacity(strong = 1f).strong)
    }
}
