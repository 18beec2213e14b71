/*
 * Decodes a blocked-profiles response and maps it to the domain model, converting each listed
 * profile through its own toModel and copying the maximum count unchanged.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.BlockedProfilesResponseModel

@Serializable
data class BlockedUserResponseDTO(
    val blockProfiles: List<BlockedUserDTO>,
    val blockProfileMaxCount: Int,
) : ModelConvertible<BlockedProfilesResponseModel> {
    override fun toModel() = BlockedProfilesResponseModel(
        blockProfiles = blockProfiles.map { it.toModel() },
        blockProfileMaxCount = blockProfileMaxCount,
    )
}
