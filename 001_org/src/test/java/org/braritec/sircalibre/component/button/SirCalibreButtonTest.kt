package org.braritec.sircalibre.component.button

import org.braritec.sircalibre.component.renderPreviews
import org.junit.Assert.assertEquals
import org.junit.Test

class SirCalibreButtonTest {
    @Test
    fun previewsRender() {
        assertEquals(4, renderPreviews("button").size)
    }
}
