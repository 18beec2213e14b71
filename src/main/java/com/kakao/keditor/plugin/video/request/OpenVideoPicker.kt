/*
 * Request to open a video picker, optionally tied to an existing video item.
 */
package com.kakao.keditor.plugin.video.request

import com.kakao.keditor.plugin.video.VideoItem
import com.kakao.keditor.request.KeditorRequest

data class OpenVideoPicker(
    val videoItem: VideoItem? = null
) : KeditorRequest
