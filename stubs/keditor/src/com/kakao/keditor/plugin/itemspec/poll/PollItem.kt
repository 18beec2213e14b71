// Stand-in for the Keditor SDK (com.kakao.keditor), whose core (editor view, plugins, item specs,
// toolbar, event bus) cannot be had: no registry serves it and the carried sources lack it. It holds
// only the members that the app's writing screen calls, in the simplest working form.
package com.kakao.keditor.plugin.itemspec.poll

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.plugin.KeditorItemType
import com.kakao.keditor.plugin.POLL
import com.kakao.keditor.plugin.attrs.item.ImageUploadable
import com.kakao.keditor.plugin.attrs.item.Location

/** A poll: its title and options ([subItems]). */
@KeditorItemType(type = POLL)
class PollItem(
        var title: String = "",
        val subItems: MutableList<PollSubItem> = mutableListOf(),
) : KeditorItem()

/** One option of a poll; an option with an image ([src] not blank) is uploaded like an image. */
class PollSubItem(
        var text: String = "",
        var src: String = "",
        override var location: Location = Location.LOCAL,
) : ImageUploadable {
    override val path: String
        get() = src

    override fun uploadSucceed(src: String) {
        this.src = src
        location = Location.UPLOADED
    }
}
