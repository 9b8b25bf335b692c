/*
 * Names the six color variants a SirCalibreBadge can take.
 */
package org.braritec.sircalibre.component.data_display.badge

enum class SirCalibreBadgeVariant {
    Neutral,
    Primary,
    Info,
    Success,
    Warning,
    Error,
}
