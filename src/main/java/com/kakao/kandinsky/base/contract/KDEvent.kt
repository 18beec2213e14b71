/*
 * Lists the one-shot events a view model sends to the UI: navigate to a destination, show a
 * dialog, or confirm with a photo.
 */
package com.kakao.kandinsky.base.contract

import com.kakao.kandinsky.core.kdphoto.KDPhoto

sealed class KDEvent {
    data class Go(val destination: Destination) : KDEvent()
    data class ShowDialog(val dialog: DialogUiState) : KDEvent()
    data class UpdateConfirm(val photo: KDPhoto) : KDEvent()

}
