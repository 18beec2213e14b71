package com.kakao.keditor.plugin.list.request

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.plugin.list.ListType
import com.kakao.keditor.request.RenderingRequest

/**
 * 선택된 글에 주어진 리스트 타입을 적용하도록 요청합니다.
 * @see RenderingRequest
 */
data class SetListType(val listType: ListType) : RenderingRequest() {
    /**
     * Starts at position 0 with no item, and both values stay mutable so the target can be set
     * after the request is created.
     */
    override var focusedPosition = 0
    override var focusedItem: KeditorItem? = null
}
