/*
 * Holds four opacity levels as an immutable value whose construction fails if any level lies
 * outside 0 to 1.
 */
package org.braritec.sircalibre.tokens.opacity

import androidx.compose.runtime.Immutable

/**
 * Opacity tokens for disabled, medium, strong and overlay states.
 */
@Immutable
data class SirCalibreOpacity(
    val disabled: Float = 0.38f,
    val medium: Float = 0.60f,
    val strong: Float = 0.87f,
    val overlay: Float = 0.45f,
) {
    init {
        // Also runs on copy(), so copy(overlay = 1.2f) throws IllegalArgumentException, while the
        // endpoints 0f and 1f pass.
        listOf(disabled, medium, strong, overlay).forEach { value ->
            require(value in 0f..1f) {
                "SirCalibre opacity values must be between 0f and 1f."
            }
        }
    }
}
