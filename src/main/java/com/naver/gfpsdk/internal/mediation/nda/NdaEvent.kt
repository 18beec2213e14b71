/*
 * Describes an ad event as a type plus an optional string map, and defines the listener that
 * receives such events. The companion constants name a slot index key and a lazy media scope key,
 * along with its two scope values.
 */
package com.naver.gfpsdk.internal.mediation.nda

interface NdaEvent {
    val type: AdEventType

    val data: Map<String, String>?

    enum class AdEventType {
        AD_CLICKED,
        AD_SLOT_CLICKED,
        AD_MUTED,
        PRIVACY_CLICKED,
        FULL_SCREEN_AD_CLOSED,
        FULL_SCREEN_AD_START,
        FULL_SCREEN_AD_IMPRESSION,
        FULL_SCREEN_AD_COMPLETE,
        MARKUP_AD_LOADED,
        MARKUP_AD_META_CHANGED,
        MARKUP_AD_RESIZED,
        MARKUP_AD_UNLOADED,
        LAZY_RENDER_MEDIA_STARTED,
        LAZY_RENDER_MEDIA_SUCCESS,
        LAZY_RENDER_MEDIA_FAILED;
    }


    /**
     * A fun interface, so callers can pass a lambda as the listener.
     */
    fun interface AdEventListener {
        fun onAdEvent(adEvent: NdaEvent)
    }

    companion object {
        const val SLOT_INDEX_KEY: String = "slotIndex"
        const val LAZY_MEDIA_SCOPE_KEY: String = "lazyMediaScope"
        const val TOP_LEVEL_MEDIA_VALUE: String = "TOP_LEVEL_MEDIA"
        const val SLOT_MEDIA_VALUE: String = "SLOT_MEDIA"
    }
}
