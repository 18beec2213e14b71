/*
 * Event value pairing a position with a CharacterStyle request.
 */
package com.kakao.keditor.event.common

import android.text.style.CharacterStyle
import com.kakao.keditor.event.Event

data class UpdateStyle(
        val position: Int,
        val request: CharacterStyle
) : Event
