/*
 * Event value describing a video URL found at a position.
 */
package com.kakao.keditor.event.common

import com.kakao.keditor.event.Event

data class OnVideoUrlFound(
        val position: Int,
        val url: String,
        val host: String?,
        val width: Number = 0,
        val height: Number = 0,
        val thumbnail: String? = null,
        val title: String?
) : Event
