/*
 * A single shared request object, so its focus fields are overwritten on each use.
 */
package com.kakao.keditor.plugin.horizontalrule.request

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.request.FocusedRequest

object AddHorizontalRule : FocusedRequest {
    override var focusedItem: KeditorItem? = null
    override var focusedPosition: Int = 0
}
