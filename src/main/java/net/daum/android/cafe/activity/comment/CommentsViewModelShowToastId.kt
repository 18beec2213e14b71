/*
 * Emits textId unchanged on showToastMessageIdEvent; it extends CafeStateViewModel, so it is not
 * limited to CommentsViewModel.
 */
package net.daum.android.cafe.activity.comment

import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel

internal suspend fun CafeStateViewModel.emitShowToastId(textId: Int) {
    emit(
        showToastMessageIdEvent,
        textId
    )
}
