/*
 * Holds a tracking URL that can be set, copied from another instance or cleared, and sends PCT
 * events with an action and two optional values to it.
 */
package com.kakao.tv.player.common.delegate

import com.kakao.tv.player.utils.PlayerLog

class PctTrackingDelegate {
    private var url: String? = null

    fun setUrl(other: PctTrackingDelegate) {
        this.url = other.url
    }

    fun setUrl(url: String?) {
        this.url = url
    }

    fun clear() {
        this.url = null
    }

    fun send(action: String, value1: String? = null, value2: String? = null) {
        url?.let {
            // A null or empty URL drops the event without logging.
            if (it.isNotEmpty()) {
                PlayerLog.i("[PCT]: action=$action, value1=$value1, value2=$value2")
                Tracker.send(TrackingEvent.PCT(it, action, value1, value2))
            }
        }
    }
}
