/*
 * Maps the event keys sent back by the ad-mute script to enum values.
 */
package com.naver.gfpsdk.internal.mediation.nda

internal enum class AdMuteEvent constructor(val key: String) {

    AD_MUTE_COMPLETED("adMuteCompleted"),
    TOUCH_STARTED("touchStarted"),
    TOUCH_ENDED("touchEnded"),
    NOT_SUPPORTED("notSupported");

    companion object {

        /**
         * A linear, case-insensitive match over all values. For example, "TOUCHENDED" gives
         * TOUCH_ENDED, while any unknown key gives NOT_SUPPORTED instead of throwing.
         */
        @JvmStatic
        fun fromKey(key: String): AdMuteEvent {
            return values().firstOrNull { adMuteEvent ->
                adMuteEvent.key.equals(
                    key,
                    ignoreCase = true
                )
            }
                ?: NOT_SUPPORTED
        }
    }
}
