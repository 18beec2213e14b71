/*
 * Wraps the recommended tables for the home list. Its mapper converts each domain table and then
 * shuffles the result, so two mappings of the same model can list tables in different orders.
 */
package net.daum.android.cafe.v5.presentation.model.home

import net.daum.android.cafe.v5.domain.model.home.HomeRecommendTableItemModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class HomeRecommendTableItem(
    val tables: List<HomeRecommendTable>,
) : HomeItem {

    companion object : ModelMapper<HomeRecommendTableItemModel, HomeRecommendTableItem> {
        override fun from(model: HomeRecommendTableItemModel) = HomeRecommendTableItem(
            tables = model.tables
                .map { HomeRecommendTable.from(it) }
                .shuffled()
        )
    }
}
