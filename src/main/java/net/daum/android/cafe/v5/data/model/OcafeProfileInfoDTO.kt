/*
 * Holds one profile record decoded by kotlinx.serialization and turns it into the domain model
 * through toModel, converting the nested type and status and copying the other fields as they are.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OcafeProfileInfoModel
import net.daum.android.cafe.v5.domain.model.ProfileStatusModel
import net.daum.android.cafe.v5.domain.model.ProfileTypeModel

/**
 * The four nullable flags default to null, so input that omits them still decodes, and the null
 * reaches the model unchanged.
 */
@Serializable
data class OcafeProfileInfoDTO(
    val profileId: String,
    val nickname: String,
    val introduction: String,
    val imageUrl: String,
    val type: ProfileTypeDTO,
    val status: ProfileStatusDTO,
    val isMine: Boolean,
    val existsBlockedProfiles: Boolean? = null,
    val existsCreatedTables: Boolean? = null,
    val existsJoinedTables: Boolean? = null,
    val isRealName: Boolean? = null,
) : ModelConvertible<OcafeProfileInfoModel> {

    override fun toModel(): OcafeProfileInfoModel {
        // Arguments are positional, so their order must match the model constructor; each cast
        // throws ClassCastException if toModel returns another type.
        return OcafeProfileInfoModel(
            profileId,
            nickname,
            introduction,
            imageUrl,
            type.toModel() as ProfileTypeModel,
            status.toModel() as ProfileStatusModel,
            isMine,
            existsBlockedProfiles,
            existsCreatedTables,
            existsJoinedTables,
            isRealName,
        )
    }
}
