/*
 * Request to apply an alignment; unlike GetItem, RequestFocus and ShowAlertMessage, its focus
 * position starts at 0, not -1.
 */
package com.kakao.keditor.request.common

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.plugin.attrs.Alignment

data class SetAlignment(
    val alignment: Alignment
) : CommonRequest {
    override var focusedItem: KeditorItem? = null
    override var focusedPosition = 0
}
