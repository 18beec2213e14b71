/*
 * Decides whether an OpenGraph item is a video from one of three known hosts and, if so, posts an
 * OnVideoUrlFound event built from it; onItemFound runs isVideo first, then itemToEvent.
 */
package com.kakao.keditor.plugin.opengraph

import com.kakao.keditor.delegate.OnItemFoundListener
import com.kakao.keditor.event.Event
import com.kakao.keditor.event.EventFlow
import com.kakao.keditor.event.common.OnVideoUrlFound

/**
 * 특정 OpenGraphItem 이 video에 해당하는지 확인하고 그러하다면 OnVideoUrlFound 이벤트를 전달합니다.
 */
class OnVideoItemFound : OnItemFoundListener<OpenGraphItem> {

    /**
     * Both type and host must match exactly, so type "video" with host "m.youtube.com" gives
     * false.
     */
    fun isVideo(openGraphModel: OpenGraphItem): Boolean {
        val resourceType = openGraphModel.resourceType
        val host = openGraphModel.host
        val isVideoType = resourceType == "video.other" || resourceType == "video"
        val isVideoHost = (host == "www.youtube.com" || host == "tv.kakao.com" || host == "vimeo.com")
        return isVideoType && isVideoHost
    }

    /**
     * Reached through onItemFound, the host has already passed isVideo, so videoType is not null
     * there.
     */
    fun itemToEvent(position: Int, item: OpenGraphItem): Event = item.run {
        val videoType = when (host) {
            "www.youtube.com" -> "youtube"
            "tv.kakao.com" -> "kakaotv"
            "vimeo.com" -> "vimeo"
            else -> null
        }
        // A missing width or height is sent as 0.
        OnVideoUrlFound(position, url, videoType, videoWidth ?: 0, videoHeight ?: 0, image)
    }

    override fun onItemFound(position: Int, item: OpenGraphItem, flow: EventFlow) {
        if (isVideo(item)) {
            flow.post(itemToEvent(position, item))
        }
    }
}
