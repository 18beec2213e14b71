/*
 * Request carrying any number of video items to add; its focus fields are mutable and start as
 * null and position 0.
 */
package com.kakao.keditor.plugin.video.request

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.plugin.video.VideoItem
import com.kakao.keditor.request.FocusedRequest

class AddVideos(
    vararg val items: VideoItem
) : FocusedRequest {
    override var focusedItem: KeditorItem? = null
    override var focusedPosition = 0
}
