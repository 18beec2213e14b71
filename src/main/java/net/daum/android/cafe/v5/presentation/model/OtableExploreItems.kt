/*
 * Wraps one page of explore tables for paging, with canPaginate simply reporting hasMore to the
 * Pageable contract.
 */
package net.daum.android.cafe.v5.presentation.model

import unnamed.Pageable
import net.daum.android.cafe.v5.domain.model.OtableCategoryTablesResultModel

data class OtableExploreItems(
    override val items: List<OtableExploreItem>,
    val hasMore: Boolean
) : Pageable {
    override val canPaginate: Boolean
        get() = hasMore

    companion object {
        /**
         * hasMore compares the full id list with the count loaded so far plus this page; for
         * example, 50 ids, 40 shown and 10 new gives 50 > 50, which is false.
         */
        fun from(currentTotalCount: Int, model: OtableCategoryTablesResultModel, allTableIds: List<Long>) = OtableExploreItems(
            items = model.tables.map { OtableExploreItem.from(it) },
            hasMore = allTableIds.size > (currentTotalCount + model.tables.size)
        )
    }
}
