/*
 * Shows a vertically scrolling list fed by PhotoGalleryViewModel, followed by a load-more footer,
 * with pull-to-refresh and a full-screen error layout. The view model's LiveData streams set the
 * list data, loading indicators, scroll position and error state. User actions (pull, error
 * button, footer, pager events) call back into the view model. The binding is created in
 * onCreateView, so everything after it depends on that step. onResume syncs the list with update
 * history kept in the activity-scoped view model.
 */
package net.daum.android.cafe.activity.cafe.home.tabs.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.activity.cafe.CafeActivityViewModel
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeViewModel
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import jp.wasabeef.recyclerview.animators.FadeInAnimator
import net.daum.android.cafe.activity.cafe.articlelist.InitLoadingStatus
import net.daum.android.cafe.activity.cafe.home.base.BlockEvent
import unnamed.DividerItemDecoration
import unnamed.FragmentPhotoArticleBinding
import unnamed.GalleryArticleClickListener
import unnamed.LoadMoreHolders
import net.daum.android.cafe.activity.cafe.home.tabs.gallery.PhotoGalleryViewModel
import unnamed.ScrollableTab

class PhotoGalleryFragment : CafeNewBaseFragment(), ScrollableTab {

    val activityViewModel by activityViewModels<CafeActivityViewModel>()
    /**
     * Scoped to the parent fragment, so pager and block events come from the view model instance
     * that the parent owns, not one private to this tab.
     */
    internal val homeViewModel by viewModels<CafeHomeViewModel>(ownerProducer = { requireParentFragment() })
    internal val viewModel by viewModels<PhotoGalleryViewModel>()
    internal lateinit var binding: FragmentPhotoArticleBinding
    private val galleryAdapter = PhotoGalleryAdapter(GalleryArticleClickListener(this))
    /**
     * The footer's callback requests the next page. Its spinner is switched by moreLoadingEvent
     * below, not by the callback itself.
     */
    private val loadMoreAdapter = LoadMoreHolders(true) { viewModel.loadNextPage() }
    /**
     * Concatenation keeps the footer after every gallery item, so it stays in the last adapter
     * position whatever the list size.
     */
    private val concatAdapter = ConcatAdapter(galleryAdapter, loadMoreAdapter)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Every later binding access depends on this assignment. scrollTop and stopScroll check
        // isInitialized because they may be called before it runs.
        binding = FragmentPhotoArticleBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so updates recorded in the activity view model while this tab was
        // not resumed are applied when it is shown again.
        viewModel.sync(activityViewModel.articleUpdateHistory)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragmentPhotoArticleList.apply {
            adapter = concatAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            itemAnimator = FadeInAnimator()
            addItemDecoration(DividerItemDecoration(context))
        }
        binding.fragmentPhotoArticleLayoutRefresh.setOnRefreshListener { refresh() }
        binding.fragmentPhotoArticleErrorLayout.setOnButtonClickListener { refresh() }
        // Pager events are only collected while RESUMED, so only the visible tab reacts: it
        // scrolls to the top, or reloads when it is already there.
        homeViewModel.viewPagerEvent.launchWithLifecycle(this, Lifecycle.State.RESUMED) {
            if (!scrollTop()) refresh()
        }

        // An unblock removes one user from the view model's block map. An UpdateBlockMap event
        // passes a whole new map and unblock set. In both cases the list is then updated.
        homeViewModel.blockMemberEvent.launchWithLifecycle(this) { event ->
            when (event) {
                is BlockEvent.UnblockSuccess -> viewModel.removeBlockMapThenUpdate(event.userId)
                is BlockEvent.UpdateBlockMap -> viewModel.updateBlockMapThenUpdate(event.blockMap, event.unblockSet)
            }
        }

        viewModel.galleryLiveData.observe(viewLifecycleOwner) { galleryAdapter.setData(it) }
        // The swipe spinner shows only for a first-page load. Any other status clears it, so later
        // pages show progress only in the footer.
        viewModel.initLoadingEvent.observe(viewLifecycleOwner) { binding.fragmentPhotoArticleLayoutRefresh.isRefreshing = it == InitLoadingStatus.FirstPage }
        viewModel.moreLoadingEvent.observe(viewLifecycleOwner) { loadMoreAdapter.isLoading = it }
        viewModel.scrollTopEvent.observe(viewLifecycleOwner) { binding.fragmentPhotoArticleList.scrollToPosition(0) }
        viewModel.errorLayoutTypeEvent.observe(viewLifecycleOwner) { showErrorLayout(it) }
    }

    override fun refresh() {
        viewModel.reloadData()
    }

    override fun scrollTop(): Boolean {
        // Returns true before the view exists, so a pager event does not trigger a refresh.
        if (!::binding.isInitialized) return true
        // If the layout manager is not linear, the comparison is null == 0, which is false, so the
        // list still scrolls to 0.
        if ((binding.fragmentPhotoArticleList.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() == 0) return false
        binding.fragmentPhotoArticleList.scrollToPosition(0)
        return true
    }

    override fun stopScroll() {
        if (!::binding.isInitialized) return
        binding.fragmentPhotoArticleList.stopScroll()
    }

    fun showErrorLayout(type: ErrorLayoutType) {
        // Exactly one of the two containers is visible. NONE shows the refreshable list, and any
        // other type hides it and lets the error layout render that type.
        when (type) {
            ErrorLayoutType.NONE -> {
                binding.fragmentPhotoArticleLayoutRefresh.visibility = View.VISIBLE
                binding.fragmentPhotoArticleErrorLayoutWrapper.visibility = View.GONE
                binding.fragmentPhotoArticleErrorLayout.hide()
            }
            else -> {
                binding.fragmentPhotoArticleLayoutRefresh.visibility = View.GONE
                binding.fragmentPhotoArticleErrorLayoutWrapper.visibility = View.VISIBLE
                binding.fragmentPhotoArticleErrorLayout.show(type)
            }
        }
    }
}
