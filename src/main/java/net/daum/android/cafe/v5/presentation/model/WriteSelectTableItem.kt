/*
 * Groups the tables the write screen offers into four lists, filled from the domain model by
 * matching each place's type key, and searches across them. allTables merges the lists once, at
 * construction, keeping the first entry per tableId, so a search sees each table once.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.model.WriteSelectTableInfoModel
import net.daum.android.cafe.v5.domain.model.WriteSelectTableItemInfoModel
import net.daum.android.cafe.v5.domain.model.WriteSelectTableModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper
import net.daum.android.cafe.v5.presentation.model.WriteSelectTableListType.CreatedTables
import net.daum.android.cafe.v5.presentation.model.WriteSelectTableListType.Favorite
import net.daum.android.cafe.v5.presentation.model.WriteSelectTableListType.RecentlyVisited
import net.daum.android.cafe.v5.presentation.model.WriteSelectTableListType.Recommend

class WriteSelectTableItem(
    val recommendTables: List<WriteSelectTableInfo> = emptyList(),
    val recentVisitTables: List<WriteSelectTableInfo> = emptyList(),
    val favoriteTables: List<WriteSelectTableInfo> = emptyList(),
    val createdTables: List<WriteSelectTableInfo> = emptyList(),
    val title: String = "",
    val parsedContent: String = ""
) {
    // 테이블 전체 검색에서 중복 제거용
    private val allTables = (recommendTables + recentVisitTables + favoriteTables + createdTables)
        .distinctBy { it.tableId }

    /**
     * Hands the merged list to mapKeywordMatchInfo and copies each element it returns with the
     * reported start index and keyword length; the four source lists are not changed.
     */
    fun getSearchResultTables(keyword: String): List<WriteSelectTableInfo> {
        return allTables.mapKeywordMatchInfo(keyword) { element, startIndex, keywordLength ->
            element.copy(matchStartIndex = startIndex, keywordLength = keywordLength)
        }
    }

    companion object : ModelMapper<WriteSelectTableModel, WriteSelectTableItem> {
        override fun from(model: WriteSelectTableModel): WriteSelectTableItem {
            // Takes the first place whose type equals the enum key; a missing place or null tables
            // gives an empty list.
            fun getTables(type: WriteSelectTableListType): List<WriteSelectTableInfo> {
                return model.places.find { it.type == type.key }?.tables?.map {
                    WriteSelectTableInfo.from(it)
                } ?: emptyList()
            }

            // Duplicates across lists are kept here and merged only for search, where the order
            // recommend, recent, favorite, created decides which copy stays.
            val recommendTables = getTables(Recommend)
            val createdTables = getTables(CreatedTables)
            val recentTables = getTables(RecentlyVisited)
            val favoriteTables = getTables(Favorite)
            return WriteSelectTableItem(
                recommendTables = recommendTables,
                recentVisitTables = recentTables,
                favoriteTables = favoriteTables,
                createdTables = createdTables,
                title = model.title,
                parsedContent = model.parsedContent
            )
        }

        fun empty() = WriteSelectTableItem()
    }
}
