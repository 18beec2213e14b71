package net.daum.android.cafe.v5.presentation.model

import itemlist.ItemList
import net.daum.android.cafe.extension.join
import net.daum.android.cafe.v5.domain.model.OtableCategoryModel
import net.daum.android.cafe.v5.presentation.screen.ocafe.explore.LoginRequestEvent
import net.daum.android.cafe.v5.presentation.screen.ocafe.explore.OcafeTableExploreViewModel

data class OtableCategoryList(
    val list: List<OcafeTableExploreViewModel.TableBadge> = emptyList(),
) : ItemList {
    /**
     * Returns the stored list as is, so callers see the login entry and badges in the order from()
     * built them.
     */
    override fun getItems(): List<OcafeTableExploreViewModel.TableBadge> {
        return list
    }

    companion object {
        fun from(list: List<OtableCategoryModel>): OtableCategoryList {
            // The login-request entry is always placed first, ahead of the category badges, so an
            // empty input list still yields a one-item list holding only that entry.
            return OtableCategoryList(
                (listOf(LoginRequestEvent)
                        join list.map { OcafeTableExploreViewModel.TableBadge.CategoryBadge(it) })
            )
        }
    }
}
