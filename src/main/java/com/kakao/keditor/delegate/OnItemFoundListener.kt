/*
 * Module-internal single-method callback that receives a found item of type T, its position and
 * the EventFlow.
 */
package com.kakao.keditor.delegate

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.event.EventFlow

internal fun interface OnItemFoundListener<T : KeditorItem> {
    fun onItemFound(position: Int, item: T, eventFlow: EventFlow)
}
