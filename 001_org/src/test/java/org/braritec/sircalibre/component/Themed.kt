package org.braritec.sircalibre.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.runComposeUiTest
import org.braritec.sircalibre.theme.SirCalibreTheme

@OptIn(ExperimentalTestApi::class)
fun ComposeUiTest.setThemed(content: @Composable () -> Unit) =
    setContent { SirCalibreTheme(darkTheme = false, content = content) }

/** Composes [block] once inside SirCalibreTheme and returns what it read. */
@OptIn(ExperimentalTestApi::class)
fun <T> readThemed(block: @Composable () -> T): T {
    var value: T? = null
    runComposeUiTest {
        setThemed { value = block() }
        waitForIdle()
    }
    return value!!
}

/** The colour of the pixel at ([x], [y]) of the node tagged [tag]. */
@OptIn(ExperimentalTestApi::class)
fun ComposeUiTest.pixel(tag: String, x: Int, y: Int): Color = onNodeWithTag(tag).captureToImage().toPixelMap()[x, y]
