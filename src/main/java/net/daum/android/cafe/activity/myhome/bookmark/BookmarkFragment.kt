/*
 * Shows the user's bookmark list with a tag filter, pinned items, a header, paged items and a
 * load-more row, all stacked in one ConcatAdapter inside a RecyclerView. BookmarkViewModel holds
 * the state: the fragment observes its LiveData, pushes each change into the child adapters and
 * views, and sends user actions back as view-model calls. Switching between List and Edit mode
 * swaps the host's tab bar, clears the selection when returning to List, and enables or disables
 * pull-to-refresh. The fragment is registered on the EventBus from onCreate to onDestroy so that a
 * RELOAD event restarts loading. The tag editor's result feeds the edited bookmark back into the
 * view model.
 */
package net.daum.android.cafe.activity.myhome.bookmark

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cafe.android.core.base.backpress.BackPressHandler
import app.cafe.android.core.databinding.BookmarkBinding
import app.cafe.android.core.event.EventBus
import app.cafe.android.core.event.Subscribe
import app.cafe.android.core.extension.setVisibleOrGone
import app.cafe.android.core.feature.cafe.list.scroll.ScrollTopHelper
import app.cafe.android.core.feature.common.view.density.DensityUtils
import app.cafe.android.core.feature.myhome.bookmark.BookmarkViewModel
import app.cafe.android.core.feature.myhome.bookmark.CancelClickListener
import app.cafe.android.core.feature.myhome.bookmark.ConfirmClickListener
import app.cafe.android.core.feature.myhome.bookmark.ItemListener
import app.cafe.android.core.feature.myhome.bookmark.LoadMoreListener
import app.cafe.android.core.feature.myhome.bookmark.RemoveFailCallback
import app.cafe.android.core.feature.myhome.bookmark.RemoveSuccessCallback
import app.cafe.android.core.feature.myhome.bookmark.ReleaseFailCallback
import app.cafe.android.core.feature.myhome.bookmark.ReleaseSuccessCallback
import app.cafe.android.core.feature.myhome.bookmark.SelectedListener
import app.cafe.android.core.feature.myhome.bookmark.TagListener
import app.cafe.android.core.feature.myhome.bookmark.adapter.BookmarkItemAdapter
import app.cafe.android.core.feature.myhome.bookmark.adapter.HeaderAdapter
import app.cafe.android.core.feature.myhome.bookmark.adapter.LoadMoreAdapter
import app.cafe.android.core.feature.myhome.bookmark.adapter.SelectedAdapter
import app.cafe.android.core.feature.myhome.bookmark.adapter.TagAdapter
import app.cafe.android.core.feature.myhome.guide.TagFilterGuideDialogFragment
import app.cafe.android.core.util.StringCutter
import app.cafe.android.core.util.TiaraUtil
import app.cafe.android.core.util.ToastHelper
import app.cafe.android.core.widget.dialog.CafeAlertDialogBuilder
import com.daimajia.swipe.SwipeLayout
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.myhome.EditMyTagActivity
import net.daum.android.cafe.activity.myhome.MyHomeActivity
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.model.bookmark.Bookmark
import net.daum.android.cafe.model.bookmark.TagBookmark
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

