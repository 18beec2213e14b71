// Stand-in for the Keditor SDK (com.kakao.keditor), whose core (editor view, plugins, item specs,
// toolbar, event bus) cannot be had: no registry serves it and the carried sources lack it. It holds
// only the members that the app's writing screen calls, in the simplest working form.
package com.kakao.keditor.plugin.itemspec.video

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.plugin.KeditorItemType
import com.kakao.keditor.plugin.VIDEO
import com.kakao.keditor.plugin.attrs.item.Location
import com.kakao.keditor.plugin.attrs.item.VideoUploadable

/**
 * A video: [url] is its local uri until uploaded, then its address on the video host named by
 * [host]; [thumbnail] and [width]/[height] describe the uploaded clip.
 */
@KeditorItemType(type = VIDEO)
class VideoItem : KeditorItem(), VideoUploadable {
    var url: String = ""
    var thumbnail: String = ""
    var width: Int = 0
    var height: Int = 0
    var originWidth: Int = 0
    var originHeight: Int = 0
    var host: String = ""
    override var location: Location = Location.LOCAL

    override val path: String
        get() = url

    override fun uploadSucceed(src: String) {
        url = src
        location = Location.UPLOADED
    }

    fun updateHostInfo(host: String) {
        this.host = host
    }
}
