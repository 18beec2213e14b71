package com.kakao.tv.player.listener

import com.kakao.tv.player.models.impression.ClipLink

interface OnComponentStateListener {

    /**
     * Reports when the close button is shown or hidden.
     */
    fun onChangedVisibleCloseButton(visible: Boolean)

    /**
     * Reports the cover thumbnail of the current video; null when it has none.
     */
    fun onChangedCoverThumbnailUrl(url: String?) {}

    /**
     * Reports the videos recommended after the current one finishes.
     */
    fun onChangedRecommendedVideoList(list: List<ClipLink>) {}

    fun onChangedVisibleReplayButton(visible: Boolean) {}

    fun onChangedVisibleRecommendedVideoList(visible: Boolean) {}
}
