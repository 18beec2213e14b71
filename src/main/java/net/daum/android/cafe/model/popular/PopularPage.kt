/*
 * Accumulates paged popular cards under one category. addPageCards appends a page only when the
 * category accepts its number, and setPopularPage swaps in another page's fields wholesale.
 */
package net.daum.android.cafe.model.popular

import net.daum.android.cafe.model.RequestResult

data class PopularPage(
    var totalCount: Int = 0,
    var cards: ArrayList<PopularCard> = arrayListOf(),
    var category: PopularCategory = PopularCategory(),
) : RequestResult() {

    fun addPageCards(
        popularCards: List<PopularCard>,
        newPage: Int,
    ): Boolean {
        if (category.matchRequestPage(newPage)) {
            if (popularCards.isNotEmpty()) {
                cards.addAll(popularCards)
                category.page = newPage
                return true
            }

            // An accepted page with no cards marks the end, so totalCount is pinned to the number
            // of cards already held.
            totalCount = cards.size
            return false
        }
        return false
    }

    fun setPopularPage(popularPage: PopularPage) {
        totalCount = popularPage.totalCount
        cards = popularPage.cards
        category = popularPage.category
    }
}
