package org.braritec.sircalibre.component.icon

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

/**
 * SirCalibre's wrapper for [Icon].
 *
 * @param painter [Painter] to draw inside this Icon
 * @param contentDescription text used by accessibility services to describe what this icon
 *   represents. This should always be provided unless this icon is used for decorative purposes,
 *   and does not represent a meaningful action that a user can take. This text should be localized,
 *   such as by using [androidx.compose.ui.res.stringResource] or similar
 * @param modifier The modifier to be applied to the icon
 * @param size The size the icon should be drawn at
 * @param padding The padding around the icon
 * @param tint tint to be applied to [painter]. If [Color.Unspecified] is provided, then no tint is
 *   applied
 */
@Composable
fun SirCalibreIcon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: Dp = SirCalibreIconDefaults.size,
    padding: Dp = SirCalibreIconDefaults.padding,
    tint: Color = SirCalibreIconDefaults.tint,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // Order matters here. The caller's modifier wraps everything, then comes the click area, and
    // size and padding apply inside it. The click target spans the full size, while padding
    // shrinks only the drawing: size 24dp with padding 4dp leaves a 16dp glyph.
    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier =
            modifier
                .then(
                    if (onClick != null) {
                        // This is added only when onClick is set, so plain icons get no ripple,
                        // focus or Button role, and enabled and onClickLabel then have no effect.
                        // When enabled is false, taps are ignored and the icon is reported as
                        // disabled.
                        Modifier.clickable(
                            enabled = enabled,
                            onClickLabel = onClickLabel,
                            role = Role.Button,
                            onClick = onClick,
                        )
                    } else {
                        Modifier
                    },
                )
                .size(size)
                .padding(padding),
        tint = tint,
    )
}

/**
 * SirCalibre's wrapper for [Icon].
 *
 * @param imageVector [ImageVector] to draw inside this Icon
 * @param contentDescription text used by accessibility services to describe what this icon
 *   represents. This should always be provided unless this icon is used for decorative purposes,
 *   and does not represent a meaningful action that a user can take. This text should be localized,
 *   such as by using [androidx.compose.ui.res.stringResource] or similar
 * @param modifier The modifier to be applied to the icon.
 * @param size The size the icon should be drawn at
 * @param padding The padding around the icon
 * @param tint tint to be applied to [imageVector]. If [Color.Unspecified] is provided, then no tint
 *   is applied
 */
@Composable
fun SirCalibreIcon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: Dp = SirCalibreIconDefaults.size,
    padding: Dp = SirCalibreIconDefaults.padding,
    tint: Color = SirCalibreIconDefaults.tint,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // This uses the same modifier chain as the Painter overload. Keep both in step so the two
    // variants size, pad and respond to clicks alike.
    Icon(
        imageVector = imageVector,
        contentDescription = contentDescription,
        modifier =
            modifier
                .then(
                    if (onClick != null) {
                        Modifier.clickable(
                            enabled = enabled,
                            onClickLabel = onClickLabel,
                            role = Role.Button,
                            onClick = onClick,
                        )
                    } else {
                        Modifier
                    },
                )
                .size(size)
                .padding(padding),
        tint = tint,
    )
}
