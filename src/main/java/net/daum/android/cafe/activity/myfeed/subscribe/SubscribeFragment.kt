/*
 * Shows the subscribe feed in a RecyclerView that chains a filter header, the feed rows and a
 * load-more footer through a ConcatAdapter, and drives all of them from SubscribeViewModel
 * observers set up in onViewCreated. User actions such as a filter change, swipe refresh, error
 * retry, footer retry or returning from an opened article call back into the view model's loadInit
 * or loadMore. The resulting LiveData and flows then update the list, footer status, error layout
 * and scroll lock. The view model lives in the home screen's store owner, so the scroll position
 * is saved there in onPause and restored when its flow emits.
 */
package net.daum.android.cafe.activity.myfeed.subscribe

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import databinding.SubscribeBinding
import javax.inject.Inject
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.cafe.articlelist.MoreLoadingStatus
import net.daum.android.cafe.activity.myfeed.state.LoadingStatus
import net.daum.android.cafe.activity.myfeed.subscribe.adapter.SubscribeAdapter
import net.daum.android.cafe.activity.myfeed.subscribe.adapter.SubscribeHeaderAdapter
import net.daum.android.cafe.activity.myfeed.subscribe.widget.LockableLinearLayoutManager
import net.daum.android.cafe.activity.profile.ProfileActivity
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.util.ToastUtil
import net.daum.android.cafe.util.ad.CafeAdManager
import net.daum.android.cafe.util.scheme.CafeScheme
import net.daum.android.cafe.v5.di.components.homemain.HomeMainViewModelStoreOwner
import net.daum.android.cafe.widget.CafeDialog
import unnamed.AdLoaderRegistry
import unnamed.CafeTiaraLogger
import unnamed.CheckHasNewFeedAction
import unnamed.CustomProps
import unnamed.DividerItemDecoration
import unnamed.LoadMoreHolders
import unnamed.MyFeedSubscribeListener
import unnamed.NewPostClickListener
import unnamed.PopularListener
import unnamed.ReselectEvent
import unnamed.ScrollAutoHideHelper
import unnamed.StartEvent
import unnamed.SubscribeBaseFragment

/**
 * The subscribe feed of the my-feed screen: a filter header, the subscribed articles with ad and
 * popular rows, and a load-more footer. Hilt injects it through [SubscribeBaseFragment].
 */
class SubscribeFragment : SubscribeBaseFragment() {

    /**
     * Read lazily by the viewModel delegate's ownerProducer, so it must be injected before
     * viewModel is first touched; otherwise the lateinit access throws.
     */
    @Inject
    lateinit var viewModelStoreOwner: HomeMainViewModelStoreOwner

