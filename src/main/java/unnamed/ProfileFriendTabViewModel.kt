package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.daum.android.cafe.activity.profile.entity.ProfileFriendTab

/**
 * State of the profile's friend tab: which of the following / follower lists is shown, and the
 * total count each tab label shows. The list binders set the counts from the server totals.
 */
class ProfileFriendTabViewModel : ViewModel() {
    private val mutableFriendTab = MutableLiveData(ProfileFriendTab.FOLLOWING)
    val friendTabLiveData: LiveData<ProfileFriendTab> get() = mutableFriendTab

    private val mutableFollowingTabCount = MutableLiveData<Int>()
    val followingTabCount: LiveData<Int> get() = mutableFollowingTabCount

    private val mutableFollowerTabCount = MutableLiveData<Int>()
    val followerTabCount: LiveData<Int> get() = mutableFollowerTabCount

    fun setFriendTab(friendTab: ProfileFriendTab) {
        // Re-selecting the shown tab emits nothing.
        if (mutableFriendTab.value != friendTab) {
            mutableFriendTab.value = friendTab
        }
    }

    fun setFollowingTabCount(count: Int) {
        mutableFollowingTabCount.value = count
    }

    fun setFollowerTabCount(count: Int) {
        mutableFollowerTabCount.value = count
    }
}
