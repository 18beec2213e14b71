/*
 * Delegates creation of video ad players to a replaceable factory, which starts as
 * AdFitVideoPlayers.DefaultFactory.
 */
package com.kakao.adfit.common.media

import android.content.Context
import com.kakao.adfit.player.AdFitVideoPlayers

/**
 * [AdFitVideoAdPlayer] 생성객체.
 */
object AdFitVideoAdPlayerFactory : AdFitVideoAdPlayer.Factory {

    var factory: AdFitVideoAdPlayer.Factory = AdFitVideoPlayers.DefaultFactory()

    override fun create(context: Context, path: String): AdFitVideoAdPlayer {
        return factory.create(context, path)
    }

}
