/*
 * Defines four player control tracking keys; each has `progressEnabled` true and a mutable
 * `progress` flag that starts false.
 */
package com.naver.gfpsdk.internal

import unnamed.TrackingEventKey

enum class ControlAction(override val key: String) : TrackingEventKey {
    COLLAPSE("collapse"),
    EXPAND("expand"),
    RESUME_BTN("resumeBtn"),
    PAUSE_BTN("pauseBtn"),
    ;

    override val progressEnabled: Boolean = true

    override var progress: Boolean = false
}
