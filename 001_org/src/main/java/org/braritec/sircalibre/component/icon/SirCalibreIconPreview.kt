package org.braritec.sircalibre.component.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter

/**
 * A solid ColorPainter needs no drawable resource, so this preview renders without one.
 */
private val defaultPreview =
    @Composable {
        SirCalibreIcon(
            painter = ColorPainter(Color.Blue),
            contentDescription = "Information",
            tint = Color.Unspecified,
        )
    }
