package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.comments

import unnamed.CafeLazyPagingItems
import unnamed.UiState

/** The profile's comment tab: how many comments the profile wrote, and the comments loaded so far. */
data class OcafeProfileCommentsState(
    val commentCount: Int? = null,
    val commentItems: CafeLazyPagingItems = CafeLazyPagingItems(),
) : UiState
