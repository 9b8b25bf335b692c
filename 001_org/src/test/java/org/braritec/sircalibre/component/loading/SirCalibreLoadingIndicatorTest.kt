/*
 * Renders one loading indicator per size token and checks that each is an indeterminate spinner.
 * It also checks that the sizes map to widths of 16, 24 and 32 dp.
 */
package org.braritec.sircalibre.component.loading

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.*
import androidx.compose.ui.unit.dp
import org.braritec.sircalibre.component.setThemed
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class SirCalibreLoadingIndicatorTest {
    @Test
    fun showsAnIndeterminateSpinnerSizedFromTheLoadingTokens() = runComposeUiTest {
        setThemed {
            Column { SirCalibreLoadingSize.entries.forEach { SirCalibreLoadingIndicator(Modifier.testTag(it.name), it) } }
        }
        onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertCountEquals(3)
        // zip pairs the widths with the sizes in entries order, so the widths must stay in that
        // order.
        listOf(16, 24, 32).zip(SirCalibreLoadingSize.entries) { dp, size -> onNodeWithTag(size.name).assertWidthIsEqualTo(dp.dp) }
    }
}
