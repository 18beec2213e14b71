package net.daum.android.cafe.v5.presentation.screen.ocafe.latest

import unnamed.CafeLazyPagingItems
import unnamed.UiState

/**
 * The open cafe's latest posts of all tables: the loaded posts and ads (with their paging load
 * states) and the token the next page continues from (null when there is none).
 */
data class OcafeLatestPostUiState(
    val latestPostItems: CafeLazyPagingItems = CafeLazyPagingItems(),
    val lastToken: String? = null,
) : UiState
