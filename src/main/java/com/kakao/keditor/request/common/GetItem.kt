/*
 * Asks for the item at a position and passes it to the callback; focus starts unset at -1.
 */
package com.kakao.keditor.request.common

import com.kakao.keditor.KeditorItem

data class GetItem(
    val position: Int,
    val block: (KeditorItem) -> Unit
) : CommonRequest {
    override var focusedItem: KeditorItem? = null
    override var focusedPosition = -1
}
