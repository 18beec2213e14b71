/*
 * Decodes a created table from serialized data, using OffsetDateTimeSerializer for both
 * timestamps, and maps it into a CreatedTableModel by converting each nested DTO through its own
 * toModel.
 */
package net.daum.android.cafe.v5.data.model

import serializer.OffsetDateTimeSerializer
import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.CreatedTableModel
import net.daum.android.cafe.v5.domain.model.TableClosedTypeModel
import net.daum.android.cafe.v5.domain.model.TableTypeModel
import java.time.OffsetDateTime

/**
 * Only closedType and newPostAt may be null; the other fields have no defaults, so decoding fails
 * when one is absent.
 */
@Serializable
class CreatedTableDTO(
    val tableId: Long,
    val name: String,
    val description: String,
    val imageUrl: String,
    val tableType: TableTypeDTO,
    val totalPostCount: Long,
    val favoriteCount: Long,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val createdAt: OffsetDateTime,
    val closedType: TableClosedTypeDTO?,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val newPostAt: OffsetDateTime?,
    val existNewPost: Boolean,
    val restrictionStatus: TableRestrictionStatusDTO,
) : ModelConvertible<CreatedTableModel> {
    /**
     * Arguments are positional, so their order must match CreatedTableModel's constructor; a null
     * closedType stays null through the cast.
     */
    override fun toModel() = CreatedTableModel(
        tableId,
        name,
        description,
        imageUrl,
        tableType.toModel() as TableTypeModel,
        totalPostCount,
        favoriteCount,
        createdAt,
        closedType?.toModel() as TableClosedTypeModel?,
        newPostAt,
        existNewPost,
        restrictionStatus.toModel(),
    )
}
