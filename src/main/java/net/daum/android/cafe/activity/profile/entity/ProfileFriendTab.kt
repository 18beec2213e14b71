/*
 * Maps a friend-tab position to following or follower, falling back to a default when the position
 * is out of range.
 */
package net.daum.android.cafe.activity.profile.entity

enum class ProfileFriendTab {
    FOLLOWING,
    FOLLOWER,
    ;

    companion object {
        fun get(index: Int, default: ProfileFriendTab = FOLLOWING): ProfileFriendTab {
            // Index 2 or -1 gives the default.
            return if (index in entries.indices) entries[index] else default
        }
    }
}
