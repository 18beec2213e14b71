package unnamed

import net.daum.android.cafe.favorite.FavoriteActionInfo
import net.daum.android.cafe.model.profile.Member

/**
 * What the profile header (FollowController) asks of its screen: open the member's image, send a
 * favorite change of the member, open one's own profile settings.
 */
interface FollowListener {
    fun onClickProfileImage(member: Member)

    fun onClickFavorite(action: FavoriteActionInfo.Friend)

    fun onClickSetting(member: Member)
}
