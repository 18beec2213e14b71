package com.kakao.keditor.request

import com.kakao.keditor.KeditorItem

/**
 * A request that acts on the focused item; the editor fills in the item and its position before
 * the request is handled.
 */
interface FocusedRequest : KeditorRequest {
    var focusedItem: KeditorItem?
    var focusedPosition: Int
}
