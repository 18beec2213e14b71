package com.kakao.keditor.grammarcheck.keditorRequest

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.request.common.CommonRequest

/**
 * 문법 검사를 오픈하기 위한 요청
 *
 * @property focusedItem 에디터에서 포커스된 아이템 (Keditor 에 의해 설정됨)
 * @property focusedPosition 에디터에서 포커스된 아이템의 포지션 (Keditor 에 의해 설정됨)
 */
internal object OpenGrammarCheck: CommonRequest {
    /**
     * Shared singleton state: each open overwrites these fields, so they hold only the latest
     * focus.
     */
    override var focusedItem: KeditorItem? = null
    /**
     * -1 means no focused position has been set yet.
     */
    override var focusedPosition: Int = -1
}
