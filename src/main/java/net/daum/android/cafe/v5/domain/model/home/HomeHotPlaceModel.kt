/*
 * One group, named and coded, holding its own list of hot-place article models.
 */
package net.daum.android.cafe.v5.domain.model.home

import net.daum.android.cafe.v5.domain.base.DomainModel

data class HomeHotPlaceModel(
    val grpName: String,
    val grpCode: String,
    val articles: List<HomeHotPlaceArticleModel>
) : DomainModel
