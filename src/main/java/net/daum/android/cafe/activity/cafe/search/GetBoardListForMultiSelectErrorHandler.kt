package net.daum.android.cafe.activity.cafe.search

import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

// Treats every API error while loading the multi-select board list as handled.
internal suspend fun fetchBoardListForMultiSelectErrorHandler(event: CafeStateError.Api): Boolean = true
