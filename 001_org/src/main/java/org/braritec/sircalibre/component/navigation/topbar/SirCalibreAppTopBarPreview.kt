/*
 * Two design-time previews render the top bars inside SirCalibreTheme with placeholder content and
 * no-op click handlers. The first shows SirCalibreAppTopBar with Material icons and a constant
 * scroll offset. The second stacks the app bar above one SirCalibreTopAppBar for each style, so
 * they can be compared in one frame.
 */
package org.braritec.sircalibre.component.navigation.topbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.braritec.sircalibre.component.text.SirCalibreText
import org.braritec.sircalibre.theme.SirCalibreTheme

// ── Preview ───────────────────────────────────────────────────────────────────

@Preview
@Composable
private fun SirCalibreAppTopBarPreview() {
    // The wrapper provides the SirCalibreTheme values that the bar's defaults, typography and
    // colors read.
    SirCalibreTheme {
        // scrolledOffset returns a constant 0f, so the preview shows one fixed scroll position,
        // below ScrollAnimationThreshold.
        SirCalibreAppTopBar(
            title = { Text(text = "Library") },
            navigationIcon = {
                IconButton(onClick = {}) {
                    Icon(Icons.Filled.Menu, contentDescription = "Menu")
                }
            },
            userIcon = {
                IconButton(onClick = {}) {
                    Icon(Icons.Filled.AccountCircle, contentDescription = "Account")
                }
            },
            scrolledOffset = { 0f },
        )
    }
}

/**
 * Column places the bars top to bottom, so their heights and paddings can be compared directly.
 */
@Preview
@Composable
private fun SirCalibreTopBarStylesPreview() {
    SirCalibreTheme {
        Column {
            SirCalibreAppTopBar(
                navigationIcon = {
                    IconButton(
                        onClick = {},
                        modifier = Modifier.semantics { contentDescription = "Open menu" },
                    ) {
                        // A text glyph stands in for an icon, so the semantics modifier above
                        // supplies the spoken description.
                        Text(text = "☰")
                    }
                },
                title = {
                    SirCalibreText(
                        text = "SirCalibre",
                        style = SirCalibreTheme.typography.titleMedium
                    )
                },
                userIcon = {
                    IconButton(
                        onClick = {},
                        modifier = Modifier.semantics { contentDescription = "Open profile" },
                    ) {
                        // The 32 dp box with a primaryContainer background, and the initials
                        // centred in it, stand in for an avatar.
                        Box(
                            modifier = Modifier.size(32.dp).background(color = SirCalibreTheme.colors.primaryContainer),
                            contentAlignment = Alignment.Center
                        ) {
                            // The text uses fixed black rather than a theme color, so it does not
                            // follow theme changes.
                            SirCalibreText(
                                text = "MK",
                                color = Color.Black
                            )
                        }
                    }
                }
            )
            // Each call below sets a different style and one optional slot: a navigation icon,
            // none, a subtitle, then actions with a longer title.
            SirCalibreTopAppBar(
                title = "Small",
                style = SirCalibreTopAppBarStyle.Small,
                navigationIcon = { Text(text = "<") }
            )
            SirCalibreTopAppBar(
                title = "Center",
                style = SirCalibreTopAppBarStyle.CenterAligned
            )
            SirCalibreTopAppBar(
                title = "Medium title",
                style = SirCalibreTopAppBarStyle.Medium,
                subtitle = "Subtitle"
            )
            SirCalibreTopAppBar(
                title = "Large title that wraps safely",
                style = SirCalibreTopAppBarStyle.Large,
                actions = { Text(text = "?") }
            )
            // A right-to-left title with every other parameter left at its default.
            SirCalibreTopAppBar(title = "عنوان عربي")
        }
    }
}
