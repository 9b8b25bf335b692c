package org.braritec.sircalibre.component.navigation.topbar

/**
 * Layout of a [SirCalibreTopAppBar], one per Material 3 top app bar.
 */
enum class SirCalibreTopAppBarStyle {
    Small,
    CenterAligned,
    Medium,
    Large,
}
