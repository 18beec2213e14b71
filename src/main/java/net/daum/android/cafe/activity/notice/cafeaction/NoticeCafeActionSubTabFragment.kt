/*
 * Shows one notice list in a pull-to-refresh RecyclerView and handles opening items, edit-mode
 * selection and deletion. Its page position decides which list it shows. In onViewCreated it
 * starts collecting events from its sub view model. Each success or delete event renders this
 * tab's list, or the empty or error layout, and then reports the data to the view model shared
 * with the parent fragment. Edit-button and delete-button state goes to the activity-scoped
 * MyNoticeViewModel. The binding and adapter are only set once the view is created, so the list,
 * edit and delete callbacks need a created view.
 */
package net.daum.android.cafe.activity.notice.cafeaction

import unnamed.BaseHiltFragment2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import net.daum.android.cafe.R
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.comment.CommentsActivity
import net.daum.android.cafe.activity.notice.MyNoticeCafeActionSubTab
import net.daum.android.cafe.activity.notice.MyNoticeTab
import net.daum.android.cafe.activity.notice.MyNoticeViewModel
import net.daum.android.cafe.extension.isVisible
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.model.mynotice.NoticeCafeAction
import net.daum.android.cafe.model.mynotice.NoticeCafeItemCompat
import net.daum.android.cafe.model.mynotice.NoticeNewComment
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import unnamed.MyNoticeTabChild
import unnamed.OnCafeActionListener
import unnamed.TouchCancellable
import net.daum.android.cafe.widget.CafeDialog
import unnamed.CafeTextUtils
import unnamed.CafeTiaraLogger
import unnamed.NoticeCafeActionSubTabBinding
import net.daum.android.cafe.activity.notice.event.MyNoticeEvent
import unnamed.MyNoticeEvent as NoticeCafeActionData
import unnamed.NoticeCafeAdapter
import unnamed.NoticeMessageHelper
import unnamed.ProgressBarUtils
import unnamed.ScrollUtils
import unnamed.TiaraClickInfo
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import unnamed.TouchEventHelper
import jp.wasabeef.recyclerview.animators.FadeInAnimator

@AndroidEntryPoint
class NoticeCafeActionSubTabFragment : BaseHiltFragment2(), MyNoticeTabChild<MyNoticeTab.CafeAction>, OnCafeActionListener, TouchCancellable {

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: NoticeCafeActionSubTabBinding
    /**
     * Created in onViewCreated with this fragment as its listener, so row taps come back through
     * onClick and onEditClick.
     */
    lateinit var adapter: NoticeCafeAdapter
    /**
     * Read by ScrollListener so that pull-to-refresh stays disabled while rows are being selected.
     */
    private var editMode = false
    /**
     * Scoped to the parent fragment, so sibling sub tabs share one instance. It receives
     * onSubTabDataLoaded and is handed to viewModel.init.
     */
    private val parentViewModel: NoticeCafeActionViewModel
            by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Scoped to this fragment. It is built through the Hilt factory callback with the sub tab
     * chosen from pagePosition(). The extras and factory are null, so the delegate falls back to
     * the owner's defaults.
     */
    internal val viewModel: NoticeCafeActionSubViewModel
            by SubViewModelDelegate(
                    Ref.ObjectRef(),
                    this,
                    { this },
                    null,
                    { factory: NoticeCafeActionSubViewModel.Factory -> factory.create(MyNoticeCafeActionSubTab.get(pagePosition())) },
                    null
            )
    private val myNoticeViewModel: MyNoticeViewModel by activityViewModels()

    /**
     * Both sub tabs are this class; which one this is follows from its page, which the parent's
     * pager tags "f" + position.
     */
    private fun pagePosition(): Int = tag?.removePrefix("f")?.toIntOrNull() ?: 0

    /**
     * Stays null until the first resume. Every check uses == true, so null counts as not resumed.
     */
    private var resumed: Boolean? = null
    /**
     * The error layout also serves as the empty view, so editing is off whenever the list is empty
     * or failed to load.
     */
    override fun isEditButtonEnable() = !isErrorLayoutVisible()

