package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.blocked

import unnamed.CafeStateHolder
import unnamed.UiState

/** The profile's blocked tab: the blocked profiles with their load state, and the block limit. */
data class OcafeProfileBlockedUiState(
    val items: CafeStateHolder<List<BlockedProfileItem>> = CafeStateHolder(null),
    val blockProfileMaxCount: Int = 0,
) : UiState
