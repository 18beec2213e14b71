package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.model.TableTypeModel
import net.daum.android.cafe.v5.domain.model.WriteSelectTableInfoModel
import net.daum.android.cafe.v5.domain.model.WriteSelectTableItemInfoModel
import net.daum.android.cafe.v5.domain.model.WriteSelectTableModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The write screen's table picker: the response's place lists and the search over all of them. */
class WriteSelectTableItemTest {
    private fun table(id: Long, name: String) = WriteSelectTableInfoModel(id, name, "https://img/$id", TableTypeModel.Public, 1)

    private val item = WriteSelectTableItem.from(
        WriteSelectTableModel(
            places = listOf(
                WriteSelectTableItemInfoModel(listOf(table(1, "고양이 모임"), table(2, "강아지")), "RECOMMEND"),
                WriteSelectTableItemInfoModel(listOf(table(1, "고양이 모임")), "FAVORITE"),
                WriteSelectTableItemInfoModel(listOf(table(3, "고양이 사진")), "CREATED"),
                WriteSelectTableItemInfoModel(listOf(table(9, "unknown")), "OTHER"),
            ),
            title = "t",
            parsedContent = "c",
        ),
    )

    @Test
    fun placesAreSortedIntoTheirListsByType() {
        assertEquals(listOf(1L, 2L), item.recommendTables.map { it.tableId })
        assertEquals(listOf(1L), item.favoriteTables.map { it.tableId })
        assertEquals(listOf(3L), item.createdTables.map { it.tableId })
        // No RECENT_VISITED place in the response: an empty list, and the unknown type is dropped.
        assertTrue(item.recentVisitTables.isEmpty())
        assertEquals("t", item.title)
        assertEquals("c", item.parsedContent)
    }

    @Test
    fun searchFindsEachTableOnceWithItsMatchPosition() {
        val found = item.getSearchResultTables("고양이")
        // Table 1 is both recommended and a favourite, but is listed once.
        assertEquals(listOf(1L, 3L), found.map { it.tableId })
        assertTrue(found.all { it.matchStartIndex == 0 })

        val byTail = item.getSearchResultTables("모임").single()
        assertEquals(1L, byTail.tableId)
        assertEquals(4, byTail.matchStartIndex)
        assertEquals(2, byTail.keywordLength)
        // The stored lists keep no match position.
        assertEquals(0, item.recommendTables.first().matchStartIndex)

        assertTrue(item.getSearchResultTables("없음").isEmpty())
        assertTrue(WriteSelectTableItem.empty().getSearchResultTables("고양이").isEmpty())
    }
}
