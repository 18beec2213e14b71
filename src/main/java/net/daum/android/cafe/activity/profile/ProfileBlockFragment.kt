package net.daum.android.cafe.activity.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.activity.profile.state.LoadingStatus
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.model.block.BlockMember
import unnamed.ProfileEvent
import unnamed.BlockListAdapter
import unnamed.BlockScrollListener
import unnamed.CafeTiaraLogger
import unnamed.ProfileBlockBinding
import unnamed.ProfileViewModel
import unnamed.SearchItemDecoration

class ProfileBlockFragment : CafeBaseFragment() {
    /**
     * Scoped to the activity, so the profile screen shares this instance and can send actions such
     * as NotifyDataSetChanged to this list.
     */
    private val profileViewModel: ProfileViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so the block list state is dropped with the fragment.
     */
    private val blockViewModel: FollowerBlockViewModel by viewModels()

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
        // The returned root is not kept; onViewCreated rebinds the same view with bind, so no
        // binding field outlives the view.
        super.onCreateView(inflater, container, savedInstanceState)
        return ProfileBlockBinding.inflate(inflater).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ProfileBlockBinding.bind(view)

        val blockListAdapter = BlockListAdapter(::onUnblockClick)

        binding.run {
            swipeRefreshLayout.setOnRefreshListener { blockViewModel.getList() }
            errorLayout.setOnButtonClickListener { blockViewModel.getList() }

            recyclerView.run {
                adapter = blockListAdapter
                addItemDecoration(SearchItemDecoration(this@ProfileBlockFragment.context))
                // No item animator: unblocking replaces list items via submitList and the rows
                // redraw in place.
                itemAnimator = null
                addOnScrollListener(BlockScrollListener())
            }
        }

        blockViewModel.run {
            loadingEvent.observe(viewLifecycleOwner) {
                // Only the first load shows the loading state; LoadMore and Idle both clear it.
                binding.isLoading = it == LoadingStatus.LoadInit
            }

            blockMemberListLiveData.observe(viewLifecycleOwner) {
                blockListAdapter.submitList(it)
            }

            // A block change reported elsewhere reloads the whole list from the start.
            profileBlockEvent.observe(viewLifecycleOwner) {
                if (it is ProfileEvent.Refresh) getList()
            }

            errorLiveData.observe(viewLifecycleOwner) {
                binding.errorLayoutType = it
            }
        }

        profileViewModel.run {
            profileToBlockActionEvent.observe(viewLifecycleOwner) {
                // Only NotifyDataSetChanged is handled here; other actions are ignored.
                if (it is ProfileToBlockAction.NotifyDataSetChanged) {
                    // Skipped while the recycler view has no adapter.
                    binding.recyclerView.adapter?.let(it::action)
                }
            }
        }
    }
}
