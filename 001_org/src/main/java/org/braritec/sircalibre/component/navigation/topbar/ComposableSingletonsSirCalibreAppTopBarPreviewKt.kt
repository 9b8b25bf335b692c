package org.braritec.sircalibre.component.navigation.topbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import org.braritec.sircalibre.component.text.SirCalibreText
import org.braritec.sircalibre.theme.SirCalibreTheme

internal object ComposableSingletonsSirCalibreAppTopBarPreviewKt {
  public val menuIcon: @Composable () -> Unit = @Composable {
    Text(text = "☰")
  }

  public val menuButton: @Composable () -> Unit = @Composable {
    // The click does nothing here; the content description gives screen readers a label, since the
    // icon is just a text glyph.
    IconButton(
      onClick = {},
      modifier = Modifier.semantics { contentDescription = "Open menu" },
      content = menuIcon
    )
  }

  public val workspaceTitle: @Composable (RowScope.() -> Unit) = @Composable {
    SirCalibreText(
      text = "SirCalibre",
      style = SirCalibreTheme.typography.titleMedium
    )
  }

  public val profileAvatar: @Composable () -> Unit = @Composable {
    Box(
      modifier = Modifier.size(32.dp).background(color = SirCalibreTheme.colors.primaryContainer),
      contentAlignment = Alignment.Center
    ) {
      // The initials use fixed black instead of a theme color, so their color stays the same in
      // any theme.
      SirCalibreText(
        text = "MK",
        color = Color.Black
      )
    }
  }

  public val profileButton: @Composable (RowScope.() -> Unit) = @Composable {
    IconButton(
      onClick = {},
      modifier = Modifier.semantics { contentDescription = "Open profile" },
      content = profileAvatar
    )
  }

  public val backIcon: @Composable () -> Unit = @Composable {
    Text(text = "<")
  }

  public val helpAction: @Composable (RowScope.() -> Unit) = @Composable {
    Text(text = "?")
  }

  /**
   * Stacks the app bar and each top bar style in one column so they can be compared.
   */
  public val previewContent: @Composable () -> Unit = @Composable {
    Column {
      SirCalibreAppTopBar(
        startContent = menuButton,
        workspaceContent = workspaceTitle,
        accountContent = profileButton
      )
      SirCalibreTopAppBar(
        title = "Small",
        style = SirCalibreTopAppBarStyle.Small,
        navigationIcon = backIcon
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
      // A long title shows how the Large style wraps over more than one line.
      SirCalibreTopAppBar(
        title = "Large title that wraps safely",
        style = SirCalibreTopAppBarStyle.Large,
        actions = helpAction
      )
      // Arabic-script title with no other arguments, so it shows the defaults with right-to-left
      // text.
      SirCalibreTopAppBar(title = "عنوان عربي")
    }
  }
}
