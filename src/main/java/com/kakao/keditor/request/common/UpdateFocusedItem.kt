/*
 * Common request wrapping an item, with its focus fields defaulting to -1 and null.
 */
package com.kakao.keditor.request.common

import com.kakao.keditor.KeditorItem

data class UpdateFocusedItem(val item: KeditorItem): CommonRequest {
    override var focusedPosition: Int = -1
    override var focusedItem: KeditorItem? = null
}
