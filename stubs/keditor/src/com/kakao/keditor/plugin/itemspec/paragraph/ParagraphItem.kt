// Stand-in for the Keditor SDK (com.kakao.keditor), whose core (editor view, plugins, item specs,
// toolbar, event bus) cannot be had: no registry serves it and the carried sources lack it. It holds
// only the members that the app's writing screen calls, in the simplest working form.
package com.kakao.keditor.plugin.itemspec.paragraph

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.plugin.KeditorItemType

/** A paragraph of text. */
@KeditorItemType(type = "paragraph")
class ParagraphItem(var text: CharSequence = "") : KeditorItem()
