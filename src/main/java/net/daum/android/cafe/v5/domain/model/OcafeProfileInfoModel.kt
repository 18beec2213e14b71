/*
 * Holds a profile's details, where the nullable flags let null stay distinct from false, plus list
 * helpers that select profiles by type.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class OcafeProfileInfoModel(
    val profileId: String,
    val nickname: String,
    val introduction: String,
    val imageUrl: String,
    val type: ProfileTypeModel,
    val status: ProfileStatusModel,
    val isMine: Boolean,
    val existsBlockedProfiles: Boolean?,
    val existsCreatedTables: Boolean?,
    val existsJoinedTables: Boolean?,
    val isRealName: Boolean?,
) : DomainModel

/**
 * Keeps CERTIFIED profiles in their original order, or returns an empty list if none match.
 */
internal fun List<OcafeProfileModel>.filterCertified(): List<OcafeProfileModel> {
    return filter { it.type == ProfileTypeModel.CERTIFIED }
}

/**
 * Returns the first PUBLIC profile, or null if there is none; any later PUBLIC entries are
 * ignored.
 */
internal fun List<OcafeProfileModel>.findPublic(): OcafeProfileModel? {
    return find { it.type == ProfileTypeModel.PUBLIC }
}
