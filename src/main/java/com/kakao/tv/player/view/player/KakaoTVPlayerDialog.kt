/*
 * Shows a fullscreen dialog with its own player view that takes over an originating player and
 * hands it back on dismiss. onCreate inflates the layout, stores the view in a companion field,
 * copies background and lifecycle settings, saves and clears the origin's mute, then passes the
 * origin and autoplay flag to the new view. setAutoPlaying must run before onCreate to affect that
 * handoff. The other methods forward to the stored view and do nothing while it is null.
 */
package com.kakao.tv.player.view.player

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.kakao.tv.player.R
import com.kakao.tv.player.listener.OnStartListener
import com.kakao.tv.player.view.KakaoTVPlayerView

/**
 * Kakao TV Player with full size dialog
 *
 * This Player takes over the [KakaoTVPlayerView]'s set status
 *
 * @see KakaoTVPlayerView
 *
 */
internal class KakaoTVPlayerDialog(context: Context, private val originPlayer: KakaoTVPlayerView, private val listener: OnKakaoTVPlayerFullDialogListener?): Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    /**
     * Listener for dismissed and cleared of dialog's player
     */
    interface OnKakaoTVPlayerFullDialogListener{
        fun onFullDialogPlayerDismiss(dialogPlayer: KakaoTVPlayerView)
    }

    companion object {
        /**
         * Dialog player instance
         */
        @JvmStatic
        var kakaoTVPlayerView: KakaoTVPlayerView? = null
            /**
             * Only this class assigns it, and dismiss does not clear it.
             */
            private set
    }

    private var isAutoPlay = false
    /**
     * Holds the origin's mute state from onCreate, which dismiss applies to the dialog's view.
     */
    private var isOriginMute = false


    fun abandonAudioFocus() {
        kakaoTVPlayerView?.abandonAudioFocus()
    }

    override fun dismiss() {
        kakaoTVPlayerView?.also {
            it.normalize()
            it.setMute(isOriginMute)
            it.setParentLifecycle(null)
            // Runs after normalize, mute restore and lifecycle detach, so the listener gets an
            // already reset view; nothing is reported if no view was inflated.
            listener?.onFullDialogPlayerDismiss(it)
        }
        super.dismiss()
    }

    fun isLoading(): Boolean {
        // False until onCreate has stored a view.
        return kakaoTVPlayerView?.isLoading ?: false
    }

    fun isPlaying(): Boolean {
        return kakaoTVPlayerView?.isPlaying ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ktv_player_full_dialog)

        kakaoTVPlayerView = findViewById(R.id.kakaotv_player_view)

        kakaoTVPlayerView?.run{
            fullscreen()
            setBackgroundOnPause(originPlayer.backgroundOnPause)
            setParentLifecycle(originPlayer.parentLifecycle)
        }

        // Saved before the unmute below so dismiss can reapply it.
        isOriginMute = originPlayer.isMute()
        originPlayer.setMute(false)

        // Runs last and reads isAutoPlay as set before the dialog was created.
        kakaoTVPlayerView?.setKakaoTVPlayerInstance(originPlayer, isAutoPlay)
    }

    fun pause() {
        kakaoTVPlayerView?.pause()
    }

    fun requestAudioFocus() {
        kakaoTVPlayerView?.requestAudioFocus()
    }

    fun setAutoPlaying(isAutoPlay: Boolean) {
        this.isAutoPlay = isAutoPlay
    }

    /**
     * Set whether the player alerts the user about mobile data use
     *
     * @param isUse3G4GAlert true/false
     */
    fun setUse3G4GAlert(isUse3G4GAlert: Boolean) {
        kakaoTVPlayerView?.setUse3G4GAlert(isUse3G4GAlert)
    }

    fun showCover() {
        kakaoTVPlayerView?.showCover()
    }

    fun startFromCover(onStartListener: OnStartListener) {
        kakaoTVPlayerView?.startFromCover(onStartListener)
    }

    fun startFullPlayer() {
        kakaoTVPlayerView?.start()
    }
}
