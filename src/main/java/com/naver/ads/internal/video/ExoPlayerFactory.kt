/*
 * Factory that builds ExoPlayerAdapter players under the name ExoPlayer, reports priority 0 and
 * supplies ExoCacheManager as its video cache configuration.
 */
package com.naver.ads.internal.video

import android.content.Context
import com.naver.ads.video.player.VideoPlayer
import unnamed.PlayerFactory
import unnamed.VideoCacheConfig

internal class ExoPlayerFactory : PlayerFactory {
    override val name: String = "ExoPlayer"
    override val cacheManager: VideoCacheConfig = ExoCacheManager
    override val priority: Int = 0

    override fun create(context: Context): VideoPlayer {
        return ExoPlayerAdapter(context)
    }
}
