/*
 * Called with the player view once its initialization succeeds.
 */
package com.kakao.tv.player.listener

import com.kakao.tv.player.view.KakaoTVPlayerView

interface OnInitializedListener {
    fun onInitializationSuccess(playerView: KakaoTVPlayerView)
}
