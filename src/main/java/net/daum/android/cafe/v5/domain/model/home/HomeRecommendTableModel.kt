/*
 * Holds one recommended table's details, counts and its list of post previews as a domain model.
 */
package net.daum.android.cafe.v5.domain.model.home

import net.daum.android.cafe.v5.domain.base.DomainModel

data class HomeRecommendTableModel(
    val tableId: Long,
    val name: String,
    val description: String,
    val tableType: String,
    val imageUrl: String,
    val tableOptionType: String?,
    val introduction: String,
    val guestCount: Int,
    val favoriteCount: Int,
    val postCount: Int,
    val posts: List<HomeRecommendTablePostModel>,
) : DomainModel
