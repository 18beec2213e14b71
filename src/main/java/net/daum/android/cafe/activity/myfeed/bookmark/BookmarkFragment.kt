/*
 * Runs the bookmark screen, stacking a tag header, pinned bookmarks, a divider, the paged bookmark
 * list and a load-more button in one RecyclerView. The fragment keeps no list data of its own. It
 * forwards clicks, scrolls and refreshes to BookmarkViewModel, and feeds each LiveData or flow
 * that model emits into the matching adapter, dialog, toast or launched activity. Results come
 * back four ways: two activity launchers, a fragment result for the tag choice and an injected
 * event bus. onPause leaves edit mode and saves the list position, and the scrollState collector
 * later restores it.
 */
package net.daum.android.cafe.activity.myfeed.bookmark

import android.os.Bundle
import androidx.core.os.BundleCompat
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.myfeed.state.LoadingStatus
import net.daum.android.cafe.model.bookmark.TagBookmark
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.fragment.app.viewModels
import javax.inject.Inject
import kotlin.reflect.KFunction0
import net.daum.android.cafe.activity.myfeed.event.TabBar
import net.daum.android.cafe.activity.myhome.EditMyTagActivity
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.model.bookmark.Bookmark
import androidx.lifecycle.ViewModelStoreOwner
import net.daum.android.cafe.v5.domain.feature.MainTabBarController
import unnamed.BookmarkFragmentBase
import unnamed.BookmarkAdapter
import unnamed.BookmarkBackPressCallback
import unnamed.BookmarkEventBus
import unnamed.BookmarkAdapter2
import unnamed.BookmarkClickListener
import unnamed.BookmarkItemListener
import net.daum.android.cafe.activity.myfeed.bookmark.adapter.BookmarkLoadMoreButtonAdapter
import unnamed.BookmarkReloadEvent
import unnamed.BookmarkScrollToTopEvent
import net.daum.android.cafe.widget.CafeDialog
import unnamed.CafeTextUtils
import unnamed.CafeTiaraLogger
import unnamed.FragmentBookmarkBinding
import unnamed.GuideTagFilterDialogFragment
import net.daum.android.cafe.activity.myfeed.bookmark.adapter.BookmarkTagHeaderAdapter
import net.daum.android.cafe.activity.myfeed.bookmark.adapter.PinnedBookmarkDividerAdapter
import unnamed.TagSelectDialogFragment
import unnamed.ScrollAutoHideHelper
import androidx.activity.result.contract.ActivityResultContracts
import net.daum.android.cafe.R

/**
 * Injected fields are read only from onViewCreated onward, and binding is first set in
 * onCreateView, so neither may be touched earlier in the lifecycle.
 */
class BookmarkFragment : BookmarkFragmentBase() {
    lateinit var binding: FragmentBookmarkBinding

    /**
     * The view model is taken from the injected store owner, not from this fragment, so its state
     * lives as long as that owner and can be shared with others using it.
     */
    val viewModel: BookmarkViewModel by viewModels(
        ownerProducer = { viewModelStoreOwner },
        extrasProducer = { defaultViewModelCreationExtras },
    )

    @Inject
    lateinit var bookmarkEventBus: BookmarkEventBus

    @Inject
    lateinit var mainTabBarController: MainTabBarController

    @Inject
    lateinit var viewModelStoreOwner: ViewModelStoreOwner