    override fun onClickEdit(isEdit: Boolean) {
        editMode = isEdit
        adapter.setEditMode(isEdit)
    }

    override fun closeListEditMode() {
        editMode = false
        adapter.setEditMode(false)
    }

    /**
     * The single flag returned by the adapter's toggle drives both the delete button and the
     * select-all state.
     */
    override fun onClickSelectAll() {
        val changedAllStatus = adapter.changeAllEditCheckBoxStatus()
        myNoticeViewModel.onMyNoticeEvent(MyNoticeEvent.createSetDeleteButtonEnabledEvent(changedAllStatus))
        myNoticeViewModel.onMyNoticeEvent(MyNoticeEvent.createSetSelectedAllEvent(changedAllStatus))
    }

    /**
     * Deleting every row asks for confirmation first, while a partial selection is deleted at
     * once. For example, with 3 rows, selecting all 3 opens the dialog and selecting 2 deletes
     * immediately.
     */
    override fun onClickDelete() {
        val selectedItems = adapter.getSelectedList()
        if (selectedItems.size == adapter.itemCount) {
            CafeDialog.Builder(requireContext())
                    .setTitle(viewModel.getDeleteResId())
                    .setPositiveButton(R.string.delete) { dialog, _ ->
                        dialog.dismiss()
                        editMode = false
                        viewModel.deleteAction(selectedItems, adapter.isSelectedAll)
                    }
                    .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                    .setCancelable(true)
                    .show()
        } else {
            viewModel.deleteAction(selectedItems, adapter.isSelectedAll)
        }
    }

    override fun onClick(item: NoticeCafeItemCompat) {
        onClickItem(item)
    }

    /**
     * Clicks are ignored while the error or empty layout is shown, and also when the fragment has
     * no activity.
     */
    fun onClickItem(compat: NoticeCafeItemCompat) {
        if (isErrorLayoutVisible()) return
        val activity = activity ?: return
        if (compat is NoticeCafeAction) {
            // No activity starts if the helper returns no intent, but the click is still logged.
            NoticeMessageHelper.INSTANCE.getIntent(activity, compat)?.let {
                val requestCode = NoticeMessageHelper.INSTANCE.getRequestCode(compat.type())
                // The activity itself starts this, so the result is delivered to the activity
                // rather than to this fragment.
                activity.startActivityForResult(it, requestCode)
            }
            CafeTiaraLogger.click(
                    Section.top,
                    Page.my_noti,
                    Layer.activity_noti,
                    TiaraClickInfo(
                            Objects.requireNonNull(CafeTextUtils.makePcUrl(compat)),
                            compat.title
                    )
            )
        } else if (compat is NoticeNewComment) {
            val context = requireContext()
            val intent = CommentsActivity.newIntent(
                    context,
                    compat.grpcode,
                    compat.fldid,
                    compat.dataid,
                    compat.fldtype
            )
            activity.startActivityForResult(intent, RequestCode.COMMENT_ACTIVITY.code)
            val data = TiaraClickInfo(
                    Objects.requireNonNull(CafeTextUtils.makePcUrl(compat)),
                    compat.dataname
            )
            CafeTiaraLogger.click(Section.top, Page.my_noti, Layer.activity_noti, data)
        }
    }


    override fun onRefresh() {
        loadData(true)
    }

    override fun onEditClick(item: NoticeCafeItemCompat) {
        onEditClickItem(item)
    }

    /**
     * Finds the row by equality and flips its checked flag. The select-all and delete-button state
     * are re-sent even when no row matched.
     */
    fun onEditClickItem(compat: NoticeCafeItemCompat) {
        if (isErrorLayoutVisible()) return
        val item = adapter.currentList().firstOrNull { it == compat }
        item?.let { it.isChecked = !it.isChecked }
        myNoticeViewModel.onMyNoticeEvent(MyNoticeEvent.createSetSelectedAllEvent(adapter.isSelectedAll))
        updateDeleteButtonState()
    }

    override fun onSelect() {
        super.onSelect()
    }

