package net.daum.android.cafe.activity.myhome.bookmark

/**
 * Names the two successful pin results, added or removed, with no state.
 */
internal enum class PinApiSuccess {
    PinAdded,
    PinRemoved,
}
