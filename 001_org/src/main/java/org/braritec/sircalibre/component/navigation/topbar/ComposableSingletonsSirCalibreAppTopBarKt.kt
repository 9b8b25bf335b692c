package org.braritec.sircalibre.component.navigation.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Each member holds one shared empty lambda, so callers can pass a do-nothing slot without
 * building a new one each time.
 */
internal object ComposableSingletonsSirCalibreAppTopBarKt {
  public val emptyRowContent1: @Composable (RowScope.() -> Unit) = @Composable {
  }

  public val emptyRowContent3: @Composable (RowScope.() -> Unit) = @Composable {
  }

  public val emptyRowContent2: @Composable (RowScope.() -> Unit) = @Composable {
  }

  public val emptyContent: @Composable () -> Unit = @Composable {
  }
}
