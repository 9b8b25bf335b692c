package org.braritec.sircalibre.component.navigation.topbar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.braritec.sircalibre.component.text.SirCalibreText
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * Material 3 top app bar in one of the [SirCalibreTopAppBarStyle] layouts, colored from the
 * theme's topAppBar defaults.
 *
 * @param title Title text, in the text style the chosen layout gives its title.
 * @param modifier Optional root modifier.
 * @param style Bar layout.
 * @param subtitle Optional line below the title.
 * @param navigationIcon Leading navigation icon.
 * @param actions Trailing actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SirCalibreTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    style: SirCalibreTopAppBarStyle = SirCalibreTopAppBarStyle.Small,
    subtitle: String? = null,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) {
    val colors = SirCalibreTheme.componentDefaults.topAppBar.resolvedColors
    val barColors = TopAppBarDefaults.topAppBarColors(
        containerColor = colors.surface,
        navigationIconContentColor = colors.onSurface,
        titleContentColor = colors.onSurface,
        actionIconContentColor = colors.onSurfaceVariant,
    )
    val subtitleStyle = SirCalibreTheme.componentDefaults.topAppBar.resolvedTypography.bodyMedium
    val titleContent: @Composable () -> Unit = {
        Column {
            SirCalibreText(text = title, style = LocalTextStyle.current)
            if (subtitle != null) {
                SirCalibreText(text = subtitle, style = subtitleStyle, color = colors.onSurfaceVariant)
            }
        }
    }
    when (style) {
        SirCalibreTopAppBarStyle.Small ->
            TopAppBar(titleContent, modifier, navigationIcon, actions, colors = barColors)
        SirCalibreTopAppBarStyle.CenterAligned ->
            CenterAlignedTopAppBar(titleContent, modifier, navigationIcon, actions, colors = barColors)
        SirCalibreTopAppBarStyle.Medium ->
            MediumTopAppBar(titleContent, modifier, navigationIcon, actions, colors = barColors)
        SirCalibreTopAppBarStyle.Large ->
            LargeTopAppBar(titleContent, modifier, navigationIcon, actions, colors = barColors)
    }
}
