/*
 * Event whose fields default to a null item and an unfocused edit text.
 */
package com.kakao.keditor.event.common

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.event.Event

data class OnFocusChanged(
    val item: KeditorItem? = null,
    val isEditTextFocused: Boolean = false
) : Event
