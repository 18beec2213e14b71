/*
 * Holds the cover screen's observable state: the video duration and visibility flags for the
 * title, duration, live icon, HD button and close button. clearObservers detaches a lifecycle
 * owner from all six values, and this class adds no clear behaviour of its own.
 */
package com.kakao.tv.player.view.viewmodels

import androidx.lifecycle.LifecycleOwner

import com.kakao.tv.player.lifecycle.InternalLiveData

class KTVCoverViewModel : KTVViewModel() {
    val duration = InternalLiveData<Long>()
    val isVisibleTitle = InternalLiveData<Boolean>()
    val isVisibleDuration = InternalLiveData<Boolean>()
    val isVisibleLiveIcon = InternalLiveData<Boolean>()
    val isVisibleHDButton = InternalLiveData<Boolean>()
    val isVisibleCloseButton = InternalLiveData<Boolean>()

    override fun clearObservers(lifecycleOwner: LifecycleOwner) {
        duration.removeObservers(lifecycleOwner)
        isVisibleTitle.removeObservers(lifecycleOwner)
        isVisibleDuration.removeObservers(lifecycleOwner)
        isVisibleLiveIcon.removeObservers(lifecycleOwner)
        isVisibleHDButton.removeObservers(lifecycleOwner)
        isVisibleCloseButton.removeObservers(lifecycleOwner)
    }
}
