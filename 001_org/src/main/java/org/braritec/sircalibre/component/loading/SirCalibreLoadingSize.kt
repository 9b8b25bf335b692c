package org.braritec.sircalibre.component.loading

/**
 * Each size maps to the theme's loadingSmall, loadingMedium or loadingLarge token.
 */
enum class SirCalibreLoadingSize { Small, Medium, Large }
