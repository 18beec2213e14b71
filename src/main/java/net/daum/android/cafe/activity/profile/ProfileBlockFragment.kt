/*
 * Shows one profile tab's list of blocked members and lets the user unblock them. The view is
 * inflated in onCreateView and bound again in onViewCreated, where pull-to-refresh and the error
 * retry button both call blockViewModel.getList. Observers connect blockViewModel's loading, list,
 * refresh-event and error LiveData to the binding. Each list update also reports its size to the
 * activity-scoped profileViewModel as the block tab's count. Every observer uses
 * viewLifecycleOwner, so it stops when the view is destroyed.
 */
package net.daum.android.cafe.activity.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.activity.profile.entity.ProfileTab
import net.daum.android.cafe.activity.profile.state.LoadingStatus
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.model.block.BlockMember
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import unnamed.ProfileEvent
import unnamed.BlockMemberAdapter
import unnamed.CafeTiaraLogger
import unnamed.ProfileBlockBinding
import unnamed.SearchItemDecoration

class ProfileBlockFragment : CafeBaseFragment() {
    /**
     * Scoped to the activity, so the profile screen shares this instance and can ask this list to
     * scroll back to its first row.
     */
    val profileViewModel: ProfileActivityViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so the list and its loading state outlive a recreated view but not
     * the fragment.
     */
    internal val blockViewModel: FollowerBlockViewModel by viewModels()

    /**
     * This is the adapter's per-row callback. Any change to the shown list must come back through
     * blockMemberListLiveData.
     */
    private fun onUnblockClick(blockMember: BlockMember) {
        blockViewModel.unblockMember(blockMember)
        CafeTiaraLogger.click(
            Section.cafe,
            Page.member_profile,
            Layer.unblock_btn,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without a parent, and no binding field is kept; onViewCreated binds the root
        // again.
        return ProfileBlockBinding.inflate(inflater).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ProfileBlockBinding.bind(view)

        // A new adapter is made each time the view is created, so it never outlives the view.
        val blockListAdapter = BlockMemberAdapter(::onUnblockClick)

        binding.run {
            swipeRefreshLayout.setOnRefreshListener { blockViewModel.getList() }
            errorLayout.setOnButtonClickListener { blockViewModel.getList() }

            recyclerView.run {
                adapter = blockListAdapter
                addItemDecoration(SearchItemDecoration(this@ProfileBlockFragment.context))
                // With no item animator, submitted lists replace rows without change animations.
                itemAnimator = null
                // Scrolling the list folds the profile header's detail panel, as on the other tabs.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // Only the start of a drag folds the header. The settling and idle states
                        // do nothing.
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            (activity as? ProfileActivity)?.mediator?.onRequestWrapperFold()
                        }
                    }
                })
            }
        }

        blockViewModel.run {
            loadingEvent.observe(viewLifecycleOwner) {
                // Only the initial load shows the loading indicator, and any other status clears
                // it.
                binding.isLoading = it == LoadingStatus.LoadInit
            }

            blockMemberListLiveData.observe(viewLifecycleOwner) {
                @Suppress("UNCHECKED_CAST")
                val list = it as List<BlockMember>?
                blockListAdapter.submitList(list)
                profileViewModel.updateTabCount(ProfileTab.BLOCK, list?.size ?: 0)
            }

            profileBlockEvent.observe(viewLifecycleOwner) {
                // Only Refresh events reload the list, and other ProfileEvent values are ignored.
                if (it is ProfileEvent.Refresh) getList()
            }

            errorLiveData.observe(viewLifecycleOwner) {
                // A null value clears the error layout type, which is the case after a successful
                // load.
                binding.errorLayoutType = it as ErrorLayoutType?
            }
        }

        profileViewModel.run {
            // The profile screen asks this tab to go back to its first row.
            profileToBlockActionEvent.observe(viewLifecycleOwner) {
                binding.recyclerView.scrollToPosition(0)
            }
        }
    }
}
