package com.kakao.keditor.toolbar.event

import com.kakao.keditor.event.Event

/**
 * This event is sent when the more close button is clicked.
 */
object OnMoreCloseClicked : Event
