/*
 * Presentation model for a popular article across all cafes, built from the domain model through
 * the companion's ModelMapper.from.
 */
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
    companion object : ModelMapper<HomeAllCafePopularArticleModel, HomeAllCafePopularArticle> {
        /**
         * Every field copies across one to one in constructor order except the image. The single
         * imgUrl is wrapped in CafeThumbnailImage twice, once for largeImage through largeForFeed
         * and once for image through small. The arguments are positional, so reordering the
         * constructor parameters would silently swap same-typed values such as the String fields.
         */
        override fun from(model: HomeAllCafePopularArticleModel): HomeAllCafePopularArticle {
            return HomeAllCafePopularArticle(
                model.cmtCnt,
                model.content,
                model.dataId,
                model.fldId,
                model.grpCode,
                model.grpId,
                model.grpName,
                CafeThumbnailImage(model.imgUrl).largeForFeed,
                CafeThumbnailImage(model.imgUrl).small,
                model.link,
                model.nickname,
                model.regDt,
                model.rNum,
                model.thumbYn,
                model.title,
                model.viewCnt
            )
        }
    }
}
