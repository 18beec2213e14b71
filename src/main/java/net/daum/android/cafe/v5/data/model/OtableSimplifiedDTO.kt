/*
 * Holds a table summary as decoded from serialized data and turns it into the domain model,
 * handing the table type and restriction status to their own toModel conversions.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OtableSimplifiedModel

/**
 * Only tableOptionType and noticePostId have defaults, so input that lacks those two keys still
 * decodes; all other fields are required.
 */
@Serializable
data class OtableSimplifiedDTO(
    val tableId: Long,
    val name: String,
    val description: String,
    val imageUrl: String,
    val tableType: TableTypeDTO,
    val tableOptionType: String? = null,
    val restrictionStatus: TableRestrictionStatusDTO,
    val favoriteUserCount: Int,
    val guestCount: Int,
    val postCount: Long,
    val noticePostId: String? = null,
    val defaultImage: Boolean,
) : ModelConvertible<OtableSimplifiedModel> {
    override fun toModel(): OtableSimplifiedModel {
        // A null tableOptionType becomes an empty string here, but a null noticePostId stays null
        // in the model.
        return OtableSimplifiedModel(
            tableId = tableId,
            name = name,
            description = description,
            imageUrl = imageUrl,
            tableType = tableType.toModel(),
            tableOptionType = tableOptionType.orEmpty(),
            restrictionStatus = restrictionStatus.toModel(),
            favoriteUserCount = favoriteUserCount,
            guestCount = guestCount,
            postCount = postCount,
            noticePostId = noticePostId,
            defaultImage = defaultImage,
        )
    }
}
