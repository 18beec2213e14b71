/*
 * Holds one regular guest's image URL, rank, name and total post and comment counts.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class OtableRegularGuestModel(
	val imageUrl: String,
	val rank: Long,
	val name: String,
	val totalPostCount: Long,
	val totalCommentCount: Long,
) : DomainModel
