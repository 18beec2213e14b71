package unnamed

import net.daum.android.cafe.model.popular.PopularCategory
import net.daum.android.cafe.model.popular.PopularCategoryType
import net.daum.android.cafe.v5.presentation.base.CafeFlow

class PopularStateFlow : CafeFlow {
    val pages = CafeFlow.stateFlow(PopularPageSelect())

    fun setCategory(category: PopularCategory) {
        // Only the matching period's fields change, and daily also takes the description. Other
        // types re-emit the current state unchanged.
        val state = when (category.categoryType) {
            PopularCategoryType.daily -> {
                pages.value.copy(dailyTitle = category.title, dailyDesc = category.desc)
            }
            PopularCategoryType.weekly -> {
                pages.value.copy(weeklyTitle = category.title)
            }
            PopularCategoryType.monthly -> {
                pages.value.copy(monthlyTitle = category.title)
            }
            else -> pages.value
        }
        pages.tryEmit(state)
    }
}
