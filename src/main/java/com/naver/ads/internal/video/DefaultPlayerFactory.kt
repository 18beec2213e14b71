/*
 * Factory that builds DefaultPlayer instances under the name DefaultPlayer, supplies no video
 * cache configuration and reports the largest Int as its priority.
 */
package com.naver.ads.internal.video

import android.content.Context
import com.naver.ads.video.player.VideoPlayer
import unnamed.PlayerFactory
import unnamed.VideoCacheConfig

internal class DefaultPlayerFactory : PlayerFactory {

    override val name: String = "DefaultPlayer"
    override val priority: Int = Int.MAX_VALUE
    override val cacheManager: VideoCacheConfig? = null

    override fun create(context: Context): VideoPlayer {
        return DefaultPlayer(context)
    }
}
