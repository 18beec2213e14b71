/*
 * Event holding a CharSequence together with two integer positions, from and to.
 */
package com.kakao.keditor.event.common

import com.kakao.keditor.event.Event

data class MergeText(
    val from: Int,
    val text: CharSequence,
    val to: Int
) : Event
