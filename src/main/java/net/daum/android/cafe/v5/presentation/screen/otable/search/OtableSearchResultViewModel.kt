/*
 * Holds the keyword for an Otable search result screen and relays UI requests as one-shot events.
 * Tab reselection emits on viewPagerEvent inside a coroutine, while comment search, post search,
 * verification and login requests are pushed at once with tryEmit.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.search

import androidx.lifecycle.SavedStateHandle
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.event.ViewPagerEvent

class OtableSearchResultViewModel(
    handle: SavedStateHandle,
) : CafeStateViewModel() {
    /**
     * Throws IllegalStateException when the saved state has no keyword, so the screen must be
     * opened with one.
     */
    val keyword: String = checkNotNull(handle["EXTRA_SEARCH_KEYWORD"])

    val viewPagerEvent = CafeFlow.sharedFlow<ViewPagerEvent>()
    val requestCommentSearchEvent = CafeFlow.sharedFlow<Unit>()
    val requestPostSearchEvent = CafeFlow.sharedFlow<Unit>()
    val requestVerificationEvent = CafeFlow.sharedFlow<Unit>()
    val requestLoginEvent = CafeFlow.sharedFlow<Unit>()

    fun onTabReselected() =
        launch {
            viewPagerEvent.emit(ViewPagerEvent.TabReselected)
        }

    fun requestCommentSearch() = requestCommentSearchEvent.tryEmit(Unit)

    fun requestPostSearch() = requestPostSearchEvent.tryEmit(Unit)

    fun requestVerification() = requestVerificationEvent.tryEmit(Unit)

    fun requestLogin() = requestLoginEvent.tryEmit(Unit)
}
