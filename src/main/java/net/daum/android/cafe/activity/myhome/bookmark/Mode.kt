package net.daum.android.cafe.activity.myhome.bookmark

/**
 * Chooses between the two bookmark modes, List and Edit, with no extra state.
 */
internal enum class Mode {
    List,
    Edit
}
