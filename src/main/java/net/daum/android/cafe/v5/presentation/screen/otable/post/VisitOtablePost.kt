/*
 * Waits one second, then emits the event that shows the favorite guide popup.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import kotlinx.coroutines.delay
import net.daum.android.cafe.favorite.FavoriteState

internal suspend fun OtablePostViewModel.visitOtablePost(favoriteState: FavoriteState) {
    // This is a suspending delay, so if the coroutine is cancelled during it, the popup event is
    // not emitted.
    delay(1000)
    emit(showFavoriteGuidePopupEvent, Unit)
}
