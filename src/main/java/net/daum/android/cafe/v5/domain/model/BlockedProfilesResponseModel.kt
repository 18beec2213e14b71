/*
 * Carries a list of blocked profiles together with a separate integer cap on how many profiles may
 * be blocked.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class BlockedProfilesResponseModel(
    val blockProfiles: List<BlockedUserModel>,
    val blockProfileMaxCount: Int,
) : DomainModel
