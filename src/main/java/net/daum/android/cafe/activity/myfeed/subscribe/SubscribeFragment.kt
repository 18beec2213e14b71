package net.daum.android.cafe.activity.myfeed.subscribe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import dagger.hilt.android.AndroidEntryPoint
import databinding.SubscribeBinding
import decoration.DividerDecoration
import dialog.CafeDialog
import feedlist.FeedListAdapterHelper
import javax.inject.Inject
import loadmore.LoadMoreController
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.myfeed.ForegroundEvent
import net.daum.android.cafe.activity.myfeed.NewFeedEvent
import net.daum.android.cafe.activity.myfeed.ScrollTopEvent
import net.daum.android.cafe.activity.myfeed.subscribe.adapter.SubscribeAdapter
import net.daum.android.cafe.activity.myfeed.subscribe.widget.LockableLinearLayoutManager
import net.daum.android.cafe.activity.profile.ProfileActivity
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.v5.di.components.homemain.HomeMainViewModelStoreOwner
import net.daum.android.cafe.v5.di.components.homemain.homeMainViewModel
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment
import scroll.ScrollHideAttacher

@AndroidEntryPoint
class SubscribeFragment : CafeNewBaseFragment() {

    @Inject
    lateinit var viewModelStoreOwner: HomeMainViewModelStoreOwner

    private val viewModel: SubscribeViewModel by homeMainViewModel()

