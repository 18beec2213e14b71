/*
 * Event value pairing a position with a replacement item.
 */
package com.kakao.keditor.event.common

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.event.Event

data class UpdateItem(
        val position: Int,
        val item: KeditorItem,
        val notify: Boolean = true
) : Event
