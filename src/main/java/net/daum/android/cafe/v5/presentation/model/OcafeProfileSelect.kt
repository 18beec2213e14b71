/*
 * Models the entries of a profile picker as a sealed type: either an existing profile (Item) or
 * the single New entry. Item is built from the domain OcafeProfileModel by its companion mapper,
 * which wraps imageUrl in OcafeImage and converts the type through ProfileType.from, and it can be
 * turned back into an OcafeProfile for use elsewhere; isSelected is UI state the mapper leaves
 * false.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.model.OcafeProfileModel
import net.daum.android.cafe.v5.domain.model.ProfileStatusModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

sealed class OcafeProfileSelect {
    /**
     * isSelected is a var in the primary constructor, so it can be flipped in place and also takes
     * part in equals and hashCode.
     */
    data class Item(
        val profileId: String,
        val image: OcafeImage,
        val nickname: String,
        val introduction: String,
        val type: ProfileType,
        val status: ProfileStatusModel,
        val isRealName: Boolean = false,
        var isSelected: Boolean = false,
    ) : OcafeProfileSelect() {
        /**
         * isSelected is not carried over.
         */
        fun toOcafeProfile(): OcafeProfile {
            return OcafeProfile(
                profileId = profileId,
                image = image,
                nickname = nickname,
                introduction = introduction,
                type = type,
                isRealName = isRealName,
                status = status,
            )
        }

        companion object : ModelMapper<OcafeProfileModel, Item> {
            override fun from(model: OcafeProfileModel): Item = Item(
                profileId = model.profileId,
                image = OcafeImage(model.imageUrl),
                nickname = model.nickname,
                introduction = model.introduction,
                type = ProfileType.from(model.type),
                status = model.status,
                isRealName = model.isRealName,
            )
        }
    }

    object New : OcafeProfileSelect()
}
