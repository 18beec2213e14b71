/*
 * Holds a read-only summary of one table: its identity, text, image, type, restriction status and
 * counters.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

/**
 * As a data class, instances with equal fields compare equal, and copy() changes single fields.
 */
data class OtableSimplifiedModel(
    val tableId: Long,
    val name: String,
    val description: String,
    val imageUrl: String,
    val tableType: TableTypeModel,
    val tableOptionType: String,
    val restrictionStatus: TableRestrictionStatusModel,
    val favoriteUserCount: Int,
    val guestCount: Int,
    val postCount: Long,
    val noticePostId: String?,
    val defaultImage: Boolean,
) : DomainModel
