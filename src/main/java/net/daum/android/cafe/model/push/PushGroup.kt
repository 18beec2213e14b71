/*
 * Push type groups with a lenient name lookup.
 */
package net.daum.android.cafe.model.push

enum class PushGroup {
    FEED,
    CAFE,
    NEW_COMMENT,
    CHAT,
    CAFE_CHAT,
    SCHEDULE,
    TEST,
    APP,
    APP_SCHEME,
    OCAFE,
    OTABLE_NEW_POST,
    UNDEFINED;
    companion object {
        /**
         * An unknown name makes valueOf throw, and the throw is caught. The default is computed
         * even when the name matches.
         */
        fun valueOfOrDefault(value: String, defaultValue: () -> PushGroup): PushGroup {
            return runCatching { valueOf(value) }.getOrDefault(defaultValue())
        }
    }
}
