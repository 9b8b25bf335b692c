/*
 * Tests SirCalibreSwipeRefresh. The folder should yield two renderPreviews entries, a downward
 * swipe on the content should call onRefresh once, and only a refreshing instance should show the
 * indeterminate indicator.
 */
package org.braritec.sircalibre.component.swipe_refresh

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.*
import androidx.compose.ui.unit.dp
import org.braritec.sircalibre.component.*
import org.braritec.sircalibre.component.text.SirCalibreText
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class SirCalibreSwipeRefreshTest {
    @Test
    fun previewsRender() = assertEquals(2, renderPreviews("swipe_refresh").size)

    @Test
    fun aPullOnTheContentCallsOnRefreshAndTheIndicatorSpinsWhileRefreshing() = runComposeUiTest {
        var refreshes = 0
        setThemed {
            Column {
                SirCalibreSwipeRefresh(false, { refreshes++ }, Modifier.size(300.dp).testTag("list")) {
                    LazyColumn(Modifier.fillMaxSize()) { items(30) { SirCalibreText("Row $it") } }
                }
                // This instance is refreshing with empty content, and it supplies the single
                // indicator counted below.
                SirCalibreSwipeRefresh(true, {}, Modifier.size(100.dp)) {}
            }
        }
        // Exactly one indicator is expected, so the idle instance shows none.
        onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertCountEquals(1)
        onNodeWithTag("list").performTouchInput { swipeDown() }
        // One swipe gives one onRefresh call. isRefreshing stays false, so the counter is the only
        // thing that changes.
        assertEquals(1, refreshes)
    }
}
