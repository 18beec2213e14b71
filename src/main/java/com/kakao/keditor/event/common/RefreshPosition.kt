/*
 * Event value holding one position; data-class equality compares only that position.
 */
package com.kakao.keditor.event.common

import com.kakao.keditor.event.Event

data class RefreshPosition(val position: Int) : Event
