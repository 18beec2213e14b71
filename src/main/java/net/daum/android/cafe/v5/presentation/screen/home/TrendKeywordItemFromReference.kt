/*
 * Wraps the companion's from factory as a suspend function value that turns a domain trend-keyword
 * model into the presentation item.
 */
package net.daum.android.cafe.v5.presentation.screen.home

import net.daum.android.cafe.v5.domain.model.home.HomeTrendKeywordItemModel
import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem

internal class TrendKeywordItemFromReference(
    private val receiver: Any
) : suspend (HomeTrendKeywordItemModel) -> HomeTrendKeywordItem {

    override suspend fun invoke(model: HomeTrendKeywordItemModel): HomeTrendKeywordItem {
        // The cast throws ClassCastException unless the constructor was given
        // HomeTrendKeywordItem.Companion.
        return (receiver as HomeTrendKeywordItem.Companion).from(model)
    }
}