    /** Scoped to the home screen's store owner, so it outlives this fragment's view. */
    val viewModel: SubscribeViewModel by viewModels(
        ownerProducer = { viewModelStoreOwner },
        extrasProducer = { defaultViewModelCreationExtras },
    )

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is created. Any return from a screen started through it, whatever the result code,
     * reloads the first page.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.loadInit()
    }

    /**
     * Assigned twice, by inflate in onCreateView and again by bind in onViewCreated; onPause reads
     * it, so it must not be used before onCreateView.
     */
    lateinit var binding: SubscribeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = SubscribeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()

        // With no layout manager it returns without saving. The saved Parcelable is kept in the
        // view model, which survives the view, and the scrollState collector at the end of
        // onViewCreated applies it again.
        viewModel.saveScrollState(binding.recyclerView.layoutManager?.onSaveInstanceState() ?: return)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rebinds to the same root returned from onCreateView, so both bindings refer to the same
        // views.
        binding = SubscribeBinding.bind(view)

        // A filter or keyword change restarts loading from the first page with the chosen type and
        // keyword.
        val feedHelperAdapter = SubscribeHeaderAdapter { type, keyword -> viewModel.loadInit(type, keyword) }
        val subscribeAdapter = SubscribeAdapter(
            MyFeedSubscribeListener(this),
            PopularListener { schemeUrl, category, title -> onArticleClick(schemeUrl, category, title) },
            { viewModel.setReloadAdEventByOriginList() },
            { viewModel.loadMore() },
        )
        // The footer asks for no page by itself (the list adapter does near its end); its retry
        // button does.
        val loadMoreController = LoadMoreHolders(true) { viewModel.loadMore() }
        // Adapter order fixes positions: the header's items come first, then feed rows, then the
        // footer.
        val concatAdapter = ConcatAdapter(feedHelperAdapter, subscribeAdapter, loadMoreController)
        val dividerDecoration = DividerItemDecoration(requireContext()).apply {
            setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_subscribe))
            // Position 0 is the header adapter's first item, so it gets no divider.
            addIgnorePosition(0)
        }
        // Turning off change animations stops rows from cross-fading when they are rebound with
        // new content.
        val itemAnimator = DefaultItemAnimator().apply {
            supportsChangeAnimations = false
        }
        val layoutManager = LockableLinearLayoutManager(requireContext())

        binding.recyclerView.apply {
            adapter = concatAdapter
            addItemDecoration(dividerDecoration)
            // Animations stay off until the first list arrives; the itemListLiveData observer
            // installs itemAnimator then.
            setItemAnimator(null)
            setLayoutManager(layoutManager)
        }

        // Retry from the error layout calls loadInit without arguments.
        binding.errorLayout.setOnButtonClickListener { viewModel.loadInit() }

        ScrollAutoHideHelper
            .newInstance(binding.root, binding.recyclerView) { viewModel.scrollTop() }
            .noUseAutoHide()
            .attach()
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.loadInit() }
        binding.newArticleButton.bind(binding.recyclerView)
        binding.newArticleButton.setOnClickListener(NewPostClickListener(this))

        // Collected only while the view lifecycle is active. StartEvent checks for new posts only
        // when the app has come back to the foreground, while CheckHasNewFeedAction checks every
        // time. Events not matched here are ignored.
        viewModel.event.launchWithLifecycle(viewLifecycleOwner) {
            when (it) {
                StartEvent -> {
                    if (MainApplication.getInstance().isReturnedToForeground) {
                        viewModel.checkHasNewFeedOrShowNewArticleButtonIfHasNewFeed()
                    }
                }
                is CheckHasNewFeedAction -> viewModel.checkHasNewFeedOrShowNewArticleButtonIfHasNewFeed()
                ReselectEvent -> viewModel.scrollTop()
            }
        }

        viewModel.filterTypeLiveData.observe(viewLifecycleOwner) { feedHelperAdapter.setSortType(it) }
        viewModel.keywordLiveData.observe(viewLifecycleOwner) { feedHelperAdapter.setKeyword(it) }
        viewModel.keywordArrayLiveData.observe(viewLifecycleOwner) { feedHelperAdapter.setKeywordList(it) }

        viewModel.itemListLiveData.observe(viewLifecycleOwner) { itemList ->
            binding.swipeRefreshLayout.isRefreshing = false
            binding.recyclerView.itemAnimator = itemAnimator
            // hasMoreFeed is read at delivery time so the adapter knows whether to keep asking for
            // pages near the end.
            subscribeAdapter.submitList(itemList, viewModel.hasMoreFeed())
        }
        viewModel.loadAdEvent.observe(viewLifecycleOwner) { adItems ->
            // Each ad slot gets its own request through the feed's native ad loader.
            for (adItem in adItems) {
                viewModel.loadAd(AdLoaderRegistry.get(requireActivity(), CafeAdManager.Type.MY_FEED_SUBSCRIBE), adItem)
            }
        }
        viewModel.loadPopularEvent.observe(viewLifecycleOwner) { viewModel.loadPopular(it) }
        viewModel.pagingSizeLiveData.observe(viewLifecycleOwner) { pagingSize ->
            // Half a page before the end, the adapter asks for the next one.
            subscribeAdapter.setLoadingGap(pagingSize ?: 0)
        }
        viewModel.loadingEvent.observe(viewLifecycleOwner) { status ->
            // Scrolling is locked while the first page loads so the list cannot move under it;
            // the error observer below unlocks it again.
            layoutManager.isScrollEnabled = status != LoadingStatus.LoadInit
            // Only a running load-more shows the spinner and only a failed one shows retry;
            // LoadInit and every other status hide the footer.
            loadMoreController.isLoading = when (status) {
                LoadingStatus.LoadMore -> MoreLoadingStatus.HasMoreItem
                LoadingStatus.LoadMoreError -> MoreLoadingStatus.Retry
                else -> MoreLoadingStatus.Hide
            }
        }
        // Both this observer and loadingEvent set isScrollEnabled, so the last one to fire wins.
        // For example, a LoadInit locks scrolling and a later null error unlocks it. While an
        // error is shown, swipe refresh is disabled, so the error button is the way to retry.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { errorType ->
            if (errorType != null) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.errorLayout.show(errorType)
            } else {
                binding.errorLayout.hide()
            }
            binding.swipeRefreshLayout.isEnabled = errorType == null
            layoutManager.isScrollEnabled = errorType == null
        }
        viewModel.isNewArticleButtonVisibleFlow.launchWithLifecycle(viewLifecycleOwner) {
            binding.newArticleButton.setVisibleOrGone(it)
        }
        viewModel.scrollTopEvent.observe(viewLifecycleOwner) { binding.recyclerView.scrollToPosition(0) }
        viewModel.showToastEvent.observe(viewLifecycleOwner) {
            ToastUtil.showToast(requireContext(), R.string.error_toast_request_fail)
        }

        // A null state means nothing was saved, and the current position is left alone.
        viewModel.scrollState.launchWithLifecycle(viewLifecycleOwner) {
            if (it != null) {
                binding.recyclerView.layoutManager?.onRestoreInstanceState(it)
            }
        }
    }

    /**
     * Returns silently when the fragment is detached. It opens a full article or a memo-style
     * screen depending on isArticle, and starts it through resultLauncher so the feed reloads on
     * return.
     */
    fun openArticle(isArticle: Boolean, grpCode: String, fldId: String, dataId: String, navigationTitle: String) {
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

    /**
     * Started without a result callback, so returning from the board does not reload the feed.
     */
    fun openArticleList(grpCode: String, fldId: String) {
        val context = context ?: return
        CafeActivity.intent(context)
            .startFragment(CafeFragmentType.BOARD)
            .grpCode(grpCode)
            .fldId(fldId)
            .start()
    }

    /**
     * Like openArticleList, this returns silently when detached and does not reload on return.
     */
    fun openCafeHome(grpCode: String) {
        val context = context ?: return
        CafeActivity.intent(context)
            .startFragment(CafeFragmentType.CAFE_HOME)
            .grpCode(grpCode)
            .start()
    }

    /**
     * Returns silently when detached and opens the profile of userId within the cafe grpCode.
     */
    fun openProfile(grpCode: String, userId: String) {
        val context = context ?: return
        ProfileActivity.intent(context)
            .grpcode(grpCode)
            .userid(userId)
            .start()
    }

    /**
     * A popular row's article: opens its scheme (a cafe screen, or the browser for a web link)
     * and logs the tap with the page's category and the article's title.
     */
    fun onArticleClick(schemeUrl: String, category: String, title: String) {
        // Without an attached activity nothing opens and no click is logged.
        val activity = activity ?: return
        val uri = Uri.parse(schemeUrl)
        val scheme = CafeScheme.getCafeScheme(uri)
        // Scheme URLs the cafe recognizes open in-app; anything else is handed to the system as an
        // ACTION_VIEW intent. The click is logged afterwards in both cases.
        if (scheme.isSchemeUrl) {
            scheme.startActivityByScheme(activity)
        } else {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
        CafeTiaraLogger.click(
            Section.top,
            Page.my_feed,
            Layer.feed_category,
            customProps = CustomProps(category = category, title = title).toMap(),
        )
    }

    /**
     * requireContext throws if the fragment is detached. Cancel only dismisses, so onConfirm runs
     * on OK alone.
     */
    fun showUnsubscribeConfirmDialog(onConfirm: () -> Unit) {
        CafeDialog.Builder(requireContext())
            .setTitle(R.string.AlertDialog_unsubscribe_title)
            .setPositiveButton(R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
