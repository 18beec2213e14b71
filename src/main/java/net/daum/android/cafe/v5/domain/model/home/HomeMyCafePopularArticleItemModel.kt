/*
 * Home item holding one group's grpId, grpCode and grpName, plus that group's article list.
 */
package net.daum.android.cafe.v5.domain.model.home

import net.daum.android.cafe.v5.domain.base.DomainModel

data class HomeMyCafePopularArticleItemModel(
    val grpId: String,
    val grpCode: String,
    val grpName: String,
    val articles: List<ArticleModel>,
) : HomeItemModel {
    /**
     * Each article has its own grpId and fldId, as well as a folder name, comment count and image
     * URLs.
     */
    data class ArticleModel(
        val grpId: String,
        val fldId: String,
        val dataId: Long,
        val fldName: String,
        val name: String,
        val commentCount: Int,
        val imageUrls: List<String>,
    ) : DomainModel
}