    /**
     * The result code is ignored, so every return from the tag editor reloads the tag list.
     */
    private val editTagLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.loadTags()
    }

    /**
     * Any return from an article reloads the whole list from the first page, so changes made there
     * show up.
     */
    private val articleLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.loadInit()
    }

    private val backPressedCallback = BookmarkBackPressCallback(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentBookmarkBinding.inflate(inflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen drops back out of edit mode (changeListMode only leaves edit mode),
        // and the scroll position is stored for the scrollState collector to restore.
        viewModel.changeListMode()
        binding.bookmarksList.layoutManager?.onSaveInstanceState()?.let { viewModel.saveScrollState(it) }
    }

    override fun getBackPressedCallback() = backPressedCallback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds again to the view inflated in onCreateView, so binding points at the same views.
        binding = FragmentBookmarkBinding.bind(view)

        val bookmarkAdapter = BookmarkTagHeaderAdapter({ showGuideTagFilterLayout() }, { tags -> showTagSelectDialog(tags) })
        // The pinned bookmarks (BookmarkItemListener tells the view model they are pinned) and
        // the paged list (BookmarkClickListener), which asks for its next page near its end.
        val pinnedBookmarkAdapter = BookmarkAdapter(BookmarkItemListener(this))
        val pinnedBookmarkDividerAdapter = PinnedBookmarkDividerAdapter()
        // Both the paged adapter's callback and the button ask the view model for the next page.
        val bookmarkListAdapter = BookmarkAdapter2(BookmarkClickListener(this)) { viewModel.loadMore() }
        val loadMoreButtonAdapter = BookmarkLoadMoreButtonAdapter {
            viewModel.loadMore()
        }
        // Isolated view types and stable ids keep the five adapters' type and id numbers from
        // clashing. Their order here is the order of the sections on screen.
        val adapter = ConcatAdapter(
            ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(true)
                .setStableIdMode(ConcatAdapter.Config.StableIdMode.ISOLATED_STABLE_IDS)
                .build(),
            bookmarkAdapter,
            pinnedBookmarkAdapter,
            pinnedBookmarkDividerAdapter,
            bookmarkListAdapter,
            loadMoreButtonAdapter
        )
        binding.bookmarksList.apply {
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int,
                    ) {
                        // canScrollVertically(1) is false once the bottom is reached, so every
                        // scroll callback at the end asks for another page.
                        if (!this@apply.canScrollVertically(1)) {
                            viewModel.loadMore()
                        }
                    }
                },
            )
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            // The helper gets the same loadMore callback, making it one more trigger for the next
            // page.
            ScrollAutoHideHelper
                .newInstance(binding.bookmarksLayout, this@apply) { viewModel.loadMore() }
                .noUseAutoHide()
                .attach()
        }

        // Pull-to-refresh and the error layout's button both restart paging from the first page.
        binding.bookmarksSwipeRefreshLayout.setOnRefreshListener { viewModel.reloadFirstPage() }
        binding.bookmarksErrorLayout.setOnButtonClickListener { viewModel.reloadFirstPage() }
        binding.bookmarksHeaderChangeListModeBtn
            .onClick { viewModel.changeListMode() }

        // The collector lives with the view lifecycle, so it keeps the binding of this view.
        val feedBinding = binding
        // Only BookmarkScrollToTopEvent is handled here, and any other event is ignored.
        viewModel.event.launchWithLifecycle(viewLifecycleOwner.lifecycle) {
            if (it is BookmarkScrollToTopEvent) {
                feedBinding.bookmarksList.scrollToPosition(0)
            }
        }

        parentFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_TAG_SELECT",
            viewLifecycleOwner
        ) { _, bundle ->
            // The tag chosen in the tag dialog, under "TAG_BOOKMARK"; a result without one changes nothing.
            BundleCompat.getParcelable(bundle, "TAG_BOOKMARK", TagBookmark::class.java)?.let { viewModel.onClickTag(it) }
        }

        viewModel.loadingIndicatorEvent.observe(viewLifecycleOwner, {
            // The pull spinner shows only for the initial load (LoadingStatus.LoadInit). The
            // button adapter gets every status.
            binding.bookmarksSwipeRefreshLayout.isRefreshing = it == LoadingStatus.LoadInit
            loadMoreButtonAdapter.setLoading(it)
        })
        viewModel.mode.observe(viewLifecycleOwner, {
            pinnedBookmarkAdapter.setMode(it)
            bookmarkListAdapter.setMode(it)
            bookmarkAdapter.setMode(it)
            // A mode change alters every section's rows, so the whole concatenated adapter is
            // redrawn, not a single section.
            adapter.notifyDataSetChanged()
            updateSelectedCountText(binding)
        })
        viewModel.selectedIds.observe(viewLifecycleOwner, {
            // The same selection value goes to both the pinned adapter and the paged adapter.
            pinnedBookmarkAdapter.submitSelectedIds(it)
            bookmarkListAdapter.submitSelectedPositions(it)
            updateSelectedCountText(binding)
        })
        viewModel.bookmarks.observe(viewLifecycleOwner, {
            bookmarkListAdapter.submitList(it)
            // The load-more button is hidden while the list is empty.
            loadMoreButtonAdapter.setVisible(it.isNotEmpty())
            updateSelectedCountText(binding)
        })
        viewModel.pinedBookmarks.observe(viewLifecycleOwner, {
            pinnedBookmarkAdapter.submitList(it)
            // The divider appears only when at least one bookmark is pinned.
            pinnedBookmarkDividerAdapter.setVisible(it.isNotEmpty())
            // The main list marks the pinned bookmarks among its rows, so it gets the pinned ids.
            bookmarkListAdapter.submitPinedIds(it.mapNotNull { bookmark -> bookmark.id }.toSet())
        })
        viewModel.tags.observe(viewLifecycleOwner, {
            bookmarkAdapter.setTags(it)
        })
        // The header text combines the selected count and the total, so it is refreshed on either
        // change.
        viewModel.totalCount.observe(viewLifecycleOwner, { updateSelectedCountText(binding) })
        viewModel.selectedTag.observe(viewLifecycleOwner, {
            bookmarkAdapter.setSelectedTag(it)
            // The rows highlight the selected tag's text ("" with no tag selected).
            bookmarkListAdapter.setTagString(it?.tagString.orEmpty())
            pinnedBookmarkAdapter.setTagString(it?.tagString.orEmpty())
            // The tag string changes the look of rows in several sections, so everything is
            // redrawn.
            adapter.notifyDataSetChanged()
        })
        viewModel.moreBtnClickedEvent.observe(viewLifecycleOwner) {
            // The sheet is shown on the child fragment manager, which ties it to this fragment.
            BookmarkActionBottomSheetFragment().show(childFragmentManager, null)
        }
        viewModel.actionFailureEvent.observe(viewLifecycleOwner) {
            // The when is an expression, so the compiler makes each ActionFailure value map to a
            // message, and a new value needs a branch here.
            val message = when (it) {
                ActionFailure.NotFoundSelectedItem -> R.string.bookmark_failure_not_found_selected_item
                ActionFailure.MaxPined -> R.string.bookmark_failure_max_pinned
                ActionFailure.FailureDeleteSelected -> R.string.bookmark_failure_delete_selected
                ActionFailure.CleaningFailure -> R.string.bookmark_failure_cleaning
                ActionFailure.PinAddFailure -> R.string.bookmark_failure_pin_add
                ActionFailure.PinRemoveFailure -> R.string.bookmark_failure_pin_remove
                ActionFailure.SelectedLimitOver -> R.string.bookmark_failure_selected_limit_over
            }
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        // After a pin or delete succeeds, the list is reloaded from the start so order and pinned
        // state match the server.
        viewModel.pinApiSuccessEvent.observe(viewLifecycleOwner) {
            viewModel.loadInit()
        }
        viewModel.deleteApiSuccessEvent.observe(viewLifecycleOwner) {
            viewModel.loadInit()
        }
        // The event is split into three values for the article screen, opened through
        // articleLauncher so that returning reloads the list.
        viewModel.showArticleEvent.observe(viewLifecycleOwner) { (grpCode, fldId, dataId) ->
            articleLauncher.launch(
                CafeActivity.intent(requireContext())
                    .startFragment(CafeFragmentType.ARTICLE)
                    .grpCode(grpCode)
                    .fldId(fldId)
                    .dataId(dataId)
                    .get(),
            )
        }
        viewModel.requestUserConfirm.observe(viewLifecycleOwner) { requestUserConfirm ->
            when (requestUserConfirm) {
                ConfirmType.ReleaseBtn -> {
                    // Confirming releases every selected item, and cancelling leaves the selection
                    // as it is.
                    showConfirmDialog(
                        R.string.confirm_delete_bookmark_multiple,
                        R.string.activity_private_live_board_delete,
                        viewModel::onClickReleaseSelectedItems
                    )
                }
                ConfirmType.DeletedArticleClicked -> {
                    // The bookmark of a deleted article is offered for deletion.
                    val target = requestUserConfirm.target
                    showConfirmDialog(
                        R.string.confirm_delete_bookmark,
                        R.string.activity_private_live_board_delete,
                    ) {
                        // With no target nothing is deleted. The second argument is true only when
                        // the bookmark has at least one tag.
                        target?.let { viewModel.deleteBookmark(it.id, !it.tags.isNullOrEmpty()) }
                    }
                }
            }
        }

        // This collector follows the fragment's lifecycle, not the view's. The main tab bar shows
        // only while the state's tabBar is TabBar.DEFAULT.
        viewModel.bottomBarState.launchWithLifecycle(this) {
            mainTabBarController.setTabBarVisible(it.tabBar == TabBar.DEFAULT)
        }

        // The bottom bar is drawn by a composable that reads the same view model.
        binding.bottomBar.setContent {
            BookmarkBottomBar(viewModel = viewModel)
        }

        // A reload event from elsewhere restarts the list from its first page. This collector also
        // follows the fragment's lifecycle.
        bookmarkEventBus.events.launchWithLifecycle(lifecycle) {
            when (it) {
                is BookmarkReloadEvent -> viewModel.loadInit()
            }
        }

        // Restores the list position saved in onPause.
        viewModel.scrollState.launchWithLifecycle(this) {
            // A null state (nothing saved yet) is skipped.
            it?.let { binding.bookmarksList.layoutManager?.onRestoreInstanceState(it) }
        }
    }

    /**
     * The positive button dismisses the dialog before running callback. Cancel, back or an outside
     * tap only closes it.
     */
    fun showConfirmDialog(message: Int, confirmButtonText: Int, callback: () -> Unit) {
        CafeDialog.Builder(requireContext())
            .setTitle(message)
            .setPositiveButton(confirmButtonText) { dialog, _ -> dialog.dismiss(); callback() }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .setCancelable(true)
            .show()
    }

    /**
     * A missing value prints as an empty string. For example, 3 selected with a total of 20 fills
     * the template with "3" and "20", and with no total it gets "3" and "".
     */
    fun updateSelectedCountText(binding: FragmentBookmarkBinding) {
        binding.bookmarksHeaderEditModeSelectedCountText.text = CafeTextUtils.getTemplateMessage(
            context,
            R.string.bookmark_selected_and_total_count_format,
            (viewModel.selectedIds.value?.size ?: "").toString(),
            (viewModel.totalCount.value ?: "").toString()
        )
    }

    /**
     * A null bookmark is passed on as it is. The editor gets the current tags, or an empty list if
     * none are loaded, and returning from it reloads the tags through editTagLauncher.
     */
    fun editBookmarkTag(bookmark: Bookmark?) {
        EditMyTagActivity.IntentBuilder(requireContext())
            .bookmark(bookmark)
            .tags(viewModel.tags.value ?: emptyList())
            .resultLaunch(editTagLauncher)
        // The click is logged after the editor is launched, so it is logged whether or not the
        // user saves anything.
        CafeTiaraLogger.click(Section.top, Page.my_feed, Layer.tag_add_btn)
    }

    /**
     * The tag choice; the chosen tag comes back as the "REQUEST_KEY_TAG_SELECT" fragment result
     * handled in onViewCreated.
     */
    private fun showTagSelectDialog(tags: List<TagBookmark>) {
        // The dialog is shown on the parent fragment manager, which is where onViewCreated listens
        // for its result.
        TagSelectDialogFragment.builder()
            .tagBookmarkArray(tags.toTypedArray())
            .isNeedToTag(false)
            .build()
            .show(parentFragmentManager, TagSelectDialogFragment.TAG)
    }

    private fun showGuideTagFilterLayout() {
        // With no attached activity, the guide is not shown.
        activity?.let {
            GuideTagFilterDialogFragment().show(it.supportFragmentManager, GuideTagFilterDialogFragment.TAG)
        }
    }
}
