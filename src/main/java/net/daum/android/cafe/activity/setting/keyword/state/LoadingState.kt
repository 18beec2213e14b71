/*
 * Two-value loading state, IDLE or LOAD, with no further behavior.
 */
package net.daum.android.cafe.activity.setting.keyword.state

enum class LoadingState {
    IDLE, LOAD
}
