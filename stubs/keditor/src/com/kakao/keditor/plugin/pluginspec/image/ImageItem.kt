// Stand-in for the Keditor SDK (com.kakao.keditor), whose core (editor view, plugins, item specs,
// toolbar, event bus) cannot be had: no registry serves it and the carried sources lack it. It holds
// only the members that the app's writing screen calls, in the simplest working form.
package com.kakao.keditor.plugin.pluginspec.image

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.plugin.IMAGE
import com.kakao.keditor.plugin.KeditorItemType
import com.kakao.keditor.plugin.attrs.item.ImageUploadable
import com.kakao.keditor.plugin.attrs.item.Location

/** An image: [src] is its local path until uploaded, then its address on the server. */
@KeditorItemType(type = IMAGE)
class ImageItem : KeditorItem(), ImageUploadable {
    var src: String = ""
    var originWidth: Int = 0
    var originHeight: Int = 0
    var mimeType: String? = null
    override var location: Location = Location.LOCAL

    override val path: String
        get() = src

    override fun uploadSucceed(src: String) {
        this.src = src
        location = Location.UPLOADED
    }
}
