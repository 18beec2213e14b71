/*
 * Deserializes a hot place group with its articles and converts it into HomeHotPlaceModel, mapping
 * each article DTO through its own toModel.
 */
package net.daum.android.cafe.v5.data.model.home

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.home.HomeHotPlaceArticleModel
import net.daum.android.cafe.v5.domain.model.home.HomeHotPlaceModel
import net.daum.android.cafe.v5.data.base.ModelConvertible

@Serializable
data class HomeHotPlaceDTO(val grpname: String, val grpcode: String, val hotPlaceArticles: List<HomeHotPlaceArticleDTO>) : ModelConvertible<HomeHotPlaceModel> {
    override fun toModel(): HomeHotPlaceModel {
        // Arguments are positional, so they must follow the model constructor's parameter order.
        return HomeHotPlaceModel(
            grpname,
            grpcode,
            hotPlaceArticles.map { it.toModel() },
        )
    }
}
