/*
 * Request result carrying the searchable board list, exposed read-only through getBoardList.
 */
package net.daum.android.cafe.model.search

import net.daum.android.cafe.model.RequestResult

data class SearchableBoards(
    private val folderList: List<SearchableBoard>
) : RequestResult() {

    fun getBoardList(): List<SearchableBoard> {
        return folderList
    }
}
