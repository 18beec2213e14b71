/*
 * Deserializes one hot-place article entry and converts it to the domain article model through
 * toModel.
 */
package net.daum.android.cafe.v5.data.model.home

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.home.HomeHotPlaceArticleModel
import net.daum.android.cafe.v5.data.base.ModelConvertible

@Serializable
data class HomeHotPlaceArticleDTO(
    val regdt: String,
    val fldid: String,
    val dataid: Long,
    val readPerm: String,
    val score: Long,
    val folderName: String,
    val articleTitle: String,
    val commentCnt: Int,
    val articleRegdt: String,
    val rank: Long,
) : ModelConvertible<HomeHotPlaceArticleModel> {
    override fun toModel(): HomeHotPlaceArticleModel {
        // Only five fields reach the model, under new names; regdt, readPerm, score, articleRegdt
        // and rank are parsed but dropped, so a field added here must also be mapped below to
        // reach the domain.
        return HomeHotPlaceArticleModel(
            fldId = fldid,
            dataId = dataid,
            title = articleTitle,
            boardName = folderName,
            commentCount = commentCnt,
        )
    }
}
