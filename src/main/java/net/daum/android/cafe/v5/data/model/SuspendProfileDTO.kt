/*
 * Serializable payload for one suspended profile that maps into the domain SuspendProfileModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.SuspendProfileModel

@Serializable
class SuspendProfileDTO(
    val suspendProfileId: String,
    val tableId: Long,
    val profileId: String,
    val nickname: String,
) : ModelConvertible<SuspendProfileModel> {
    /**
     * Copies tableId, profileId and nickname; suspendProfileId is deserialized but left out of the
     * model.
     */
    override fun toModel() = SuspendProfileModel(
        tableId = tableId,
        profileId = profileId,
        nickname = nickname,
    )
}
