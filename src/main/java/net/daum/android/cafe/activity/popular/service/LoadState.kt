/*
 * Lists three load phases, visible only within this module.
 */
package net.daum.android.cafe.activity.popular.service

internal enum class LoadState {
    REQUESTING,
    UPDATING,
    IDLE
}
