package com.kakao.keditor.request

import com.kakao.keditor.KeditorItem

/**
 * A focused request that the focused item's view renders itself (a text style, a font, a link...).
 * No item is focused until the editor sets one.
 */
abstract class RenderingRequest : FocusedRequest {
    override var focusedItem: KeditorItem? = null
    override var focusedPosition: Int = -1
}