class BookmarkFragment : Fragment(R.layout.fragment_bookmark), BackPressHandler {
    /**
     * Scoped to this fragment. The observers below and the listener objects that receive `this`
     * all share this instance.
     */
    private val viewModel: BookmarkViewModel by viewModels()

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, before it reaches STARTED, as registerForActivityResult requires.
     * editBookmarkTag launches it. If the result has no "bookmark" extra, or the extra is not a
     * Bookmark, the callback does nothing.
     */
    private val registerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val targetBookmark = it.data?.getSerializableExtra("bookmark") as? Bookmark
            targetBookmark?.let { bookmark ->
                viewModel.updateBookmark(bookmark)
                // Tags are reloaded after the returned bookmark is applied, so the tag filter is
                // refreshed from the view model after editing.
                viewModel.loadTags()
            }
        }

    override fun onBackPressed(): Boolean {
        // The view model decides the result only while the fragment is attached and not being
        // removed. Otherwise false is returned and the back press is left to other handling.
        if (context != null && !isDetached && !isRemoving) {
            return viewModel.changeListMode()
        }
        return false
    }

    @Subscribe
    fun onEvent(event: EventType) {
        // This is reached only while registered on the EventBus, between onCreate and onDestroy.
        // It can therefore run when no view exists, but it only touches the view model.
        when (event) {
            EventType.RELOAD -> viewModel.loadInit()
        }
    }

    override fun onPause() {
        super.onPause()
        // changeListMode is asked for list mode on every pause. If the mode changes, the mode
        // observer reattaches the default tab bar and clears the selection.
        viewModel.changeListMode()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val binding = BookmarkBinding.bind(view)
        // This is null when the host is not MyHomeActivity. Every tab-bar call below uses ?. and
        // is then skipped.
        val homeView = (activity as? MyHomeActivity)?.getHomeView()

        // Isolated view types stop equal view-type ints from different child adapters from
        // colliding. ISOLATED_STABLE_IDS remaps each adapter's item ids so that equal ids in two
        // adapters do not clash.
        val adapterConfig = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true)
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.ISOLATED_STABLE_IDS)
            .build()
        // One listener instance is shared by the item adapter and the load-more row.
        val loadMoreListener = LoadMoreListener(this)

        val tagAdapter = TagAdapter(TagListener(this))
        val selectedAdapter = SelectedAdapter(SelectedListener(this))
        val headerAdapter = HeaderAdapter()
        val bookmarkItemAdapter = BookmarkItemAdapter(ItemListener(this), loadMoreListener)
        val loadMoreAdapter = LoadMoreAdapter(loadMoreListener)

        // The argument order is the on-screen order from top to bottom: tag filter, pinned items,
        // header, bookmark items, load-more row.
        val concatAdapter =
            ConcatAdapter(
                adapterConfig,
                tagAdapter,
                selectedAdapter,
                headerAdapter,
                bookmarkItemAdapter,
                loadMoreAdapter,
            )

        binding.bookmarksList.apply {
            addOnScrollListener(ListScrollListener(this@apply, binding, concatAdapter))
            layoutManager = LinearLayoutManager(context)
            adapter = concatAdapter
        }

        // The scroll-top button only notifies the view model. Auto-hide is turned off for it.
        ScrollTopHelper
            .newInstance(binding.bookmarksLayout, binding.bookmarksList) { viewModel.onClickScrollTop() }
            .noUseAutoHide()
            .attach()

        binding.bookmarksSwipeRefreshLayout.apply {
            setColorSchemeResources(R.color.point_color)
            setProgressBackgroundColorSchemeResource(R.color.bg_progress_bar)
            setOnRefreshListener {
                viewModel.reloadAllData()
            }
        }

        binding.bookmarksErrorLayout.setOnButtonClickListener {
            viewModel.reloadAllData()
        }

        binding.bookmarksHeaderChangeListModeBtn.setOnClickListener {
            viewModel.changeListMode()
        }

        viewModel.loadingIndicatorEvent.observe(viewLifecycleOwner) {
            // Every status hides or resets the other indicators, so only one of the progress bar,
            // refresh spinner and error layout is active at a time.
            when (it) {
                LoadingStatus.LOADING_FINISH -> {
                    binding.bookmarksSwipeRefreshLayout.isRefreshing = false
                    binding.bookmarksInitLoadProgress.visibility = View.GONE
                    binding.bookmarksErrorLayout.visibility = View.GONE
                }

                LoadingStatus.LOADING_START -> {
                    // A null bookmarks value means nothing has loaded yet, so the full-screen
                    // progress bar is shown. Once any list has arrived, even an empty one, the
                    // pull-to-refresh spinner is used instead.
                    if (viewModel.bookmarks.value == null) {
                        binding.bookmarksInitLoadProgress.visibility = View.VISIBLE
                    } else {
                        binding.bookmarksSwipeRefreshLayout.isRefreshing = true
                    }
                    binding.bookmarksErrorLayout.visibility = View.GONE
                }

                LoadingStatus.LOADING_FAILURE -> {
                    binding.bookmarksSwipeRefreshLayout.isRefreshing = false
                    // The error layout's button, set above, calls reloadAllData.
                    binding.bookmarksErrorLayout.show(ErrorLayoutType.BAD_NETWORK)
                    binding.bookmarksInitLoadProgress.visibility = View.GONE
                }

                // Load-more states only toggle the retry button in the footer row. They leave the
                // main indicators alone.
                LoadingStatus.LOAD_MORE_START -> {
                    loadMoreAdapter.showLoadMoreRetryBtn(false)
                }

                LoadingStatus.LOAD_MORE_FAILURE -> {
                    loadMoreAdapter.showLoadMoreRetryBtn(true)
                }

                // LiveData values are nullable, so each when has a null branch that does nothing.
                null -> Unit
            }
        }

        viewModel.mode.observe(viewLifecycleOwner) {
            when (it) {
                Mode.List -> {
                    // Returning to List mode restores the default tab bar and empties the
                    // selection. The selectedIds observer then disables the edit tab bar buttons.
                    homeView?.attachDefaultTabBar()
                    viewModel.clearSelectedIds()
                }

                Mode.Edit -> {
                    // The edit tab bar callback handles two button ids. Each asks for confirmation
                    // before calling the view model, and any other id is ignored.
                    homeView?.attachBookmarkEditTabBar { btn ->
                        when (btn.id) {
                            R.id.tab_bar_button_cleaning -> {
                                CafeAlertDialogBuilder(context)
                                    .setTitle(R.string.bookmark_confirm_title_remove_all_invalid_bookmarks)
                                    .setPositiveButton(
                                        R.string.AlertDialog_select_button_remove,
                                        ConfirmClickListener { viewModel.onClickRemoveAllInvalidItems() },
                                    )
                                    .setNegativeButton(
                                        R.string.AlertDialog_select_button_cancel,
                                        CancelClickListener,
                                    )
                                    .setCancelable(true)
                                    .show()
                            }

                            R.id.tab_bar_button_release -> {
                                CafeAlertDialogBuilder(context)
                                    .setTitle(R.string.bookmark_confirm_title_release_selected_bookmarks)
                                    .setPositiveButton(
                                        R.string.AlertDialog_select_button_release,
                                        ConfirmClickListener { viewModel.onClickReleaseSelectedItems() },
                                    )
                                    .setNegativeButton(
                                        R.string.AlertDialog_select_button_cancel,
                                        CancelClickListener,
                                    )
                                    .setCancelable(true)
                                    .show()
                            }
                        }
                    }
                }

                null -> Unit
            }

            // Pull-to-refresh works only in List mode, so a reload cannot start while items are
            // being selected.
            binding.bookmarksSwipeRefreshLayout.isEnabled = it == Mode.List

            binding.bookmarksHeaderEditModeLayout.setVisibleOrGone(it == Mode.Edit)
            selectedAdapter.setMode(it)
            bookmarkItemAdapter.setMode(it)
            // Mode changes how rows in several child adapters bind, so the whole concatenated list
            // is rebound.
            concatAdapter.notifyDataSetChanged()
        }

        viewModel.selectedIds.observe(viewLifecycleOwner) { selectedIdSet ->
            selectedAdapter.submitSelectedIds(selectedIdSet)
            bookmarkItemAdapter.submitSelectedPositions(selectedIdSet)

            // This text is also rebuilt in the totalCount observer, so a change to either value
            // refreshes it. For example, 3 selected of 120 fills the template with "3" and "120".
            // A null value becomes an empty string.
            binding.bookmarksHeaderEditModeSelectedCountText.text =
                StringCutter.getTemplateMessage(
                    context,
                    R.string.bookmark_selected_and_total_count_format,
                    arrayOf(
                        (viewModel.selectedIds.value?.size ?: "").toString(),
                        (viewModel.totalCount.value ?: "").toString(),
                    ),
                )
            // The edit tab bar buttons are enabled only while at least one id is selected.
            homeView?.setEnabledEditTabBarBtn(selectedIdSet.isNotEmpty())
        }

        viewModel.bookmarks.observe(viewLifecycleOwner) {
            bookmarkItemAdapter.submitList(it) {
                // This runs after the diff is committed. Elvis binds tighter than <, so the test
                // is size < (totalCount ?: 0). For example, 50 loaded of 120 shows the load-more
                // row, 120 of 120 hides it, and a null total always hides it.
                loadMoreAdapter.setLoadMore(it.size < viewModel.totalCount.value ?: 0)
            }
            loadMoreAdapter.notifyDataSetChanged()
        }

        // One pinned list feeds three adapters: the pinned rows themselves, the header's flag for
        // items above it, and the item adapter's set of pinned ids.
        viewModel.pinedBookmarks.observe(
            viewLifecycleOwner,
            PinedBookmarksObserver(selectedAdapter, headerAdapter, bookmarkItemAdapter),
        )

        viewModel.tags.observe(viewLifecycleOwner, TagsObserver(tagAdapter))

        viewModel.totalCount.observe(viewLifecycleOwner) {
            // The empty view appears only for a count of exactly 0. A null count leaves it hidden.
            bookmarkItemAdapter.setTotalCount(it)

            binding.bookmarksEmpty.setVisibleOrGone(it == 0)

            binding.bookmarksHeaderEditModeSelectedCountText.text =
                StringCutter.getTemplateMessage(
                    context,
                    R.string.bookmark_selected_and_total_count_format,
                    arrayOf(
                        (viewModel.selectedIds.value?.size ?: "").toString(),
                        (viewModel.totalCount.value ?: "").toString(),
                    ),
                )
        }

        // The selected tag changes both the filter row and how item rows render, so the observer
        // rebinds everything after updating them.
        viewModel.selectedTag.observe(
            viewLifecycleOwner,
            SelectedTagObserver(tagAdapter, bookmarkItemAdapter, selectedAdapter, concatAdapter),
        )

        // Any emission closes every swipe row that is currently open.
        viewModel.moreBtnClickedEvent.observe(viewLifecycleOwner, MoreButtonObserver(binding))

        viewModel.actionFailureEvent.observe(viewLifecycleOwner) {
            // ADD_FAILURE shows nothing. DELETE, SHOW and RELEASE failures share one
            // removal-failure message.
            when (it) {
                ActionFailure.ADD_FAILURE -> {
                }

                ActionFailure.ADD_FAILURE_COUNT_EXCEEDED -> {
                    ToastHelper.showToast(context, R.string.bookmark_toast_add_fail_maxcount)
                }

                ActionFailure.DELETE_FAILURE -> {
                    ToastHelper.showToast(context, R.string.ArticleBookmark_toast_remove_fail)
                }

                ActionFailure.SHOW_FAILURE -> {
                    ToastHelper.showToast(context, R.string.ArticleBookmark_toast_remove_fail)
                }

                ActionFailure.RELEASE_FAILURE -> {
                    ToastHelper.showToast(context, R.string.ArticleBookmark_toast_remove_fail)
                }

                ActionFailure.PIN_FAILURE -> {
                    ToastHelper.showToast(context, R.string.bookmark_toast_add_pin_fail)
                }

                ActionFailure.UNPIN_FAILURE -> {
                    ToastHelper.showToast(context, R.string.bookmark_toast_remove_pin_fail)
                }

                ActionFailure.OVER_LIMIT_ITEMS_SELECTED -> {
                    ToastHelper.showToast(context, R.string.bookmark_toast_select_max100_items)
                }

                null -> Unit
            }
        }

        viewModel.pinApiSuccessEvent.observe(viewLifecycleOwner) {
            when (it) {
                PinApiSuccess.PIN_SUCCESS -> {
                    ToastHelper.showToast(context, R.string.bookmark_toast_add_pin_success)
                }

                PinApiSuccess.UNPIN_SUCCESS -> {
                    ToastHelper.showToast(context, R.string.bookmark_toast_remove_pin_success)
                }

                null -> Unit
            }
        }

        viewModel.deleteApiSuccessEvent.observe(viewLifecycleOwner) {
            when (it) {
                // ADD_SUCCESS shows no toast. REMOVE_INVALID_ALL_SUCCESS puts the event's
                // deletedCount into its message.
                DeleteApiSuccess.ADD_SUCCESS -> {
                }

                DeleteApiSuccess.DELETE_SUCCESS -> {
                    ToastHelper.showToast(context, R.string.ArticleBookmark_toast_remove)
                }

                DeleteApiSuccess.REMOVE_INVALID_ALL_SUCCESS -> {
                    val msg =
                        StringCutter
                            .getTemplateMessage(context, R.string.bookmark_toast_deleted_article_removed, arrayOf(it.deletedCount.toString()))
                    ToastHelper.showToast(context, msg)
                }

                null -> Unit
            }
        }

        viewModel.showArticleEvent.observe(viewLifecycleOwner) {
            // The triple's three values are passed in order to startCafeActivity. This is skipped
            // when the fragment has no activity.
            activity?.let { activity ->
                CafeActivity.startCafeActivity(activity, it.first, it.second, it.third)
            }
        }

        viewModel.requestUserConfirm.observe(viewLifecycleOwner) {
            // Both confirm types call deleteBookmark with the target's id and whether it has any
            // tags. They differ only in the dialog title, button label and the success and failure
            // callbacks. A null target makes the confirm button do nothing.
            when (it) {
                ConfirmType.BOOKMARK_RELEASE -> {
                    CafeAlertDialogBuilder(context)
                        .setTitle(R.string.bookmark_confirm_title_release_bookmark)
                        .setPositiveButton(
                            R.string.AlertDialog_select_button_release,
                            ConfirmClickListener {
                                it.target?.let { target ->
                                    viewModel.deleteBookmark(
                                        target.id,
                                        target.tags.isNotEmpty(),
                                        ReleaseSuccessCallback(this),
                                        ReleaseFailCallback(this),
                                    )
                                }
                            },
                        )
                        .setNegativeButton(
                            R.string.AlertDialog_select_button_cancel,
                            CancelClickListener,
                        )
                        .setCancelable(true)
                        .show()
                }

                ConfirmType.INVALID_BOOKMARK_REMOVE -> {
                    CafeAlertDialogBuilder(context)
                        .setTitle(R.string.bookmark_confirm_title_remove_invalid_item)
                        .setPositiveButton(
                            R.string.AlertDialog_select_button_remove,
                            ConfirmClickListener {
                                it.target?.let { target ->
                                    viewModel.deleteBookmark(
                                        target.id,
                                        target.tags.isNotEmpty(),
                                        RemoveSuccessCallback(this),
                                        RemoveFailCallback(this),
                                    )
                                }
                            },
                        )
                        .setNegativeButton(
                            R.string.AlertDialog_select_button_cancel,
                            CancelClickListener,
                        )
                        .setCancelable(true)
                        .show()
                }

                null -> Unit
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so the subscription spans the
        // whole fragment lifetime, including periods without a view.
        EventBus.get().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.get().unregister(this)
    }

    /** Opens the tag editor for the given bookmark; used by the list item listeners. */
    fun editBookmarkTag(bookmark: Bookmark) {
        // This may be null if tags have not loaded yet, and it is passed to the builder as it is.
        val tags = viewModel.tags.value
        // Launching through registerLauncher sends the edited bookmark back to its callback, which
        // updates the list and reloads tags.
        EditMyTagActivity.IntentBuilder(context).bookmark(bookmark).tags(tags).resultLaunch(registerLauncher)
        // A Tiara click for the tag-add button is logged whenever the editor is opened.
        TiaraUtil.click(Section.top, Page.my_cafe, Layer.tag_add_btn)
    }

    /** Shows the tag filter guide dialog; used by the list item listeners. */
    fun showGuideTagFilterLayout() {
        // The dialog is shown only while an activity is attached. Without one the call does
        // nothing.
        activity?.let {
            val guideDialog = TagFilterGuideDialogFragment()
            guideDialog.show(it.supportFragmentManager, TagFilterGuideDialogFragment.TAG)
        }
    }

    /**
     * RELOAD is posted on the EventBus and handled by onEvent.
     */
    enum class EventType {
        RELOAD,
    }

    /**
     * The adapter parameter is accepted but not stored or used. Only the edit-mode header in the
     * binding is changed.
     */
    class ListScrollListener(
        private val view: RecyclerView,
        private val binding: BookmarkBinding,
        @Suppress("UNUSED_PARAMETER")
        adapter: ConcatAdapter,
    ) : RecyclerView.OnScrollListener() {
        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int,
        ) {
            // Lift the edit-mode header once the list is scrolled away from the top.
            binding.bookmarksHeaderEditModeLayout.elevation =
                if (recyclerView.canScrollVertically(-1)) {
                    DensityUtils.dp2px(2f, view.context)
                } else {
                    0f
                }
        }
    }

    /**
     * Pinned bookmarks are not a separate list type. They are the same Bookmark objects, also
     * marked by id inside the item adapter.
     */
    class PinedBookmarksObserver(
        private val selectedAdapter: SelectedAdapter,
        private val headerAdapter: HeaderAdapter,
        private val bookmarkItemAdapter: BookmarkItemAdapter,
    ) : Observer<List<Bookmark>> {
        override fun onChanged(value: List<Bookmark>) {
            selectedAdapter.submitList(value)
            // The header is told only whether the pinned section above it has any rows.
            headerAdapter.setAboveAdapterHasItem(value.isNotEmpty())
            // This is an id set, so duplicate bookmarks in the pinned list collapse into one
            // entry.
            bookmarkItemAdapter.submitPinedIds(value.map { bookmark -> bookmark.id }.toSet())
        }
    }

    class TagsObserver(
        private val tagAdapter: TagAdapter,
    ) : Observer<List<TagBookmark>> {
        /**
         * Only whether any tags exist is passed on, not the tags themselves.
         */
        override fun onChanged(value: List<TagBookmark>) {
            tagAdapter.submitHasTags(value.isNotEmpty())
        }
    }

    class SelectedTagObserver(
        private val tagAdapter: TagAdapter,
        private val bookmarkItemAdapter: BookmarkItemAdapter,
        private val selectedAdapter: SelectedAdapter,
        private val concatAdapter: ConcatAdapter,
    ) : Observer<TagBookmark?> {
        override fun onChanged(value: TagBookmark?) {
            // A null tag reaches the tag adapter as null, while the other two adapters receive an
            // empty string.
            tagAdapter.submitTagString(value?.tagString)
            bookmarkItemAdapter.setTagString(value?.tagString ?: "")
            selectedAdapter.setTagString(value?.tagString ?: "")
            // The tag string affects rows in several child adapters, so the whole list is rebound.
            concatAdapter.notifyDataSetChanged()
        }
    }

    class MoreButtonObserver(
        private val binding: BookmarkBinding,
    ) : Observer<Any> {
        /**
         * The event value is ignored. Only children currently attached to the RecyclerView are
         * visited, so rows recycled off screen are not closed here.
         */
        override fun onChanged(value: Any?) {
            for (child in binding.bookmarksList.children) {
                (child as? SwipeLayout)?.close(true)
            }
        }
    }
}
