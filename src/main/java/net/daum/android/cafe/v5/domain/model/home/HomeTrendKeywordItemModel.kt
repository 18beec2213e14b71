/*
 * Immutable home item that holds the trend search terms together with a time string and a
 * showBizBoard flag.
 */
package net.daum.android.cafe.v5.domain.model.home

data class HomeTrendKeywordItemModel(
    val searchTerms: List<HomeTrendKeywordModel>,
    val time: String,
    val showBizBoard: Boolean
) : HomeItemModel
