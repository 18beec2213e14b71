/*
 * Holds a board id and name for the multi-select search filter, built from a searchable board or
 * from a board, with a check flag that starts selected.
 */
package net.daum.android.cafe.activity.cafe.search

import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.search.SearchableBoard

data class SearchContentsBoard(
    val fldId: String,
    val fldName: String
) {
    companion object {
        fun from(board: SearchableBoard): SearchContentsBoard = SearchContentsBoard(fldId = board.fldid, fldName = board.fldname)

        /**
         * Returns null for a null board or one whose id is null or empty; any other board must
         * also have a non-null name.
         */
        fun from(board: Board?): SearchContentsBoard? =
            board?.takeIf { b -> !b.fldid.isNullOrEmpty() }?.let { SearchContentsBoard(it.fldid!!, it.name!!) }
    }

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode and copy.
     */
    var isChecked: Boolean = true
}
