package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles

import unnamed.CafeLazyPagingItems
import unnamed.UiState

/** The profile's post tab: how many posts the profile wrote, and the posts loaded so far. */
data class OcafeProfilePostsState(
    val postCount: Int? = null,
    val postItems: CafeLazyPagingItems = CafeLazyPagingItems(),
) : UiState
