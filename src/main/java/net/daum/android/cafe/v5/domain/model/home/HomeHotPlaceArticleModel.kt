/*
 * Describes one hot-place article by its fldId, dataId, title, board name and comment count.
 */
package net.daum.android.cafe.v5.domain.model.home

import net.daum.android.cafe.v5.domain.base.DomainModel

data class HomeHotPlaceArticleModel(
    val fldId: String,
    val dataId: Long,
    val title: String,
    val boardName: String,
    val commentCount: Int
) : DomainModel
