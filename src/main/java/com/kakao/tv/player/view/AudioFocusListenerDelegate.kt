/*
 * Adapts a platform audio-focus listener to the player's delegate interface by forwarding each
 * focus change value unchanged.
 */
package com.kakao.tv.player.view

import android.media.AudioManager

internal class AudioFocusListenerDelegate(
    private val listener: AudioManager.OnAudioFocusChangeListener
) : KakaoTVAudioFocusChangeDelegate {

    override fun onAudioFocusChange(focusChange: Int) {
        listener.onAudioFocusChange(focusChange)
    }
}
