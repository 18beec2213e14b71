// Stand-in for the Keditor SDK (com.kakao.keditor), whose core (editor view, plugins, item specs,
// toolbar, event bus) cannot be had: no registry serves it and the carried sources lack it. It holds
// only the members that the app's writing screen calls, in the simplest working form.
package com.kakao.keditor.plugin.itemspec.file

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.plugin.FILE
import com.kakao.keditor.plugin.KeditorItemType
import com.kakao.keditor.plugin.attrs.item.FileUploadable
import com.kakao.keditor.plugin.attrs.item.Location

/** An attached file: [src] is its local uri until uploaded, then its download address. */
@KeditorItemType(type = FILE)
class FileItem(
        override var src: String = "",
        var name: String = "",
        var size: Long = 0L,
        var mimeType: String? = null,
        override var location: Location = Location.LOCAL,
) : KeditorItem(), FileUploadable {
    override val path: String
        get() = src

    override fun uploadSucceed(src: String) {
        this.src = src
        location = Location.UPLOADED
    }
}
