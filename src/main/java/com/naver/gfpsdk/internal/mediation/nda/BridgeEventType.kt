/*
 * Maps bridge event key strings to event types; matching ignores case, and a null or unknown key
 * falls back to NOT_SUPPORTED.
 */
package com.naver.gfpsdk.internal.mediation.nda

enum class BridgeEventType(val key: String) {
    RESIZE("resize"),
    EXPOSURE_CHANGE_SETTING("exposureChangeSetting"),
    AD_META_CHANGED("adMetaChanged"),
    NOT_SUPPORTED("notSupported");

    companion object {
        @JvmStatic
        fun findByKey(key: String?): BridgeEventType {
            return BridgeEventType.values().find { it.key.equals(key, ignoreCase = true) }
                ?: NOT_SUPPORTED
        }
    }
}
