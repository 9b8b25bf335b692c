/*
 * Lays out a vertical section with an optional header row above caller-supplied content, and
 * contentSpacing sets every gap in the outer column. The header's left column stacks the title
 * over the subtitle and takes the width left over, while a small text button sits at the right.
 * Styles and colors default to SirCalibreSectionDefaults. The gap between title and subtitle comes
 * from the theme's section spacing, so both must be readable under the current theme.
 */
package org.braritec.sircalibre.component.layout.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import org.braritec.sircalibre.component.button.SirCalibreButtonSize
import org.braritec.sircalibre.component.button.SirCalibreTextButton
import org.braritec.sircalibre.component.text.SirCalibreText
import org.braritec.sircalibre.theme.SirCalibreTheme

@Composable
fun SirCalibreSection(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    actionLabel: String? = null,
    onActionClick: (() -> Unit)? = null,
    contentSpacing: Dp = SirCalibreSectionDefaults.contentSpacing,
    headerSpacing: Dp = SirCalibreSectionDefaults.headerSpacing,
    titleTextStyle: TextStyle = SirCalibreSectionDefaults.titleTextStyle,
    subtitleTextStyle: TextStyle = SirCalibreSectionDefaults.subtitleTextStyle,
    actionTextStyle: TextStyle = SirCalibreSectionDefaults.actionTextStyle,
    titleColor: Color = SirCalibreSectionDefaults.titleColor,
    subtitleColor: Color = SirCalibreSectionDefaults.subtitleColor,
    actionColor: Color = SirCalibreSectionDefaults.actionColor,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(contentSpacing),
    ) {
        // The header is drawn only if at least one of its parts would show. An action label
        // without a click handler, or a handler without a label, counts as absent, so with only
        // actionLabel = "See all" and onActionClick = null no header row appears.
        if (title != null || subtitle != null || (actionLabel != null && onActionClick != null)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(headerSpacing),
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) makes this column take only the width left after the button is
                // measured, so long titles wrap instead of pushing the action off the row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(
                        SirCalibreTheme.componentDefaults.section.resolvedSpacing.xs,
                    ),
                ) {
                    if (title != null) {
                        SirCalibreText(
                            text = title,
                            style = titleTextStyle,
                            color = titleColor,
                        )
                    }

                    if (subtitle != null) {
                        SirCalibreText(
                            text = subtitle,
                            style = subtitleTextStyle,
                            color = subtitleColor,
                        )
                    }
                }

                // This repeats the pair check from the header condition; both must be non-null,
                // which also lets onActionClick be passed as a non-null lambda.
                if (actionLabel != null && onActionClick != null) {
                    SirCalibreTextButton(
                        text = actionLabel,
                        onClick = onActionClick,
                        size = SirCalibreButtonSize.Small,
                        textStyle = actionTextStyle,
                        contentColor = actionColor,
                    )
                }
            }
        }

        // content runs in the outer Column's scope, so contentSpacing also spaces its own
        // children, not just the gap below the header.
        content()
    }
}
