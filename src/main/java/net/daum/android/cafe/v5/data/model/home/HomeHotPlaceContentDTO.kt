/*
 * Deserializes an hour together with its hot-place list and converts both into one domain item
 * model.
 */
package net.daum.android.cafe.v5.data.model.home

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.home.HomeHotPlaceItemModel
import net.daum.android.cafe.v5.data.base.ModelConvertible

@Serializable
data class HomeHotPlaceContentDTO(
    val hour: Int,
    val hotPlaces: List<HomeHotPlaceDTO>,
) : ModelConvertible<HomeHotPlaceItemModel> {
    /**
     * Each nested HomeHotPlaceDTO converts itself and list order is kept, so an empty hotPlaces
     * gives an empty model list.
     */
    override fun toModel(): HomeHotPlaceItemModel {
        return HomeHotPlaceItemModel(
            hotPlaces = hotPlaces.map { it.toModel() },
            hour = hour,
        )
    }
}
