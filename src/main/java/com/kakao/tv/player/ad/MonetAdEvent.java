/*
 * Declares the event types an ad manager reports and the listener interface that receives them.
 * MonetAdController acts on only some of these values, so adding a type here has no effect there
 * until a switch case handles it.
 */
package com.kakao.tv.player.ad;

public interface MonetAdEvent {
    MonetAdEventType getType();

    enum MonetAdEventType {
        ALL_ADS_COMPLETED,
        CLICKED,
        COMPLETED,
        CONTENT_PAUSE_REQUESTED,
        CONTENT_RESUME_REQUESTED,
        EMPTY_AD,
        FIRST_QUARTILE,
        LOG,
        AD_BREAK_READY,
        MIDPOINT,
        PAUSED,
        RESUMED,
        SKIPPED,
        STARTED,
        TAPPED,
        THIRD_QUARTILE,
        LOADED,
        AD_BREAK_STARTED,
        AD_BREAK_ENDED,
        TEXT_BANNER_CLICKED,
        BIND_MID_TEXT_BANNER
    }

    interface OnMonetAdEventListener {
        void onMonetAdEvent(MonetAdEvent.MonetAdEventType point);
    }
}
