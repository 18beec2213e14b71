/*
 * Event carrying an item and a callback that receives an Int position.
 */
package com.kakao.keditor.event.common

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.event.Event

data class GetItemPosition(
    val item: KeditorItem,
    val block: (position: Int) -> Unit
) : Event
