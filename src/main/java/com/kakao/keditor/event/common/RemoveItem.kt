/*
 * Event value holding only the position of the item to remove.
 */
package com.kakao.keditor.event.common

import com.kakao.keditor.event.Event

data class RemoveItem(val position: Int) : Event
