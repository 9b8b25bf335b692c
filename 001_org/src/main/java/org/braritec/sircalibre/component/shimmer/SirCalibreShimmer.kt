package org.braritec.sircalibre.component.shimmer

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * A modifier that applies a shimmer effect to a composable.
 *
 * This modifier is typically used to indicate that content is loading or unavailable.
 * It draws a Brush with an animated gradient (the "shimmer" effect) over the
 * composable's shape.
 *
 * @param visible Whether the shimmer effect is active. If `false`, this modifier does nothing.
 * @param shape The shape to which the shimmer is drawn. Defaults to the theme's extra-small shape
 *   via [SirCalibreTheme.componentDefaults].
 * @param colors The colors used for the shimmer gradient. Defaults to [SirCalibreShimmerDefaults.colors].
 * @param animationSpec The animation specification for the shimmer effect. Defaults to [SirCalibreShimmerDefaults.animationSpec].
 * @return The modified [Modifier].
 *
 * Example:
 * ```
 * var isLoading by remember { mutableStateOf(true) }
 *
 * Column(
 *    modifier = Modifier
 *       .fillMaxWidth()
 *       .height(100.dp)
 *       .sirCalibreShimmer(visible = isLoading)
 * ) { ... }
 * ```
 */
fun Modifier.sirCalibreShimmer(
    visible: Boolean,
    shape: Shape? = null,
    colors: SirCalibreShimmerColors? = null,
    animationSpec: InfiniteRepeatableSpec<Float> = SirCalibreShimmerDefaults.animationSpec,
): Modifier = composed {
    // When hidden, nothing is added, so no transition runs and the content draws normally.
    if (!visible) return@composed this
    val shimmerColors = colors ?: SirCalibreShimmerDefaults.colors()
    val actualShape = shape ?: SirCalibreTheme.componentDefaults.shimmer.resolvedShapes.extraSmall
    val shimmerEffect = rememberInfiniteTransition(label = "ShimmerTransition")
    // Runs from -1 to 2 so the band starts fully left of the box and ends fully right of it. For a
    // width of 200 at 0.5, the gradient goes from (100,0) to (300,200), with the highlight at
    // (200,100).
    val translateAnim by shimmerEffect.animateFloat(
        initialValue = -1f,
        targetValue = 2f,
        animationSpec = animationSpec,
        label = "PlaceholderShimmerAnimation",
    )
    // Stays zero until the first layout callback, which then drives a recomposition.
    var containerSize by remember { mutableStateOf(IntSize.Zero) }
    // The brush is rebuilt on every animation frame because the animated value is a key.
    val brush = remember(translateAnim, containerSize, shimmerColors) {
        // Before the size is known, a flat base-colour brush is drawn instead.
        if (containerSize.width > 0) {
            Brush.linearGradient(
                colors = listOf(
                    shimmerColors.baseColor,
                    shimmerColors.highlightColor,
                    shimmerColors.baseColor,
                ),
                start = Offset(translateAnim * containerSize.width, 0f),
                end = Offset((translateAnim + 1f) * containerSize.width, containerSize.width.toFloat()),
            )
        } else {
            Brush.linearGradient(
                colors = listOf(shimmerColors.baseColor, shimmerColors.baseColor),
                start = Offset.Zero,
                end = Offset.Zero,
            )
        }
    }

    // The content is never drawn here, so only the filled shape shows while visible.
    this
        .onGloballyPositioned { containerSize = it.size }
        .drawWithContent {
            val outline: Outline = actualShape.createOutline(
                Size(containerSize.width.toFloat(), containerSize.height.toFloat()),
                layoutDirection,
                this
            )
            drawOutline(outline, brush)
        }
}
