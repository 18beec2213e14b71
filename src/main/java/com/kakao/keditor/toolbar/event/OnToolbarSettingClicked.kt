package com.kakao.keditor.toolbar.event

import com.kakao.keditor.event.Event

/**
 * Emitted when toolbar setting button is clicked.
 */
object OnToolbarSettingClicked : Event
