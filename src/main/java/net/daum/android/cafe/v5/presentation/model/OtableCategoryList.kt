package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.model.OtableCategoryModel
import net.daum.android.cafe.v5.presentation.screen.ocafe.explore.OcafeTableExploreViewModel

data class OtableCategoryList(
    val list: List<OcafeTableExploreViewModel.TableBadge> = emptyList(),
) : ItemList {
    /**
     * Returns the stored list as is, so callers see the ranking tab and badges in the order from()
     * built them.
     */
    override val items: List<OcafeTableExploreViewModel.TableBadge>
        get() = list

    companion object {
        fun from(list: List<OtableCategoryModel>): OtableCategoryList {
            // The ranking tab is always placed first, ahead of the category badges, so an empty
            // input list still yields a one-item list holding only that tab.
            return OtableCategoryList(
                (listOf(OcafeTableExploreViewModel.TableBadge.Ranking)
                        + list.map { OcafeTableExploreViewModel.TableBadge.Category(it) })
            )
        }
    }
}
