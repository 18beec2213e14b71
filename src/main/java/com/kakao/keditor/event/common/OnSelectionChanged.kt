/*
 * Event reporting a selection: its character spans, the Editable, the alignment, and start/end
 * offsets.
 */
package com.kakao.keditor.event.common

import android.text.Editable
import android.text.style.CharacterStyle
import com.kakao.keditor.event.Event
import com.kakao.keditor.plugin.attrs.Alignment

data class OnSelectionChanged(
    val spans: List<CharacterStyle>,
    val s: Editable,
    val alignment: Alignment,
    val start: Int,
    val end: Int
) : Event {
    /**
     * True only when end exceeds start; start 3 and end 3 gives false.
     */
    fun hasLength(): Boolean {
        return end > start
    }
}
