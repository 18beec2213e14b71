/*
 * Groups a list of hot-place entries with an hour value into one home item.
 */
package net.daum.android.cafe.v5.domain.model.home

data class HomeHotPlaceItemModel(
    val hotPlaces: List<HomeHotPlaceModel>,
    val hour: Int
) : HomeItemModel
