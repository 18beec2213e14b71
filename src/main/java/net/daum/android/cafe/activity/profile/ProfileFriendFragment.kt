/*
 * Shows a profile's following and follower lists under one tab bar and keeps both in step with the
 * profile screen. Tab clicks go to the fragment-scoped friend view model, which publishes the
 * selected tab and each tab's count back to the views. Actions posted on the activity-scoped
 * shared view model are routed here to the following or follower list view model. Tapping an entry
 * in either list opens that user's profile.
 */
package net.daum.android.cafe.activity.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import databinding.FragmentProfileFriendBinding
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.model.profile.Follow

class ProfileFriendFragment : CafeBaseFragment() {
    /**
     * Scoped to the host activity, so the profile screen and this fragment share one instance; its
     * event stream is how list changes reach this fragment.
     */
    private val sharedViewModel: ProfileSharedViewModel by activityViewModels()
    /**
     * These three are scoped to this fragment, so each list keeps its own state across
     * configuration changes.
     */
    private val friendViewModel: ProfileFriendViewModel by viewModels()
    private val followingViewModel: ProfileFollowingViewModel by viewModels()
    private val followerViewModel: ProfileFollowerViewModel by viewModels()

    /**
     * The same handler serves both lists, so either list opens the tapped user's profile for a
     * result.
     */
    private fun onClickFriend(follow: Follow) {
        ProfileActivity.intent(requireContext())
            .grpcode(follow.grpcode)
            .userid(follow.userid)
            .startForResult(RequestCode.PROFILE_ACTIVITY.code)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflating without the container leaves the root unattached and ignores the parent's
        // layout params.
        return FragmentProfileFriendBinding.inflate(inflater).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is held only in this local, so no reference to it outlives the view.
        val binding = FragmentProfileFriendBinding.bind(view)
        binding.tlFriend.setOnSelectedTabChange { friendViewModel.onClickTab(it) }

        // Both list sections are wired up on the whole fragment binding.
        ProfileFollowingListView.invoke(
            binding, this, sharedViewModel, friendViewModel, followingViewModel, ::onClickFriend
        ) { friendViewModel.selectFriendTab() }

        ProfileFollowerListView.invoke(
            binding, this, sharedViewModel, friendViewModel, followerViewModel, ::onClickFriend
        ) { friendViewModel.selectFollowerTab() }

        // Tab selection makes a round trip: a tab click goes to friendViewModel, and this observer
        // then sets the shown tab.
        friendViewModel.friendTabLiveData.observe(viewLifecycleOwner) { binding.tlFriend.selectedTab = it }
        // Count 1 is the following tab and count 2 the follower tab.
        friendViewModel.followingTabCount.observe(viewLifecycleOwner) { binding.tvFriendTabCount1.text = it.toString() }
        friendViewModel.followerTabCount.observe(viewLifecycleOwner) { binding.tvFriendTabCount2.text = it.toString() }
        sharedViewModel.profileToFriendActionEvent.observe(viewLifecycleOwner) {
            // An event without data throws IllegalStateException here instead of being skipped.
            when (
                val action = it.data
                    ?: error("ProfileFriendViewModel: EVENT_TO_FRIEND_ACTION.data is null")
            ) {
                is ProfileFriendAction.ToFollowingBetween -> with(action) {
                    // Offset, count and total are passed on unchanged.
                    followingViewModel.partialReplaceFollowList(
                        offset = this.offset,
                        count = count,
                        total = total,
                        result = result,
                    )
                }
                is ProfileFriendAction.ToFollowingAll -> followingViewModel.replaceFollowList(action.result)
                is ProfileFriendAction.ToFollowingAdd -> followingViewModel.addFollowList(action.result)
                is ProfileFriendAction.ToFollowingRemoveBetween -> with(action) {
                    followingViewModel.partialRemoveFollowList(
                        offset = this.offset,
                        count = count,
                        total = total,
                        userId = userId,
                    )
                }
                is ProfileFriendAction.ToFollowingRemove -> followingViewModel.removeFollowList(action.userId)
                is ProfileFriendAction.GetToFollowerBetween -> with(action) {
                    // This branch is the only one that reaches the follower list.
                    followerViewModel.partialReplaceFollowList(
                        offset = this.offset,
                        count = count,
                        total = total,
                        result = result,
                    )
                }
            }
        }
    }
}
