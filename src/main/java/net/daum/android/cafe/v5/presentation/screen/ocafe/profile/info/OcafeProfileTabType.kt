/*
 * Tabs the profile pager can show; the view model chooses which.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info

enum class OcafeProfileTabType {
    Post, Comment, Block, Created, Joined;
}
