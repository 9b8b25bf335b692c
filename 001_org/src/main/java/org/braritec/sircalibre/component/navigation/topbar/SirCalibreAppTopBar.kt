package org.braritec.sircalibre.component.navigation.topbar

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * App top bar: navigation icon, title and user icon in one row. It is transparent while the
 * content is at the top and takes the surface color once [scrolledOffset] passes
 * [SirCalibreAppTopBarDefaults.ScrollAnimationThreshold], animating its container and icon colors.
 *
 * @param title Title content, placed after the navigation icon and given the remaining width.
 * @param modifier Optional root modifier.
 * @param navigationIcon Leading navigation icon.
 * @param userIcon Trailing user or account content.
 * @param scrolledOffset Current scroll offset of the content below, in pixels.
 */
@Composable
fun SirCalibreAppTopBar(
    title: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    userIcon: @Composable RowScope.() -> Unit = {},
    scrolledOffset: () -> Float = { 0f },
) {
    // The offset is read through derivedStateOf, so scrolling recomposes the bar only when it
    // crosses the threshold.
    val scrolled by remember(scrolledOffset) {
        derivedStateOf { scrolledOffset() > SirCalibreAppTopBarDefaults.ScrollAnimationThreshold }
    }
    val animationSpec = tween<Color>(durationMillis = SirCalibreAppTopBarDefaults.animationDurationMillis)
    val containerColor by animateColorAsState(
        targetValue = if (scrolled) {
            SirCalibreAppTopBarDefaults.scrolledContainerColor
        } else {
            SirCalibreAppTopBarDefaults.containerColor
        },
        animationSpec = animationSpec,
        label = "AppTopBarContainerColor",
    )
    val actionColor by animateColorAsState(
        targetValue = if (scrolled) {
            SirCalibreAppTopBarDefaults.scrolledActionColor
        } else {
            SirCalibreAppTopBarDefaults.actionColor
        },
        animationSpec = animationSpec,
        label = "AppTopBarActionColor",
    )

    CompositionLocalProvider(LocalContentColor provides actionColor) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(containerColor)
                .heightIn(min = 64.dp)
                .padding(horizontal = SirCalibreAppTopBarDefaults.horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(SirCalibreAppTopBarDefaults.contentSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            navigationIcon()
            Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                title()
            }
            userIcon()
        }
    }
}
