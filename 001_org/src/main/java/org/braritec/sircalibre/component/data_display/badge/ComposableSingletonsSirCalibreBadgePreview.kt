package org.braritec.sircalibre.component.data_display.badge

import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsSirCalibreBadgePreview {
    val badgeRowContent: @Composable FlowRowScope.() -> Unit =
        {
            SirCalibreBadge()
            SirCalibreBadge(count = 4)
            SirCalibreBadge(count = 120)
            SirCalibreBadge(
                label = "NEW",
                badgeVariant = SirCalibreBadgeVariant.Primary,
            )
            SirCalibreBadgeVariant.entries.forEach { variant ->
                SirCalibreBadge(
                    label = variant.name,
                    badgeVariant = variant,
                )
            }
        }

    /**
     * Kept as a val so the lambda is made once and shared.
     */
    val badgePreviewContent: @Composable () -> Unit =
        {
            FlowRow(content = badgeRowContent)
        }
}
