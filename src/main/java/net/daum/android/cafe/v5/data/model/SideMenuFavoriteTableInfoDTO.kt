/*
 * Serializable favorites-list entry that becomes the shared SideMenuTableInfoModel, converting its
 * nested table through SideMenuTableDTO.toModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.SideMenuTableInfoModel

/**
 * A payload without newPostAlimOn decodes with it set to false, but isExistNewPost has no default
 * and must be present.
 */
@Serializable
class SideMenuFavoriteTableInfoDTO(
    val table: SideMenuTableDTO,
    val isExistNewPost: Boolean,
    val newPostAlimOn: Boolean = false,
) : ModelConvertible<SideMenuTableInfoModel> {
    // Tables from the favorites list are always marked as favorite.
    override fun toModel() = SideMenuTableInfoModel(
        table = table.toModel(),
        isExistNewPost = isExistNewPost,
        isFavorite = true,
        newPostAlimOn = newPostAlimOn,
    )
}