    fun loadData(isReload: Boolean = true) {
        viewModel.loadData(isReload)
    }

    /**
     * Skips reloading when rows are already present unless forced. For example, itemCount 5 with
     * forceLoad false does nothing, while itemCount 0 reloads.
     */
    override fun forceLoading(forceLoad: Boolean, tab: MyNoticeTab.CafeAction) {
        if (adapter.itemCount != 0 && !forceLoad) return
        this.loadData(true)
    }

    // Feeds a synthetic down/up pair to the refresh layout to reset its touch state.
    override fun cancelTouchEvent(x: Float, y: Float) {
        TouchEventHelper.obtainTouchEvent(
                x,
                y,
                MotionEvent.ACTION_DOWN,
                binding.noticeCafeActionRefreshList
        )
        TouchEventHelper.obtainTouchEvent(
                x,
                y,
                MotionEvent.ACTION_UP,
                binding.noticeCafeActionRefreshList
        )
    }

    override fun scrollTop() {
        ScrollUtils.jumpScroll(binding.noticeCafeActionList)
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    /**
     * Re-sends the edit-button state when the tab comes back. Events sent while paused are
     * suppressed by the resumed checks.
     */
    override fun onResume() {
        super.onResume()
        resumed = true
        if (resumed == true) {
            myNoticeViewModel.onMyNoticeEvent(MyNoticeEvent.createEditButtonEnabledEvent(isEditButtonEnable()))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and does not attach to the container.
        binding = NoticeCafeActionSubTabBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = NoticeCafeAdapter(this)

        binding.apply {
            val interpolator = AccelerateDecelerateInterpolator()
            noticeCafeActionList.itemAnimator = FadeInAnimator(interpolator)

            noticeCafeActionList.adapter = adapter

            val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            noticeCafeActionList.layoutManager = layoutManager
            // Clearing first ensures only this one ScrollListener is attached.
            noticeCafeActionList.clearOnScrollListeners()
            noticeCafeActionList.addOnScrollListener(ScrollListener(layoutManager))

            noticeCafeActionErrorLayout.setOnButtonClickListener { loadData() }
            noticeCafeActionRefreshList.setOnRefreshListener { loadData() }
            ProgressBarUtils.changeProgressColor(noticeCafeActionProgressBar, R.color.line_red)
            // Stays visible until processAfterCompletion or showErrorLayout hides it after the
            // first result.
            noticeCafeActionProgressBar.visibility = View.VISIBLE
        }
        // Events are collected only while the view lifecycle is active.
        // Every event carries both tabs' lists: a loaded state renders them, an error shows its
        // layout, and the delete events tell the result before the remaining rows are rendered.
        viewModel.getNoticeCafeActionEvent().launchWithLifecycle(this) { event ->
            when (event) {
                is NoticeCafeActionData.NoticeActionEvent -> when (val state = event.state) {
                    is CafeAsyncState.Success -> renderSuccessData(event)
                    is CafeAsyncState.Error -> {
                        // Uses BAD_NETWORK when the error carries no layout type.
                        showErrorLayout(state.error.errorLayoutTypeCompat ?: ErrorLayoutType.BAD_NETWORK)
                        processAfterCompletion()
                    }
                    else -> Unit
                }
                is NoticeCafeActionData.RemoveAllCafeActionDataEvent -> {
                    showRemoveAllCafeActionData()
                    renderSuccessData(event)
                }
                is NoticeCafeActionData.RemoveAllNewCommentDataEvent -> {
                    showRemoveAllNewCommentData()
                    renderSuccessData(event)
                }
                is NoticeCafeActionData.DeleteNoticeCafeActionEvent -> {
                    showRemoveDataOnList(event.removedList)
                    renderSuccessData(event)
                }
                is NoticeCafeActionData.DeleteNoticeNewCommentEvent -> {
                    showRemoveDataOnList(event.removedList)
                    renderSuccessData(event)
                }
                null -> Unit
            }
        }
        // The first load starts here. Later loads come from the error button, pull-to-refresh,
        // onRefresh or forceLoading.
        loadData()
        viewModel.init { parentViewModel }
    }

    fun isErrorLayoutVisible() = binding.noticeCafeActionErrorLayout.isVisible()

    /**
     * Used for both failures and the empty state, and it always hides the progress bar.
     */
    fun showErrorLayout(type: ErrorLayoutType) {
        binding.noticeCafeActionErrorLayout.show(type)
        binding.noticeCafeActionProgressBar.visibility = View.GONE
        // Tells the activity-level model so it can react to the error, for instance by disabling
        // editing, while this tab is resumed.
        if (resumed == true) {
            myNoticeViewModel.onMyNoticeEvent(MyNoticeEvent.createEditButtonEnabledEvent(false))
        }
    }

    /**
     * Forwards whatever the adapter reports for the current selection as the delete button's
     * enabled state.
     */
    private fun updateDeleteButtonState() {
        adapter.changeDeleteButtonStatus().let {
            myNoticeViewModel.onMyNoticeEvent(MyNoticeEvent.createSetDeleteButtonEnabledEvent(it))
        }
    }

    fun hideErrorLayout() {
        binding.noticeCafeActionErrorLayout.hide()
    }

    fun setRefresh(isRefresh: Boolean) {
        binding.noticeCafeActionRefreshList.isRefreshing = isRefresh
    }

    /**
     * Runs after both success and error, so the refresh spinner and progress bar never stay on. It
     * also refreshes the edit button, which depends on the error layout's visibility.
     */
    private fun processAfterCompletion() {
        setRefresh(false)
        if (resumed == true) {
            myNoticeViewModel.onMyNoticeEvent(MyNoticeEvent.createEditButtonEnabledEvent(isEditButtonEnable()))
        }
        binding.noticeCafeActionProgressBar.visibility = View.GONE
    }

    /**
     * Each event carries both sub tabs' lists, and only the one for this view model's sub tab is
     * used. An empty list shows the view model's empty layout and leaves the adapter's rows as
     * they were.
     */
    private fun renderSuccessData(data: NoticeCafeActionData) {
        val list = data.getList(viewModel.getSelectedSubTab())
        if (list.isEmpty()) {
            showErrorLayout(viewModel.getEmptyViewLayout())
        } else {
            hideErrorLayout()
            adapter.setDataList(list)
        }
        processAfterCompletion()
        // Runs in the view's lifecycle scope, so the parent is not notified once the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            parentViewModel.onSubTabDataLoaded(data)
        }
    }

    /**
     * Pull-to-refresh is enabled only when not editing, with no error layout shown, and with row 0
     * fully visible. For example, a first fully visible position of 0 enables it and 3 disables
     * it. It is re-evaluated only when the list scrolls.
     */
    private inner class ScrollListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            binding.noticeCafeActionRefreshList.isEnabled =
                !editMode && !isErrorLayoutVisible() && layoutManager.findFirstCompletelyVisibleItemPosition() == 0
        }
    }

    private fun showRemoveAllCafeActionData() {
        Toast.makeText(context, R.string.MyNoticeView_cafe_action_all_delete_result, Toast.LENGTH_SHORT).show()
    }

    private fun showRemoveAllNewCommentData() {
        Toast.makeText(context, R.string.MyNoticeView_new_comment_all_delete_result, Toast.LENGTH_SHORT).show()
    }

    /**
     * Runs before renderSuccessData replaces the rows, so the adapter's selection still reflects
     * what the user asked to delete.
     */
    private fun showRemoveDataOnList(removedList: List<NoticeCafeItemCompat>) {
        val selectedList = adapter.getSelectedList()
        if (selectedList.size == removedList.size) {
            Toast.makeText(context, R.string.MyNoticeView_cafe_action_delete_result, Toast.LENGTH_SHORT).show()
            return
        }
        // Partial removal: report how many of the selected items were actually removed.
        Toast.makeText(
                context,
                context?.getString(R.string.MyNoticeView_delete_result_fail, selectedList.size, removedList.size),
                Toast.LENGTH_SHORT
        ).show()
    }
}
