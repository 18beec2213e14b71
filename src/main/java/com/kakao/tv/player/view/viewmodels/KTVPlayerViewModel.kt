/*
 * Holds the player view's observable state as InternalLiveData fields that views observe, and
 * implements the preview decor view's ViewModel through guideMessage. clear resets a subset of the
 * fields between uses, while clearObservers detaches one lifecycle owner's observers.
 */
package com.kakao.tv.player.view.viewmodels

import androidx.lifecycle.LifecycleOwner
import com.kakao.tv.player.lifecycle.InternalLiveData
import com.kakao.tv.player.models.Subtitle
import com.kakao.tv.player.models.VideoQuality
import com.kakao.tv.player.view.cover.KakaoTVPreviewDecorView
import com.kakao.tv.player.view.models.PlayerViewState

class KTVPlayerViewModel : KTVViewModel(), KakaoTVPreviewDecorView.ViewModel {
    /**
     * Seeded with false so an observer gets a loading value before the first update.
     */
    val isNetworkLoading = InternalLiveData<Boolean>().apply { value = false }
    internal val playerViewState = InternalLiveData<PlayerViewState>()
    val thumbnailImage = InternalLiveData<String?>()
    val isZoomMode = InternalLiveData<Boolean>()
    val subtitleList = InternalLiveData<List<Subtitle>?>()
    val isVisibleCoverImage = InternalLiveData<Boolean>()
    /**
     * Overrides the KakaoTVPreviewDecorView.ViewModel member, so the preview decor view can
     * observe the same message as the player view.
     */
    override val guideMessage = InternalLiveData<String?>()
    val canChangeQuality = InternalLiveData<Boolean?>()
    val videoQualityList = InternalLiveData<List<VideoQuality>?>()

    /**
     * Zoom mode and subtitles go to null, but the cover image and quality flags go to false, so
     * observers must handle both kinds of reset value.
     */
    override fun clear() {
        // Player View 사용에만 해당되는 경우
        isZoomMode.value = null
        subtitleList.value = null
        // 공용적으로 사용되는 경우
        isVisibleCoverImage.value = false
        canChangeQuality.value = false
        videoQualityList.value = null
    }

    override fun clearObservers(lifecycleOwner: LifecycleOwner) {
        isNetworkLoading.removeObservers(lifecycleOwner)
        playerViewState.removeObservers(lifecycleOwner)
        thumbnailImage.removeObservers(lifecycleOwner)
        isZoomMode.removeObservers(lifecycleOwner)
        subtitleList.removeObservers(lifecycleOwner)
        isVisibleCoverImage.removeObservers(lifecycleOwner)
        guideMessage.removeObservers(lifecycleOwner)
        videoQualityList.removeObservers(lifecycleOwner)
    }

}
