/*
 * Every one of the fifteen fields is required, because none has a default, so
 * kotlinx.serialization fails to decode an article that lacks any of them.
 */
package net.daum.android.cafe.v5.data.model.home

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.home.HomeAllCafePopularArticleModel

/**
 * One popular article of all cafes on the app home, as the server sends it; the fields pass
 * unchanged into the model.
 */
@Serializable
data class HomeAllCafePopularArticleDTO(
    val cmtCnt: Int,
    val content: String,
    val dataId: String,
    val fldId: String,
    val grpCode: String,
    val grpId: String,
    val grpName: String,
    val imgUrl: String,
    val link: String,
    val nickname: String,
    val regDt: String,
    val rNum: Int,
    val thumbYn: String,
    val title: String,
    val viewCnt: Int,
) : ModelConvertible<HomeAllCafePopularArticleModel> {
    /**
     * Named arguments tie each value to its own parameter; many fields share the String or Int
     * type, so a positional mix-up would still compile and swap values silently.
     */
    override fun toModel(): HomeAllCafePopularArticleModel = HomeAllCafePopularArticleModel(
        cmtCnt = cmtCnt,
        content = content,
        dataId = dataId,
        fldId = fldId,
        grpCode = grpCode,
        grpId = grpId,
        grpName = grpName,
        imgUrl = imgUrl,
        link = link,
        nickname = nickname,
        regDt = regDt,
        rNum = rNum,
        thumbYn = thumbYn,
        title = title,
        viewCnt = viewCnt,
    )
}
