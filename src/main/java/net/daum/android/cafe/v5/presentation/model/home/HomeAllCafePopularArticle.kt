package net.daum.android.cafe.v5.presentation.model.home

import net.daum.android.cafe.v5.domain.model.home.HomeAllCafePopularArticleModel
import net.daum.android.cafe.v5.presentation.model.image.CafeThumbnailImage
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class HomeAllCafePopularArticle(
    val cmtCnt: Int,
    val content: String,
    val dataId: String,
    val fldId: String,
    val grpCode: String,
    val grpId: String,
    val grpName: String,
    val largeImage: String,
    val image: String,
    val link: String,
    val nickname: String,
    val regDt: String,
    val rNum: Int,
    val thumbYn: String,
    val title: String,
    val viewCnt: Int
) {
    /**
     * Converts a domain model into the presentation model, field by field in constructor order.
     */
    companion object : ModelMapper<HomeAllCafePopularArticleModel, HomeAllCafePopularArticle> {
        override fun from(from: HomeAllCafePopularArticleModel): HomeAllCafePopularArticle {
            // The arguments are positional, so reordering the constructor fields silently mismaps
            // the same-typed String values. largeImage and image both come from imgUrl, as the
            // feed-large and small thumbnail variants.
            return HomeAllCafePopularArticle(
                from.cmtCnt,
                from.content,
                from.dataId,
                from.fldId,
                from.grpCode,
                from.grpId,
                from.grpName,
                CafeThumbnailImage(from.imgUrl).largeForFeed,
                CafeThumbnailImage(from.imgUrl).small,
                from.link,
                from.nickname,
                from.regDt,
                from.rNum,
                from.thumbYn,
                from.title,
                from.viewCnt
            )
        }
    }
}
