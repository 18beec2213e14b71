/*
 * Holds a table record decoded by kotlinx.serialization and turns it into the domain OtableModel.
 * toModel copies plain fields unchanged and calls toModel on each nested DTO. Nothing is shared
 * between calls, so toModel can run any number of times after decoding.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OtableModel
import serializer.OffsetDateTimeSerializer
import java.time.OffsetDateTime

/**
 * Only tableOptionType has a default, so its key may be missing from the input. createdAt is read
 * and written through OffsetDateTimeSerializer.
 */
@Serializable
data class OtableDTO(
    val tableId: Long,
    val name: String,
    val description: String,
    val imageUrl: String,
    val tableType: TableTypeDTO,
    val tableOptionType: String? = null,
    val joinCondition: JoinConditionDTO?,
    val totalPostCount: Long,
    val favoriteCount: Int,
    val guestCount: Int,
    val creator: OtableCreatorDTO,

    @Serializable(with = OffsetDateTimeSerializer::class)
    val createdAt: OffsetDateTime,

    val closeable: Boolean,
    val modifiable: Boolean,
    val restrictionStatus: TableRestrictionStatusDTO,
    val defaultImage: Boolean,
) : ModelConvertible<OtableModel> {
    /**
     * A null tableOptionType becomes "", so the model never holds null there. A null joinCondition
     * stays null, because the safe call skips conversion.
     */
    override fun toModel(): OtableModel {
        return OtableModel(
            tableId = tableId,
            name = name,
            description = description,
            imageUrl = imageUrl,
            tableType = tableType.toModel(),
            tableOptionType = tableOptionType ?: "",
            joinCondition = joinCondition?.toModel(),
            totalPostCount = totalPostCount,
            favoriteCount = favoriteCount,
            guestCount = guestCount,
            creator = creator.toModel(),
            createdAt = createdAt,
            closeable = closeable,
            modifiable = modifiable,
            restrictionStatus = restrictionStatus.toModel(),
            defaultImage = defaultImage,
        )
    }
}
