/*
 * Enumerates message kinds for delete and unsubscribe results.
 */
package net.daum.android.cafe.activity.myfeed.subscribe.entity

enum class ToastType {
    DELETE_ERROR,
    UNSUBSCRIBE_SUCCESS,
    UNSUBSCRIBE_ERROR,
    UNSUBSCRIBE_BLOCKED_FRIEND_ERROR
}
