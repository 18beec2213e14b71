/*
 * One-off signature screen events: UI requests for an image picker, history or dialog, confirmed
 * photo updates, or navigation to a destination.
 */
package com.kakao.kandinsky.signature.contract

import com.kakao.kandinsky.base.contract.Destination
import com.kakao.kandinsky.base.contract.DialogUiState
import com.kakao.kandinsky.core.kdphoto.KDPhoto
import com.kakao.kandinsky.core.kdphoto.Signature
import kotlinx.coroutines.flow.Flow

sealed class SignatureEvent {
    data object ShowImageSelector : SignatureEvent()
    /**
     * Carries the history as a Flow, so the receiver collects it rather than getting a snapshot.
     */
    data class ShowHistory(val histories: Flow<List<Signature>>) : SignatureEvent()
    data class ShowDialog(val dialog: DialogUiState) : SignatureEvent()
    data class UpdateConfirm(val photo: KDPhoto) : SignatureEvent()
    data class UpdateMultipleConfirm(val photo: KDPhoto) : SignatureEvent()
    data class Go(val destination: Destination) : SignatureEvent()
}
