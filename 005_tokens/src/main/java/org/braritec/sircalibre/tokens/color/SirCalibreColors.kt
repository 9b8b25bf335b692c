package org.braritec.sircalibre.tokens.color

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Themed color roles. The order is the one SirCalibreThemeDefaults passes positionally: three hues
 * of four slots each, six background and surface slots, four status families of four slots each,
 * then borders, disabled states and the scrim.
 */
@Immutable
public data class SirCalibreColors(
    val primary: Color,
    val onPrimary: Color,
    val primaryContainer: Color,
    val onPrimaryContainer: Color,
    val secondary: Color,
    val onSecondary: Color,
    val secondaryContainer: Color,
    val onSecondaryContainer: Color,
    val tertiary: Color,
    val onTertiary: Color,
    val tertiaryContainer: Color,
    val onTertiaryContainer: Color,
    val background: Color,
    val onBackground: Color,
    val surface: Color,
    val onSurface: Color,
    val surfaceVariant: Color,
    val onSurfaceVariant: Color,
    val success: Color,
    val onSuccess: Color,
    val successContainer: Color,
    val onSuccessContainer: Color,
    val warning: Color,
    val onWarning: Color,
    val warningContainer: Color,
    val onWarningContainer: Color,
    val error: Color,
    val onError: Color,
    val errorContainer: Color,
    val onErrorContainer: Color,
    val info: Color,
    val onInfo: Color,
    val infoContainer: Color,
    val onInfoContainer: Color,
    val border: Color,
    val borderFocused: Color,
    val borderError: Color,
    val disabledContainer: Color,
    val disabledContent: Color,
    val scrim: Color,
)
