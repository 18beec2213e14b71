/*
 * Declares one event kind, ApplyListUpdate, as the only constant of this enum.
 */
package net.daum.android.cafe.activity.cafe.apply

enum class ApplyEventType {
    ApplyListUpdate,
}
