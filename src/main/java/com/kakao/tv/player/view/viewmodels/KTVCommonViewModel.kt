/*
 * Holds the player's shared UI state, namely title, cover thumbnail URL, screen mode and two
 * close-button visibility flags, as observable values. clearObservers detaches one lifecycle owner
 * from every one of them.
 */
package com.kakao.tv.player.view.viewmodels

import androidx.lifecycle.LifecycleOwner

import com.kakao.tv.common.model.KakaoTVEnums
import com.kakao.tv.player.lifecycle.InternalLiveData

class KTVCommonViewModel : KTVViewModel() {
    val title = InternalLiveData<String>()
    val coverThumbnailUrl = InternalLiveData<String>()
    val screenMode = InternalLiveData<KakaoTVEnums.ScreenMode>()
    val isVisibleCloseButton = InternalLiveData<Boolean>()
    /**
     * A separate flag from isVisibleCloseButton, so the close button on the error view is
     * controlled on its own.
     */
    val isVisibleCloseButtonForError = InternalLiveData<Boolean>()

    override fun clearObservers(lifecycleOwner: LifecycleOwner) {
        title.removeObservers(lifecycleOwner)
        coverThumbnailUrl.removeObservers(lifecycleOwner)
        screenMode.removeObservers(lifecycleOwner)
        isVisibleCloseButton.removeObservers(lifecycleOwner)
        isVisibleCloseButtonForError.removeObservers(lifecycleOwner)
    }
}
