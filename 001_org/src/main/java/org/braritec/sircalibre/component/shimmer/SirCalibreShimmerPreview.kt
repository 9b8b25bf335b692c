/*
 * A design-time preview of a profile row, with a circular avatar beside a name and a job title,
 * that can switch between a loading skeleton and real content. One remembered isLoading flag is
 * flipped by the button and passed as visible to each sirCalibreShimmer call. All three
 * placeholders therefore change in the same recomposition. The whole tree sits inside
 * SirCalibreTheme so that colors, spacing and typography resolve from the theme.
 */
package org.braritec.sircalibre.component.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.braritec.sircalibre.component.text.SirCalibreText
import org.braritec.sircalibre.theme.SirCalibreTheme

@Preview
@Composable
private fun SirCalibreShimmerSmartModifierPreview() {
    // Starts as true, so the preview opens in the skeleton state, and remember keeps the flag
    // across recompositions so each button click persists.
    var isLoading by remember {
        mutableStateOf(true)
    }
    SirCalibreTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(SirCalibreTheme.colors.background)
                .padding(SirCalibreTheme.spacing.lg),
            verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.lg)
        ) {
            Button(
                onClick = {
                    isLoading = !isLoading
                }
            ) {
                // The label names the state a click leads to, so while isLoading is true it reads
                // "Show Content".
                Text(text = if (isLoading) "Show Content" else "Show Skeleton")
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // sirCalibreShimmer comes ahead of background in the chain, so it wraps the filled
                // 64 dp circle. It gets the same CircleShape, so both follow one outline.
                Box(
                    modifier = Modifier
                        .size(64.dp)
                        .sirCalibreShimmer(
                            visible = isLoading,
                            shape = CircleShape
                        )
                        .background(
                            color = SirCalibreTheme.colors.primaryContainer,
                            shape = CircleShape
                        )
                )
                // A fixed md gap separates the avatar from the text column in both states.
                Spacer(
                    modifier = Modifier.width(SirCalibreTheme.spacing.md)
                )
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Both text lines call the modifier without a shape, which leaves it at its
                    // default. They read the same isLoading as the avatar.
                    SirCalibreText(
                        text = "Jane Doe",
                        modifier = Modifier
                            .sirCalibreShimmer(visible = isLoading),
                        style = SirCalibreTheme.typography.titleMedium
                    )
                    SirCalibreText(
                        text = "Software Engineer",
                        modifier = Modifier
                            .sirCalibreShimmer(visible = isLoading),
                        style = SirCalibreTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}
