/*
 * Immutable data for the home screen's recommended-cafe section. Each Recommend pairs one Category
 * with the cafes listed under it, and each Cafe carries its own list of articles.
 */
package net.daum.android.cafe.v5.domain.model.home

import net.daum.android.cafe.v5.domain.base.DomainModel

data class HomeRecommendCafeItemModel(
    val recommends: List<Recommend>
) : HomeItemModel {
    data class Recommend(
        val cafes: List<Cafe>,
        val category: Category
    ) : DomainModel

    data class Category(
        val id: Long,
        val name: String
    ) : DomainModel

    data class Cafe(
        val grpId: String,
        val grpCode: String,
        val grpName: String,
        val description: String,
        val iconImg: String?,
        val memberCount: Int,
        val rankLevelName: String,
        val rankLevel: Int,
        val articles: List<CafeArticle>
    ) : DomainModel

    data class CafeArticle(
        val representationImage: String?,
        val title: String,
        val grpId: String,
        val groCode: String,
        val fldId: String,
        val dataId: Long
    ) : DomainModel
}
