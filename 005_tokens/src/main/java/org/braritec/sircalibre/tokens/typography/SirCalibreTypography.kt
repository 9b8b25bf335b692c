package org.braritec.sircalibre.tokens.typography

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/**
 * Text styles published by SirCalibre, in the order createSirCalibreTypography builds them.
 */
@Immutable
public data class SirCalibreTypography(
    val displayLarge: TextStyle,
    val displayMedium: TextStyle,
    val displaySmall: TextStyle,
    val headingLarge: TextStyle,
    val headingMedium: TextStyle,
    val headingSmall: TextStyle,
    val titleLarge: TextStyle,
    val titleMedium: TextStyle,
    val titleSmall: TextStyle,
    val bodyLarge: TextStyle,
    val bodyMedium: TextStyle,
    val bodySmall: TextStyle,
    val labelLarge: TextStyle,
    val labelMedium: TextStyle,
    val labelSmall: TextStyle,
    val caption: TextStyle,
)

/**
 * The primary family sets display, heading, title and label styles; the secondary family sets body
 * styles and the caption, and is the primary family unless given.
 */
@Immutable
public data class SirCalibreFontFamilies(
    val primary: FontFamily,
    val secondary: FontFamily = primary,
)
