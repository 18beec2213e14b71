/*
 * Represents a profile in the presentation layer as a Parcelable data class, built either from the
 * domain OcafeProfileModel by the companion mapper or as a blank placeholder by empty; image,
 * nickname and introduction stay mutable.
 */
package net.daum.android.cafe.v5.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import net.daum.android.cafe.v5.domain.base.DomainModel
import net.daum.android.cafe.v5.domain.model.OcafeProfileModel
import net.daum.android.cafe.v5.domain.model.ProfileStatusModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

@Parcelize
data class OcafeProfile(
    val profileId: String,
    var image: OcafeImage,
    var nickname: String,
    var introduction: String,
    val type: ProfileType,
    val isRealName: Boolean,
    val status: ProfileStatusModel = ProfileStatusModel.NORMAL
) : Parcelable {
    val isCertified: Boolean
        get() = type == ProfileType.CERTIFIED

    companion object : ModelMapper<OcafeProfileModel, OcafeProfile> {

        override fun from(model: OcafeProfileModel): OcafeProfile {
            // Arguments are positional, so their order must follow the constructor; the domain
            // type is converted through ProfileType.from.
            return OcafeProfile(
                model.profileId,
                OcafeImage(model.imageUrl),
                model.nickname,
                model.introduction,
                ProfileType.from(model.type),
                model.isRealName,
                model.status
            )
        }

        fun empty(type: ProfileType): OcafeProfile {
            // Leaves status at its NORMAL default and sets isRealName to false.
            return OcafeProfile("", OcafeImage(null), "", "", type, false)
        }
    }
}
