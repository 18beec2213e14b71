/*
 * Lists the tracking event kinds, each pairing a key string with an isOneTime flag; CLICKED,
 * START_ERROR, BOUNCE and PRIV are the four marked as not one-time.
 */
package com.naver.gfpsdk.internal

import unnamed.TrackingEvent

enum class TrackingEventType(
    override val key: String,
    override val isOneTime: Boolean
) : TrackingEvent {
    ACK_IMPRESSION("ackImpressions", true),
    CLICKED("clicks", false),
    COMPLETED("completions", true),
    MUTED("mute", true),
    ATTACHED("attached", true),
    RENDERED_IMPRESSION("renderedImpressions", true),
    VIEWABLE_IMPRESSION("viewableImpressions", true),
    LOAD_ERROR("loadErrors", true),
    START_ERROR("startErrors", false),
    LAZY_RENDER_MEDIA_FAILED("lazyRenderMediaFailed", true),
    CLOSED("close", true),
    V_IMP_1PX("vimp1px", true),
    V_IMP_100("vimp100", true),
    V_IMP_100P("vimp100p", true),
    BOUNCE("bounce", false),
    PRIV("priv", false);

    /**
     * Each enum constant is a single instance for the whole process, so setting progress on one
     * constant changes it for every holder of that constant; it starts as false.
     */
    override var progress = false
}
