/*
 * Holds the finished screen's recommended videos and the visibility flags for its replay button
 * and recommendation list.
 */
package com.kakao.tv.player.view.viewmodels

import androidx.lifecycle.LifecycleOwner

import com.kakao.tv.player.lifecycle.InternalLiveData
import com.kakao.tv.player.models.impression.ClipLink

class KTVFinishedViewModel : KTVViewModel() {
    internal val recommendedVideoList = InternalLiveData<List<ClipLink>>()
    internal val isVisibleReplayButton = InternalLiveData<Boolean>()
    internal val isVisibleRecommendedVideoList = InternalLiveData<Boolean>()

    /**
     * Sets an empty list rather than null and leaves both visibility flags at their current
     * values.
     */
    override fun clear() {
        recommendedVideoList.value = emptyList()
    }

    override fun clearObservers(lifecycleOwner: LifecycleOwner) {
        recommendedVideoList.removeObservers(lifecycleOwner)
        isVisibleReplayButton.removeObservers(lifecycleOwner)
        isVisibleRecommendedVideoList.removeObservers(lifecycleOwner)
    }
}
