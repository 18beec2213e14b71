/*
 * Holds one trend keyword item and checks whether it has any terms.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.model.home.HomeTrendKeywordItemModel

import net.daum.android.cafe.v5.domain.base.DomainModel

data class SearchMainModel(
    val trendKeyword: HomeTrendKeywordItemModel
) : DomainModel {

    /**
     * Returns true when searchTerms is empty; trendKeyword itself cannot be null.
     */
    fun isTrendKeywordEmpty(): Boolean{
        return trendKeyword.searchTerms.isEmpty()
    }
}
