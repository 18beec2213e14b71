/*
 * Request to apply a TableStyle to the focused item, carrying focused item and position fields.
 */
package com.kakao.keditor.plugin.table.request

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.plugin.table.view.TableStyle
import com.kakao.keditor.request.FocusedRequest

data class SetTableStyle(val style: TableStyle) : FocusedRequest {
    override var focusedItem: KeditorItem? = null
    override var focusedPosition: Int = 0
}
