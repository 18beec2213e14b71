/*
 * Receives clip metadata, live metadata and a chatting group id. The interface is Serializable, so
 * implementations can be written with serialized state.
 */
package com.kakao.tv.player.listener

import com.kakao.tv.player.models.metadata.ClipMetaData
import com.kakao.tv.player.models.metadata.LiveMetaData
import java.io.Serializable

interface MetaDataListener : Serializable {

    fun onNotifyClipMetaData(clipMetaData: ClipMetaData)

    fun onNotifyLiveMetaData(liveMetaData: LiveMetaData)

    fun onNotifyChattingGroupId(chattingGroupId: String)
}
