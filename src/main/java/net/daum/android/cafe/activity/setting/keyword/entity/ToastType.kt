/*
 * Two toast kinds, one per keyword notification on or off success.
 */
package net.daum.android.cafe.activity.setting.keyword.entity

enum class ToastType {

    KEYWORD_NOTIFICATION_ON_SUCCEED, KEYWORD_NOTIFICATION_OFF_SUCCEED
}
