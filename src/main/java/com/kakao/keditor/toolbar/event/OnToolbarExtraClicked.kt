package com.kakao.keditor.toolbar.event

import com.kakao.keditor.event.Event

/**
 * This is an event class for more button handling in the toolbar.
 * if you want to handle this event, you can implement and connect it to Keditor.Builder.connect().
 * @see com.kakao.keditor.Keditor.Builder
 */
object OnToolbarExtraClicked : Event
