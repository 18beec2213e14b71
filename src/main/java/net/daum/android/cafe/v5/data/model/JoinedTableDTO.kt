/*
 * Decodes a joined-table record and converts it to JoinedTableModel. The two timestamps are read
 * through OffsetDateTimeSerializer, and toModel hands each nested DTO to its own toModel.
 */
package net.daum.android.cafe.v5.data.model

import serializer.OffsetDateTimeSerializer
import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.JoinedTableModel
import java.time.OffsetDateTime

/**
 * No property has a default value, so with default Json settings every key must be present in the
 * input, including the nullable ones.
 */
@Serializable
data class JoinedTableDTO(
    val tableId: Long,
    val name: String,
    val description: String,
    val imageUrl: String,
    val tableType: TableTypeDTO,
    val totalPostCount: Long,
    val favoriteCount: Int,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val createdAt: OffsetDateTime,
    val closedType: TableClosedTypeDTO?,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val newPostAt: OffsetDateTime?,
    val existNewPost: Boolean,
    val restrictionStatus: TableRestrictionStatusDTO
) : ModelConvertible<JoinedTableModel> {

    /**
     * A null closedType stays null rather than being converted, and newPostAt passes through as
     * is.
     */
    override fun toModel() = JoinedTableModel(
        tableId = tableId,
        name = name,
        description = description,
        imageUrl = imageUrl,
        tableType = tableType.toModel(),
        totalPostCount = totalPostCount,
        favoriteCount = favoriteCount,
        createdAt = createdAt,
        closedType = closedType?.toModel(),
        newPostAt = newPostAt,
        existNewPost = existNewPost,
        restrictionStatus = restrictionStatus.toModel()
    )

}
