/*
 * Groups recommended tables into a single home item implementing HomeItemModel.
 */
package net.daum.android.cafe.v5.domain.model.home

data class HomeRecommendTableItemModel(
    val tables: List<HomeRecommendTableModel>,
) : HomeItemModel
