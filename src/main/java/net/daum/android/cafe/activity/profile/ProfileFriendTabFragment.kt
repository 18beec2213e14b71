/*
 * Shows a profile's friend area, with a tab bar that switches between a following list and a
 * follower list. Tab taps go to the tab view model through setFriendTab. Its friendTabLiveData
 * then drives the selected tab index and which list is visible. Separate count streams fill each
 * tab's badge. The two binders wire each list to its own view model, and tapping a friend opens
 * that member's profile. The profile view model is shared with the host activity and supplies the
 * event that scrolls the visible list back to the top.
 */
package net.daum.android.cafe.activity.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.activity.profile.entity.ProfileFriendTab
import net.daum.android.cafe.model.profile.Follow
import unnamed.FragmentProfileFriendBinding
import unnamed.ProfileFriendTabViewModel

class ProfileFriendTabFragment : CafeBaseFragment() {
    /**
     * Scoped to the host activity, so this is the same instance the activity and its other
     * fragments use.
     */
    private val friendViewModelLazy: Lazy<ProfileActivityViewModel> = activityViewModels<ProfileActivityViewModel>()
    private val friendTabViewModelLazy: Lazy<ProfileFriendTabViewModel> =
        viewModels<ProfileFriendTabViewModel>()

    /**
     * Following and follower view models are scoped to this fragment, so each list keeps its own
     * state for the fragment's lifetime.
     */
    private val followingViewModelLazy: Lazy<ProfileFollowingViewModel> =
        viewModels<ProfileFollowingViewModel>()

    private val followerViewModelLazy: Lazy<ProfileFollowerViewModel> =
        viewModels<ProfileFollowerViewModel>()

    /**
     * Left public, and reading it creates the fragment-scoped view model on first access.
     */
    val friendTabViewModel get() = friendTabViewModelLazy.value

    /**
     * Opens the tapped member's profile using the member's grpcode and userid, started for a
     * result under the PROFILE_ACTIVITY request code.
     */
    private fun onClickFriend(follow: Follow) {
        ProfileActivity.intent(requireContext())
            .grpcode(follow.grpcode)
            .userid(follow.userid)
            .startForResult(RequestCode.PROFILE_ACTIVITY.code)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Only the root view is returned, and no binding is kept in a field.
        return FragmentProfileFriendBinding.inflate(inflater).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view inflated in onCreateView, so there is no second inflation.
        val binding = FragmentProfileFriendBinding.bind(view)

        // The tab index maps to ProfileFriendTab; an index outside it falls back to FOLLOWING.
        binding.tlFriend.onSelectedTabChange = { index: Int ->
            friendTabViewModel.setFriendTab(ProfileFriendTab.get(index))
        }

        // Both binders get the same root binding; the last callback runs once the user confirms
        // the dialog shown for a suspended member (server result 20005).
        FollowingListBinder.Companion.invoke(
            binding,
            this,
            friendViewModelLazy.value,
            friendTabViewModel,
            followingViewModelLazy.value,
            ::onClickFriend
        ) { requireActivity().finish() }

        FollowerListBinder.Companion.invoke(
            binding,
            this,
            friendViewModelLazy.value,
            friendTabViewModel,
            followerViewModelLazy.value,
            ::onClickFriend
        ) { requireActivity().finish() }

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment lives on.
        friendTabViewModel.friendTabLiveData.observe(
            viewLifecycleOwner,
            Observer { selectedTab: ProfileFriendTab ->
                binding.tlFriend.selectedTabIndex = selectedTab.ordinal
                // Only the selected tab's list is shown.
                binding.flFollowing.isVisible = selectedTab == ProfileFriendTab.FOLLOWING
                binding.flFollower.isVisible = selectedTab == ProfileFriendTab.FOLLOWER
            }
        )

        // The badge index is the enum ordinal, the same index space the tab bar maps back through
        // ProfileFriendTab.get.
        friendTabViewModel.followingTabCount.observe(
            viewLifecycleOwner,
            Observer { count: Int ->
                binding.tlFriend.setCount(ProfileFriendTab.FOLLOWING.ordinal, count)
            }
        )

        friendTabViewModel.followerTabCount.observe(
            viewLifecycleOwner,
            Observer { count: Int ->
                binding.tlFriend.setCount(ProfileFriendTab.FOLLOWER.ordinal, count)
            }
        )

        // A second tap on the profile's friend tab scrolls the shown list back to the top.
        friendViewModelLazy.value.profileToFriendActionEvent.observe(
            viewLifecycleOwner,
            Observer {
                // Before any tab is set the value is null, which falls to else and scrolls the
                // following list.
                when (friendTabViewModel.friendTabLiveData.value) {
                    ProfileFriendTab.FOLLOWER -> binding.rcvFollower.scrollToPosition(0)
                    else -> binding.rcvFollowing.scrollToPosition(0)
                }
            }
        )

    }
}