    /**
     * Any screen opened through this launcher causes a refresh when it returns, whatever its
     * result code, because the article may have changed.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.refresh()
    }

    lateinit var binding: SubscribeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = SubscribeBinding.inflate(inflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()

        // Saves the layout manager's scroll state in the view model, which outlives this view, so
        // it can be restored after the view is rebuilt. If there is no layout manager, nothing is
        // saved.
        viewModel.saveScrollState(binding.recyclerView.layoutManager?.onSaveInstanceState() ?: return)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds again to the view returned by onCreateView, so the binding used below always
        // matches the current view.
        binding = SubscribeBinding.bind(view)

        val feedHelperAdapter = FeedListAdapterHelper(FeedHelperCallback(this))
        val subscribeAdapter = SubscribeAdapter(
            ItemClickCallback(this),
            ItemLongClickCallback(this),
            { grpCode -> openCafeHome(grpCode) },
            { grpCode, userId -> openProfile(grpCode, userId) },
        )
        val loadMoreController = LoadMoreController { viewModel.loadMore() }
        // The order matters: the helper header comes first, the subscribed items in the middle,
        // and the load-more footer last, so it is the last row of the list.
        val concatAdapter = ConcatAdapter(feedHelperAdapter, subscribeAdapter, loadMoreController)
        val dividerDecoration = DividerDecoration(
            context,
            R.drawable.divider_subscribe
        ).apply {
            // Position 0 is the first item of the concatenated list, which is the feed helper
            // header, so no divider is drawn under it.
            addIgnorePosition(0)
        }
        val itemAnimator = DefaultItemAnimator().apply {
            supportsChangeAnimations = false
        }
        val layoutManager = LockableLinearLayoutManager(context)

        binding.recyclerView.apply {
            adapter = concatAdapter
            addItemDecoration(dividerDecoration)
            // Animations stay off until the first list arrives, so the initial fill and any
            // restored scroll position are not animated; the observer below switches the
            // change-free animator on.
            setItemAnimator(null)
            setLayoutManager(layoutManager)
        }

        binding.errorLayout.setOnButtonClickListener { viewModel.refresh() }

        ScrollHideAttacher
            .newInstance(binding.root, binding.recyclerView) { viewModel.scrollTop() }
            .noUseAutoHide()
            .attach()
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.newArticleButton.bind(binding.recyclerView)
        binding.newArticleButton.setOnClickListener { viewModel.refresh() }

        viewModel.event.launchWithLifecycle(lifecycle) {
            when (it) {
                is ForegroundEvent -> {
                    // A foreground event only triggers a new-feed check when the app has actually
                    // come back from the background, not on every event of that kind.
                    if (MainApplication.getInstance().isReturnedToForeground) {
                        viewModel.checkHasNewFeedOrShowNewArticleButtonIfHasNewFeed()
                    }
                }
                is NewFeedEvent -> viewModel.checkHasNewFeedOrShowNewArticleButtonIfHasNewFeed()
                is ScrollTopEvent -> viewModel.scrollTop()
            }
        }

        viewModel.filterTypeLiveData.observe(viewLifecycleOwner) { feedHelperAdapter.setSortType(it) }
        viewModel.keywordLiveData.observe(viewLifecycleOwner) { feedHelperAdapter.setKeyword(it) }
        viewModel.keywordArrayLiveData.observe(viewLifecycleOwner) { feedHelperAdapter.setKeywordList(it) }

        // A new list also ends the pull-to-refresh spinner, since a refresh is finished once its
        // data is delivered.
        viewModel.itemListLiveData.observe(viewLifecycleOwner) { itemList ->
            binding.swipeRefreshLayout.isRefreshing = false
            // Installing the animator here, after the view is set up, means only later list
            // updates animate, and change animations stay off so rebinding an item does not flash.
            binding.recyclerView.itemAnimator = itemAnimator
            subscribeAdapter.submitList(itemList)
        }
        viewModel.loadAdEvent.observe(viewLifecycleOwner) { viewModel.loadAd() }
        viewModel.loadPopularEvent.observe(viewLifecycleOwner) { viewModel.loadPopular() }
        viewModel.pagingSizeLiveData.observe(viewLifecycleOwner) { subscribeAdapter.setItemCount(it) }
        viewModel.loadingEvent.observe(viewLifecycleOwner) { isLoading ->
            binding.errorLayout.hide()
            // Scrolling is locked while a load is running so the list cannot move under the
            // load-more footer; the error observer below unlocks it again, because a failed load
            // may not send a final false.
            layoutManager.isScrollEnabled = !isLoading
            loadMoreController.setLoading(isLoading)
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            binding.swipeRefreshLayout.isRefreshing = false
            layoutManager.isScrollEnabled = true
            binding.errorLayout.show(error)
        }
        viewModel.isNewArticleButtonVisibleFlow().launchWithLifecycle(this) {
            binding.newArticleButton.setVisibleOrGone(it)
        }
        viewModel.scrollTopEvent.observe(viewLifecycleOwner) { binding.recyclerView.scrollToPosition(0) }
        viewModel.showToastEvent.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }

        // Restores the position saved in onPause; a null state means nothing has been saved yet,
        // so the list keeps its default position.
        viewModel.scrollState.launchWithLifecycle(this) {
            if (it != null) {
                binding.recyclerView.layoutManager?.onRestoreInstanceState(it)
            }
        }
    }

    /**
     * Opens a full article or a memo, depending on isArticle, and returns through resultLauncher
     * so the feed reloads afterwards. It does nothing once the fragment has no context.
     */
    private fun openArticle(isArticle: Boolean, grpCode: String, fldId: String, dataId: String, navigationTitle: String) {
        val context = context ?: return
        val fragmentType = if (isArticle) CafeFragmentType.ARTICLE else CafeFragmentType.MEMO_FROM_MY_FEED
        CafeActivity.intent(context)
            .startFragment(fragmentType)
            .grpCode(grpCode)
            .fldId(fldId)
            .dataId(dataId)
            .navigationTitle(navigationTitle)
            .resultLaunch(resultLauncher)
    }

    private fun openArticleList(grpCode: String, fldId: String) {
        val context = context ?: return
        CafeActivity.intent(context)
            .startFragment(CafeFragmentType.BOARD)
            .grpCode(grpCode)
            .fldId(fldId)
            .start()
    }

    private fun openCafeHome(grpCode: String) {
        val context = context ?: return
        CafeActivity.intent(context)
            .startFragment(CafeFragmentType.CAFE_HOME)
            .grpCode(grpCode)
            .start()
    }

    private fun openProfile(grpCode: String, userId: String) {
        val context = context ?: return
        ProfileActivity.intent(context)
            .grpcode(grpCode)
            .userid(userId)
            .start()
    }

    /**
     * The dialog closes itself on cancel; onConfirm runs only on the positive button.
     */
    private fun showUnsubscribeConfirmDialog(onConfirm: () -> Unit) {
        CafeDialog.Builder(requireContext())
            .setTitle(R.string.AlertDialog_unsubscribe_title)
            .setPositiveButton(R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
