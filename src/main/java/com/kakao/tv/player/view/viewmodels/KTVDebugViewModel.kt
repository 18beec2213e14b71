/*
 * Holds the debug overlay's text and its visibility flag, both internal, and clearObservers
 * detaches a lifecycle owner from both.
 */
package com.kakao.tv.player.view.viewmodels

import androidx.lifecycle.LifecycleOwner

import com.kakao.tv.player.lifecycle.InternalLiveData

class KTVDebugViewModel : KTVViewModel() {
    internal val debugText = InternalLiveData<String>()
    internal val isVisibleDebugText = InternalLiveData<Boolean>()

    override fun clearObservers(lifecycleOwner: LifecycleOwner) {
        debugText.removeObservers(lifecycleOwner)
        isVisibleDebugText.removeObservers(lifecycleOwner)
    }
}
