/*
 * Event carrying a callback that receives a list of editor items.
 */
package com.kakao.keditor.event.common

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.event.Event

data class GetItems(
    val block: (List<KeditorItem>) -> Unit
) : Event
