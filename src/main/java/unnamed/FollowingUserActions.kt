/*
 * Turns taps in a list of followed users into actions for the host fragment. Swipe-open is passed
 * to the fragment's view. The alarm and favorite toggles each build a friend favorite action with
 * their own toggle type, hand it to the fragment and then log a click. Icon and row taps both open
 * the profile screen for the user's grpcode and userid.
 */
package unnamed

import java.util.Objects
import net.daum.android.cafe.activity.profile.ProfileActivity
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.favorite.FavoriteActionInfo
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.favorite.FavoriteToggleType
import net.daum.android.cafe.model.FollowingUser
import unnamed.CafeTiaraLogger.click

internal class FollowingUserActions(private val fragment: FollowingFragment) : FollowingUserActionListener {

    override fun onOpenSwipeLayout(user: FollowingUser) {
        fragment.view.openSwipeItem(user)
    }

    override fun onToggleAlim(user: FollowingUser, state: FavoriteState) {
        // requireNonNull throws NullPointerException on a null grpcode or userid, before any
        // request is made and before the click is logged.
        FavoriteActionInfo.Friend(
            state,
            FavoriteToggleType.Subscribe,
            Objects.requireNonNull(user.grpcode),
            Objects.requireNonNull(user.userid),
        ).run {
            fragment.onRequestFriendFavoriteAction(this)
        }

        // Logged right after the request is handed off, whatever its outcome.
        click(
            Section.top,
            Page.my_cafe,
            Layer.member_noti_btn,
        )
    }

    override fun onToggleFavorite(user: FollowingUser, state: FavoriteState) {
        FavoriteActionInfo.Friend(
            state,
            FavoriteToggleType.Favorite,
            Objects.requireNonNull(user.grpcode),
            Objects.requireNonNull(user.userid),
        ).run { fragment.onRequestFriendFavoriteAction(this) }

        click(
            Section.top,
            Page.my_cafe,
            Layer.member_favorite_btn,
        )
    }

    override fun onUserIconClick(user: FollowingUser) {
        // requireContext throws IllegalStateException if the fragment is not attached. Otherwise
        // the profile opens for this user.
        ProfileActivity.intent(
            fragment.requireContext(),
        ).grpcode(user.grpcode)
            .userid(user.userid)
            .start()
    }

    override fun onUserLayoutClick(user: FollowingUser) {
        // Does the same as onUserIconClick, so a tap on the row and a tap on the icon behave
        // alike.
        ProfileActivity.intent(
            fragment.requireContext(),
        ).grpcode(user.grpcode)
            .userid(user.userid)
            .start()
    }
}
