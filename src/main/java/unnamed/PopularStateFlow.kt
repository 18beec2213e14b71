/*
 * Holds the popular page titles in a state flow. For each category received, it emits a copy of
 * the current PopularPageSelect with that category's fields replaced.
 */
package unnamed

import net.daum.android.cafe.model.popular.PopularCategory
import net.daum.android.cafe.model.popular.PopularCategoryType
import net.daum.android.cafe.v5.presentation.base.CafeFlow

class PopularStateFlow : CafeFlow {
    val pages = CafeFlow.stateFlow(PopularPageSelect())

    fun setCategory(category: PopularCategory) {
        // Only the matching period's fields change, and daily also takes the description.
        val state = when (category.categoryType) {
            PopularCategoryType.CATEGORY_DAILY -> {
                pages.value.copy(dailyTitle = category.title, dailyDesc = category.desc)
            }
            PopularCategoryType.CATEGORY_WEEKLY -> {
                pages.value.copy(weeklyTitle = category.title)
            }
            PopularCategoryType.CATEGORY_MONTHLY -> {
                pages.value.copy(monthlyTitle = category.title)
            }
        }
        // Each call reads pages.value and emits a full copy, so the fields of the other periods
        // carry over unchanged.
        pages.tryEmit(state)
    }
}
