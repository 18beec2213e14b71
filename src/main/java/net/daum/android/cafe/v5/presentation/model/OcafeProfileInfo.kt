/*
 * Holds a viewed profile together with flags about its owner: whether it is the viewer's own, has
 * blocked users, or has created or joined tables. The companion maps it from
 * OcafeProfileInfoModel, and toOcafeProfile reduces it to an OcafeProfile.
 */
package net.daum.android.cafe.v5.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import net.daum.android.cafe.v5.domain.base.DomainModel
import net.daum.android.cafe.v5.domain.model.OcafeProfileInfoModel
import net.daum.android.cafe.v5.domain.model.ProfileStatusModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

@Parcelize
data class OcafeProfileInfo(
    val profileId: String,
    val image: OcafeImage,
    val nickname: String,
    val introduction: String,
    val type: ProfileType,
    val status: ProfileStatusModel,
    val isMine: Boolean,
    val hasBlockedUser: Boolean?,
    val hasCreatedTable: Boolean?,
    val hasJoinedTable: Boolean?,
    val isRealName: Boolean?
) : Parcelable {
    val isCertified: Boolean
        get() = type == ProfileType.CERTIFIED

    /**
     * Drops isMine and the has-flags; a null isRealName becomes false because OcafeProfile takes a
     * non-null Boolean.
     */
    fun toOcafeProfile(): OcafeProfile {
        return OcafeProfile(
            profileId = profileId,
            image = image,
            nickname = nickname,
            introduction = introduction,
            type = type,
            isRealName = isRealName ?: false,
            status = status
        )
    }

    companion object : ModelMapper<OcafeProfileInfoModel, OcafeProfileInfo> {

        override fun from(model: OcafeProfileInfoModel): OcafeProfileInfo {
            // Renames the domain exists fields to has fields, keeping their nullability, and wraps
            // imageUrl in OcafeImage; named arguments make the order independent of the
            // constructor.
            return OcafeProfileInfo(
                profileId = model.profileId,
                image = OcafeImage(model.imageUrl),
                nickname = model.nickname,
                introduction = model.introduction,
                type = ProfileType.from(model.type),
                status = model.status,
                hasBlockedUser = model.existsBlockedProfiles,
                hasCreatedTable = model.existsCreatedTables,
                hasJoinedTable = model.existsJoinedTables,
                isRealName = model.isRealName,
                isMine = model.isMine
            )
        }
    }
}
