/*
 * Holds a cafe search result's three recommendation lists, each empty by default.
 */
package net.daum.android.cafe.model.cafesearch

import net.daum.android.cafe.model.RequestResult

data class RecommendResult(
    val todayCafes: List<TodayCafe> = emptyList(),
    val fanCafes: List<FanCafe> = emptyList(),
    val popularCafes: List<PopularCafe> = emptyList(),
) : RequestResult()
