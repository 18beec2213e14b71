/*
 * Holds the player controller's observable UI state, covering play and mute status, Plus Friend
 * name and thumbnail, ad-related button visibility, progress, seek-bar highlights, live metadata
 * and seek thumbnail. The view observes each value and other code sets it. The only behaviour here
 * is clearObservers, which detaches a lifecycle owner from all nineteen values.
 */
package com.kakao.tv.player.view.viewmodels

import androidx.lifecycle.LifecycleOwner

import com.kakao.tv.player.lifecycle.InternalLiveData
import com.kakao.tv.player.models.metadata.LiveMetaData
import com.kakao.tv.player.view.models.VideoProgressData
import com.kakao.tv.player.widget.KTVSeekBar

class KTVControllerViewModel : KTVViewModel() {
    val isPlaying = InternalLiveData<Boolean>()
    val isMute = InternalLiveData<Boolean>()
    val isPlusFriend = InternalLiveData<Boolean>()
    val isVisibleMuteButton = InternalLiveData<Boolean>()
    val isVisiblePlusFriendButton = InternalLiveData<Boolean>()
    val isVisiblePopupButton = InternalLiveData<Boolean>()
    val isVisibleAdDimView = InternalLiveData<Boolean>() // TODO: controller 와 ad는 별개이다. 그런데 하나가 한번에 관리하고 있다.
    val isVisibleAdPlayPauseButton = InternalLiveData<Boolean>()
    val isVisibleAdFullscreenButton = InternalLiveData<Boolean>()
    /**
     * Internal, unlike its neighbours, so only code in this module can observe or set progress.
     */
    internal val videoProgressData = InternalLiveData<VideoProgressData>()
    /**
     * Uses the seek bar's own Highlight type, so the list can be passed to KTVSeekBar as is.
     */
    val highlightList = InternalLiveData<List<KTVSeekBar.Highlight>>()
    val liveMetadata = InternalLiveData<LiveMetaData>()
    val isTough = InternalLiveData<Boolean>()
    val isLiveReplay = InternalLiveData<Boolean>()
    val contentDescription = InternalLiveData<String>()
    val isVisibleSeekingThumbnail = InternalLiveData<Boolean>()
    val plusFriendName = InternalLiveData<String>()
    val plusFriendThumbnail = InternalLiveData<String>()
    val seekUrl = InternalLiveData<String>()

    /**
     * Each new observable field must be added here too, or the given owner stays subscribed to it
     * after this call.
     */
    override fun clearObservers(lifecycleOwner: LifecycleOwner) {
        isPlaying.removeObservers(lifecycleOwner)
        isMute.removeObservers(lifecycleOwner)
        isPlusFriend.removeObservers(lifecycleOwner)
        isVisibleMuteButton.removeObservers(lifecycleOwner)
        isVisiblePlusFriendButton.removeObservers(lifecycleOwner)
        isVisiblePopupButton.removeObservers(lifecycleOwner)
        isVisibleAdDimView.removeObservers(lifecycleOwner)
        isVisibleAdPlayPauseButton.removeObservers(lifecycleOwner)
        isVisibleAdFullscreenButton.removeObservers(lifecycleOwner)
        videoProgressData.removeObservers(lifecycleOwner)
        highlightList.removeObservers(lifecycleOwner)
        liveMetadata.removeObservers(lifecycleOwner)
        isTough.removeObservers(lifecycleOwner)
        isLiveReplay.removeObservers(lifecycleOwner)
        contentDescription.removeObservers(lifecycleOwner)
        isVisibleSeekingThumbnail.removeObservers(lifecycleOwner)
        plusFriendName.removeObservers(lifecycleOwner)
        plusFriendThumbnail.removeObservers(lifecycleOwner)
        seekUrl.removeObservers(lifecycleOwner)
    }
}
