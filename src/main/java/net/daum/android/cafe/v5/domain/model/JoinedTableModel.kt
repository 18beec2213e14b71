/*
 * Holds one joined table's identity, display text, image, post and favorite counts, timestamps and
 * restriction status as an immutable domain value.
 */
package net.daum.android.cafe.v5.domain.model

import java.time.OffsetDateTime

import net.daum.android.cafe.v5.domain.base.DomainModel

/**
 * Only closedType and newPostAt may be null, and no field has a default, so every other value must
 * be supplied.
 */
data class JoinedTableModel(
    val tableId: Long,
    val name: String,
    val description: String,
    val imageUrl: String,
    val tableType: TableTypeModel,
    val totalPostCount: Long,
    val favoriteCount: Int,
    val createdAt: OffsetDateTime,
    val closedType: TableClosedTypeModel?,
    val newPostAt: OffsetDateTime?,
    val existNewPost: Boolean,
    val restrictionStatus: TableRestrictionStatusModel,
) : DomainModel
