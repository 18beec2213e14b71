/*
 * Serializable side-menu entry that maps to SideMenuTableInfoModel and copies its flags unchanged.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.SideMenuTableInfoModel

/**
 * Unlike the favorites-list DTO, isFavorite comes from the payload, and it is false when absent,
 * as newPostAlimOn is.
 */
@Serializable
class SideMenuTableInfoDTO(
    val table: SideMenuTableDTO,
    val isExistNewPost: Boolean,
    val isFavorite: Boolean = false,
    val newPostAlimOn: Boolean = false,
) : ModelConvertible<SideMenuTableInfoModel> {
    override fun toModel() = SideMenuTableInfoModel(
        table = table.toModel(),
        isExistNewPost = isExistNewPost,
        isFavorite = isFavorite,
        newPostAlimOn = newPostAlimOn,
    )
}
