package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.blocked

import net.daum.android.cafe.v5.domain.model.BlockedProfilesResponseModel
import net.daum.android.cafe.v5.domain.model.BlockedUserModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

/** A profile the user blocked, as its row in the blocked tab shows it (nickname and unblock). */
data class BlockedProfileItem(
    val profileId: String,
    val nickname: String,
) {
    companion object : ModelMapper<BlockedUserModel, BlockedProfileItem> {
        override fun from(model: BlockedUserModel): BlockedProfileItem =
            BlockedProfileItem(profileId = model.profileId, nickname = model.nickname)
    }
}

/** The blocked profiles and how many profiles the user may block at most. */
data class BlockedProfiles(
    val profiles: List<BlockedProfileItem>,
    val blockProfileMaxCount: Int,
) {
    companion object : ModelMapper<BlockedProfilesResponseModel, BlockedProfiles> {
        override fun from(model: BlockedProfilesResponseModel): BlockedProfiles = BlockedProfiles(
            profiles = model.blockProfiles.map(BlockedProfileItem::from),
            blockProfileMaxCount = model.blockProfileMaxCount,
        )
    }
}
