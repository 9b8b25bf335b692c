/*
 * Groups theme defaults per UI component kind into one immutable value, holding one
 * SirCalibreComponentThemeDefaults per component such as button, card, dialog or textField. Every
 * property defaults to a freshly built SirCalibreComponentThemeDefaults(), so the no-argument
 * constructor yields a complete set. Being a data class, its generated copy() lets a caller
 * replace one component's entry, e.g. copy(chip = customChip), leaving all others as they were.
 * appTopBar and topAppBar are separate properties and are set independently.
 */
package org.braritec.sircalibre.theme

import androidx.compose.runtime.Immutable

/**
 * Tells the Compose compiler that no public property of an instance changes after construction, so
 * composables receiving it can be skipped when the new value equals the old one under data class
 * equality across every property. Keep that promise by building a new instance through copy()
 * rather than mutating a held SirCalibreComponentThemeDefaults.
 */
@Immutable
public data class SirCalibreComponentDefaults(
    val button: SirCalibreComponentThemeDefaults = SirCalibreComponentThemeDefaults(),
    val textButton: SirCalibreComponentThemeDefaults = SirCalibreComponentThemeDefaults(),
    val card: SirCalibreComponentThemeDefaults = SirCalibreComponentThemeDefaults(),
    val carousel: SirCalibreComponentThemeDefaults = SirCalibreComponentThemeDefaults(),
    val badge: SirCalibreComponentThemeDefaults = SirCalibreComponentThemeDefaults(),
    val chip: SirCalibreComponentThemeDefaults = SirCalibreComponentThemeDefaults(),
    val dialog: SirCalibreComponentThemeDefaults = SirCalibreComponentThemeDefaults(),
    val icon: SirCalibreComponentThemeDefaults = SirCalibreComponentThemeDefaults(),
    val iconButton: SirCalibreComponentThemeDefaults = SirCalibreComponentThemeDefaults(),
    val image: SirCalibreComponentThemeDefaults = SirCalibreComponentThemeDefaults(),
    val divider: SirCalibreComponentThemeDefaults = SirCalibreComponentThemeDefaults(),
    val scaffold: SirCalibreComponentThemeDefaults = SirCalibreComponentThemeDefaults(),
    val section: SirCalibreComponentThemeDefaults = SirCalibreComponentThemeDefaults(),
    val loading: SirCalibreComponentThemeDefaults = SirCalibreComponentThemeDefaults(),
    val message: SirCalibreComponentThemeDefaults = SirCalibreComponentThemeDefaults(),
    val bottomBar: SirCalibreComponentThemeDefaults = SirCalibreComponentThemeDefaults(),
    val appTopBar: SirCalibreComponentThemeDefaults = SirCalibreComponentThemeDefaults(),
    val topAppBar: SirCalibreComponentThemeDefaults = SirCalibreComponentThemeDefaults(),
    val numericKeyboard: SirCalibreComponentThemeDefaults = SirCalibreComponentThemeDefaults(),
    val otp: SirCalibreComponentThemeDefaults = SirCalibreComponentThemeDefaults(),
    val bottomSheet: SirCalibreComponentThemeDefaults = SirCalibreComponentThemeDefaults(),
    val loadingOverlay: SirCalibreComponentThemeDefaults = SirCalibreComponentThemeDefaults(),
    val shimmer: SirCalibreComponentThemeDefaults = SirCalibreComponentThemeDefaults(),
    val snackbar: SirCalibreComponentThemeDefaults = SirCalibreComponentThemeDefaults(),
    val swipeRefresh: SirCalibreComponentThemeDefaults = SirCalibreComponentThemeDefaults(),
    val text: SirCalibreComponentThemeDefaults = SirCalibreComponentThemeDefaults(),
    val textField: SirCalibreComponentThemeDefaults = SirCalibreComponentThemeDefaults(),
    val timer: SirCalibreComponentThemeDefaults = SirCalibreComponentThemeDefaults(),
    val toggle: SirCalibreComponentThemeDefaults = SirCalibreComponentThemeDefaults(),
)
