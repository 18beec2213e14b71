/*
 * Full domain model of a table, covering its id, name, description and image, type and option
 * string, optional join condition, post, favorite and guest counts, creator and creation time,
 * closeable and modifiable flags, and restriction status.
 */
package net.daum.android.cafe.v5.domain.model

import java.time.OffsetDateTime
import net.daum.android.cafe.v5.domain.base.DomainModel

data class OtableModel(
    val tableId: Long,
    val name: String,
    val description: String,
    val imageUrl: String,
    val tableType: TableTypeModel,
    val tableOptionType: String,
    val joinCondition: JoinConditionModel?,
    val totalPostCount: Long,
    val favoriteCount: Int,
    val guestCount: Int,
    val creator: OtableCreatorModel,
    val createdAt: OffsetDateTime,
    val closeable: Boolean,
    val modifiable: Boolean,
    val restrictionStatus: TableRestrictionStatusModel,
    val defaultImage: Boolean,
) : DomainModel
