package net.daum.android.cafe.activity.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.model.profile.Follow
import unnamed.FragmentProfileFriendBinding
import unnamed.ObserverAdapter
import unnamed.ProfileFriendTabViewModel

class ProfileFriendTabFragment : CafeBaseFragment() {
    /**
     * Scoped to the host activity, so this instance is shared with the activity and other
     * fragments in it; the tab, following and follower models below are scoped to this fragment.
     */
    private val friendViewModelLazy: Lazy<ProfileActivityViewModel> = activityViewModels<ProfileActivityViewModel>()
    private val friendTabViewModelLazy: Lazy<ProfileFriendTabViewModel> =
        viewModels<ProfileFriendTabViewModel>()

    private val followingViewModelLazy: Lazy<ProfileFollowingViewModel> =
        viewModels<ProfileFollowingViewModel>()

    private val followerViewModelLazy: Lazy<ProfileFollowerViewModel> =
        viewModels<ProfileFollowerViewModel>()

    private val friendTabViewModel get() = friendTabViewModelLazy.value

    private fun onClickFriend(follow: Follow) {
        // Opens the tapped friend's profile for a result under the PROFILE_ACTIVITY request code.
        ProfileActivity.intent(requireContext())
            .grpcode(follow.grpcode)
            .userid(follow.userid)
            .startForResult(RequestCode.PROFILE_ACTIVITY.code)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view is inflated without the container, so no layout parameters from the parent are
        // applied.
        return FragmentProfileFriendBinding.inflate(inflater).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentProfileFriendBinding.bind(view)

        // Tab tags that match no FriendTabsValue entry are ignored.
        binding.tlFriend.setOnSelectedTabChange { tabTag: Any? ->
            when (tabTag) {
                FriendTabsValue.FRIEND -> {
                    friendTabViewModel.selectFriendTab()
                }

                FriendTabsValue.FOLLOWING -> {
                    friendTabViewModel.selectFollowingTab()
                }

                FriendTabsValue.FOLLOWER -> {
                    friendTabViewModel.selectFollowerTab()
                }
            }
        }

        // Both binders get the same root binding and callbacks; each posts a user id and profile
        // location to the shared profile model's profileToProfileEvent.
        FollowingListBinder(
            binding,
            this,
            friendViewModelLazy.value,
            friendTabViewModel,
            followingViewModelLazy.value,
            ::onClickFriend
        ) { userId: String, profileLocation: String ->
            friendViewModelLazy.value.profileToProfileEvent.call(userId to profileLocation)
        }

        FollowerListBinder(
            binding,
            this,
            friendViewModelLazy.value,
            friendTabViewModel,
            followerViewModelLazy.value,
            ::onClickFriend
        ) { userId: String, profileLocation: String ->
            friendViewModelLazy.value.profileToProfileEvent.call(userId to profileLocation)
        }

        friendTabViewModel.friendTabLiveData.observe(
            viewLifecycleOwner,
            ObserverAdapter { selectedTab: FriendTabsValue ->
                for (tabValue in FriendTabsValue.entries) {
                    val textView = binding.tlFriend.getTabTextView(tabValue)
                    // Uses reference equality on enum entries, so exactly one tab text is marked
                    // selected on each emission.
                    textView.isSelected = tabValue === selectedTab
                }
            }
        )

        friendTabViewModel.followingTabCount.observe(
            viewLifecycleOwner,
            ObserverAdapter { count: Int? ->
                binding.tlFriend.tabTextWithCount(FriendTabsValue.FOLLOWING, count!!, "팔로잉")
            }
        )

        friendTabViewModel.followerTabCount.observe(
            viewLifecycleOwner,
            ObserverAdapter { count: Int ->
                binding.tlFriend.tabTextWithCount(FriendTabsValue.FOLLOWER, count, "팔로워")
            }
        )

        friendViewModelLazy.value.profileToFriendActionEvent.observe(
            viewLifecycleOwner,
            ObserverAdapter { (type, userId): Pair<ProfileFriendAction, String> ->
                binding.pbToggleLoading.isVisible = true

                when (type) {
                    ProfileFriendAction.FollowAndRelease -> {
                        friendTabViewModel.selectFriendFollowAndRelease(userId)
                    }

                    ProfileFriendAction.FollowingAndRelease -> {
                        friendTabViewModel.selectFollowingFollowAndRelease(userId)
                    }

                    ProfileFriendAction.FollowerToFollowAndRelease -> {
                        friendTabViewModel.selectFollowerFollowAndRelease(userId)
                    }
                }
            }
        )

    }
}
