/*
 * Checks the Layer and SearchType mappings. search_btn_2 and search_btn_3 report search_btn as
 * their code, and hotplace_more reports its own name. Each SearchType points to its own layer.
 */
package net.daum.android.cafe.external.tiara

import org.junit.Assert.assertEquals
import org.junit.Test

class LayerTest {
    @Test
    fun variantLayersReportTheirParentsCodeAndOthersTheirOwnName() {
        assertEquals("search_btn", Layer.search_btn_2.code)
        assertEquals("search_btn", Layer.search_btn_3.code)
        assertEquals("통검버튼", Layer.search_btn_2.actionName)
        assertEquals("hotplace_more", Layer.hotplace_more.code)
    }

    @Test
    fun searchTypesAreLoggedUnderTheirOwnLayers() {
        assertEquals("search_recommend", SearchType.suggest.tiaraLayer.code)
        assertEquals("search_keyword_trend", SearchType.trend.tiaraLayer.code)
    }
}
