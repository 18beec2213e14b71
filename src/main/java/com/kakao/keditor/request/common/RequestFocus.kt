/*
 * Request to move focus to a position; its own focus fields start unset at -1.
 */
package com.kakao.keditor.request.common

import com.kakao.keditor.KeditorItem

data class RequestFocus(
    val position: Int
) : CommonRequest {
    override var focusedItem: KeditorItem? = null
    override var focusedPosition = -1
}
