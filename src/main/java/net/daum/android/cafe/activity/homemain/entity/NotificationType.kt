/*
 * Names the ways a notification can be handled, and valueOfOrDefault returns defaultType when the
 * provider gives null, throws, or gives a name matching no constant.
 */
package net.daum.android.cafe.activity.homemain.entity

enum class NotificationType {
    DEFAULT,
    SHOW_RECENT_NOTICE,
    SHOW_UPDATE_ALERT,
    OPEN_SCHEDULE,
    OPEN_CAFE_ARTICLE_VIEW,
    APP_SCHEME;

    companion object {
        fun valueOfOrDefault(valueProvider: () -> String?, defaultType: NotificationType): NotificationType {
            return runCatching {
                valueProvider()?.let { NotificationType.valueOf(it) } ?: defaultType
            }.getOrDefault(defaultType)
        }
    }
}
