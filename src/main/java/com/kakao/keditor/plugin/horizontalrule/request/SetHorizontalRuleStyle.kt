/*
 * Requests a new style number for the focused rule; the focus fields are outside the constructor,
 * so data class equality ignores them.
 */
package com.kakao.keditor.plugin.horizontalrule.request

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.plugin.horizontalrule.HorizontalRuleStyle
import com.kakao.keditor.request.FocusedRequest

data class SetHorizontalRuleStyle(
    @HorizontalRuleStyle val style: Int
) : FocusedRequest {

    override var focusedItem: KeditorItem? = null
    override var focusedPosition: Int = 0
}
