/*
 * Adapts an Action1 into a function so live metadata is handed straight to its call method.
 */
package com.kakao.tv.player.view

import com.kakao.tv.player.models.metadata.LiveMetaData
import com.kakao.tv.player.network.action.Action1

internal class LiveMetaDataCallback(
    private val action: Action1<LiveMetaData>
) : (LiveMetaData) -> Unit {

    override fun invoke(metaData: LiveMetaData) {
        action.call(metaData)
    }
}
