/*
 * Emits the text on showToastMessageEvent; as an extension of CafeStateViewModel, any subclass can
 * call it.
 */
package net.daum.android.cafe.activity.comment

import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel

internal suspend fun CafeStateViewModel.emitShowToast(text: String) {
    emit(
        showToastMessageEvent,
        text
    )
}
