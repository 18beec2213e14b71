package net.daum.android.cafe.v5.presentation.screen.otable.post

import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles.PostStatus

/**
 * What the post screen's bottom tab bar is set up for. Restricted kinds limit the screen: an
 * unsupported post hides the bar, a blocked or read-only post disables the more button.
 */
sealed class OtablePostTabBarType(val isRestricted: Boolean) {
    companion object {
        /**
         * A post whose writer I blocked is BlockedPostTabBar, a post that is not NORMAL (restricted or
         * deleted) is ReadOnlyPostTabBar, any other the normal bar.
         */
        fun from(postInfo: PostInfo, isWriterBlocked: Boolean): OtablePostTabBarType = when {
            isWriterBlocked -> BlockedPostTabBar
            postInfo.postStatus != PostStatus.NORMAL -> ReadOnlyPostTabBar
            else -> NormalPostTabBar
        }
    }
}

data object NormalPostTabBar : OtablePostTabBarType(isRestricted = false)

/** A post whose content the app cannot show. */
data object UnsupportedPostTabBar : OtablePostTabBarType(isRestricted = true)

data object BlockedPostTabBar : OtablePostTabBarType(isRestricted = true)

data object ReadOnlyPostTabBar : OtablePostTabBarType(isRestricted = true)
