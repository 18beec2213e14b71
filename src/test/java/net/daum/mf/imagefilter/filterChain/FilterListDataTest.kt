package net.daum.mf.imagefilter.filterChain

import net.daum.mf.imagefilter.SelectedFilterList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class FilterListDataTest {

    @Test
    fun theChosenFiltersAreListedInTheirOrderWithTheirAliasesAndUnknownNamesDropped() {
        val selected = SelectedFilterList()
        val chosen = arrayListOf(
            selected.AliasInfo("V02", "Film"),
            selected.AliasInfo("NOPE", "x"),
            selected.AliasInfo("ORIGINAL", null),
        )
        val list = FilterListData().getSelectedFilterList(chosen)
        assertEquals(listOf("V02" to "Film", "ORIGINAL" to "ORIGINAL"), list.map { it.id to it.text })
    }

    @Test
    fun everyListedFilterButTheBlendOnesHasAChainToDrawWith() {
        val all = FilterListData().allFilterList.map { it.id }.toSet()
        assertEquals(26, all.size)
        for (id in all - setOf("B01", "B02")) assertNotNull(id, FilterListData.FILTER_LIST_DATA[id])
    }
}
