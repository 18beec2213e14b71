/*
 * Wraps an Action1 as a Kotlin function so clip metadata can be passed straight to its call
 * method.
 */
package com.kakao.tv.player.view

import com.kakao.tv.player.models.metadata.ClipMetaData
import com.kakao.tv.player.network.action.Action1

internal class ClipMetaDataCallback(
    private val action: Action1<ClipMetaData>
) : (ClipMetaData) -> Unit {

    override fun invoke(metaData: ClipMetaData) {
        action.call(metaData)
    }
}
