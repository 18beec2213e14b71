/*
 * Event carrying an item to add; position defaults to null and skipScroll defaults to false.
 */
package com.kakao.keditor.event.common

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.event.Event

data class AddItem(
    val position: Int? = null,
    val item: KeditorItem,
    val skipScroll: Boolean = false
) : Event
