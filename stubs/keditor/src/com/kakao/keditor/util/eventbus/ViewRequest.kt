// Stand-in for the Keditor SDK (com.kakao.keditor), whose core (editor view, plugins, item specs,
// toolbar, event bus) cannot be had: no registry serves it and the carried sources lack it. It holds
// only the members that the app's writing screen calls, in the simplest working form.
package com.kakao.keditor.util.eventbus

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.request.KeditorRequest

/** Requests that the app posts to the editor view through [KeEvent]. */
sealed class ViewRequest : KeditorRequest {
    /** Removes every item of the document. */
    object ResetAllItems : ViewRequest()

    /** Adds [item] at the end of the document. */
    data class InsertKeditorItem(val item: KeditorItem) : ViewRequest()

    /** Moves the input focus to the document's first item. */
    object RequestFocusToFirstTextItem : ViewRequest()
}
