/*
 * Names three loading phases, IDLE, LOAD and RELOAD, as plain enum constants.
 */
package net.daum.android.cafe.activity.notice.newcomment.state

enum class LoadingState {
    IDLE,
    LOAD,
    RELOAD,
}
