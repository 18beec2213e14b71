/*
 * Describes one table: its display data, post and favorite counts, creation time, optional closed
 * type and last new-post time, new-post flag and restriction status. As a plain class, equality is
 * by reference.
 */
package net.daum.android.cafe.v5.domain.model

import java.time.OffsetDateTime

import net.daum.android.cafe.v5.domain.base.DomainModel

class CreatedTableModel(
    val tableId: Long,
    val name: String,
    val description: String,
    val imageUrl: String,
    val tableType: TableTypeModel,
    val totalPostCount: Long,
    val favoriteCount: Long,
    val createdAt: OffsetDateTime,
    val closedType: TableClosedTypeModel?,
    val newPostAt: OffsetDateTime?,
    val existNewPost: Boolean,
    val restrictionStatus: TableRestrictionStatusModel
) : DomainModel
