package com.kakao.keditor.event

/**
 * Events carry no data of their own; pendingEvent returns null unless overridden.
 */
interface Event {
    /**
     * Optional callback attached to this event; null by default.
     */
    fun pendingEvent(): ((Event) -> Unit)? = null
}
