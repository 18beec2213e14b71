// Stand-in for the KakaoTV player SDK's player view, whose player engine the carried sources lack
// (README: Stand-ins).
package com.kakao.tv.player.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.kakao.tv.player.listener.SimplePlayerListener
import com.kakao.tv.player.models.VideoRequest
import com.kakao.tv.player.view.player.PlayerSettings

/**
 * Stand-in for the KakaoTV player view that KakaoTVPlayerActivity shows (the SDK's player is not
 * rebuilt): a plain, empty view with the members the app calls. It keeps what it is given (the
 * sections, the settings, the parent lifecycle, the listener and the last video request) and plays
 * nothing; no request is made and the listener is never called.
 */
class KakaoTVPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** False once hideFullScreenButton was called. */
    var isFullScreenButtonVisible: Boolean = true
        private set

    private var keptSections: String? = null
    val sections: String? get() = keptSections

    private var keptPlayerSettings: PlayerSettings? = null
    val playerSettings: PlayerSettings? get() = keptPlayerSettings

    private var keptParentLifecycle: LifecycleOwner? = null
    val parentLifecycle: LifecycleOwner? get() = keptParentLifecycle

    private var keptPlayerListener: SimplePlayerListener? = null
    val playerListener: SimplePlayerListener? get() = keptPlayerListener

    /** The last request loaded, and whether it asked to start playing at once. */
    var videoRequest: VideoRequest? = null
        private set

    var autoPlay: Boolean = false
        private set

    fun hideFullScreenButton() {
        isFullScreenButtonVisible = false
    }

    fun setSections(sections: String) {
        keptSections = sections
    }

    fun setPlayerSettings(settings: PlayerSettings) {
        keptPlayerSettings = settings
    }

    fun setParentLifecycle(owner: LifecycleOwner) {
        keptParentLifecycle = owner
    }

    fun setPlayerListener(listener: SimplePlayerListener) {
        keptPlayerListener = listener
    }

    fun loadVideoRequest(request: VideoRequest, autoPlay: Boolean) {
        videoRequest = request
        this.autoPlay = autoPlay
    }
}
