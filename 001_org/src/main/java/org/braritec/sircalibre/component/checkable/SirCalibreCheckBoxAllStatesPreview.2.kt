package org.braritec.sircalibre.component.checkable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * Renders each checkbox state once, bare and then labeled, so the whole set can be compared in a
 * single preview.
 */
@Preview
@Composable
private fun SirCalibreCheckBoxAllStatesPreview() =
    SirCalibreTheme(false) {
        Column(
            modifier = Modifier.padding(18.dp)
        ) {
            SirCalibreCheckBox()
            SirCalibreCheckBox(checked = true)
            SirCalibreCheckBox(enabled = false)
            SirCalibreCheckBox(state = SirCalibreCheckState.Intermediate)
            SirCalibreLabeledCheckBox(
                label = { BodyMd("Show content") }
            )
            SirCalibreLabeledCheckBox(
                checked = true,
                label = { BodyMd("Show content") }
            )
            SirCalibreLabeledCheckBox(
                checked = true,
                enabled = false,
                label = { BodyMd("Show content") }
            )
            SirCalibreLabeledCheckBox(
                state = SirCalibreCheckState.Intermediate,
                label = { BodyMd("Select these items") }
            )
        }
    }

// Check mark tinted with the theme's onSuccess color.
private val PreviewCheckIcon: ImageVector
    /**
     * Reading SirCalibreTheme.colors needs a composable getter, so a new vector is built on every
     * access instead of being cached.
     */
    @Composable
    get() = ImageVector.Builder(
        name = "PreviewCheck",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).path(
        fill = SolidColor(SirCalibreTheme.colors.onSuccess)
    ) {
        // Outline in a 24 by 24 viewport: each stroke is about 2 units wide (1.41 across each
        // diagonal). close() joins (19.59, 5.59) back to this start.
        moveTo(9f, 16.17f)
        lineTo(4.83f, 12f)
        lineTo(3.41f, 13.41f)
        lineTo(9f, 19f)
        lineTo(21f, 7f)
        lineTo(19.59f, 5.59f)
        close()
    }.build()
