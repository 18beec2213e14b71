package net.daum.android.cafe.activity.notice.ocafe

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.notice.MyNoticeTab
import net.daum.android.cafe.activity.notice.NoticeListActionListener
import net.daum.android.cafe.activity.notice.event.MyNoticeEvent
import net.daum.android.cafe.model.mynotice.NoticeOcafeAction
import net.daum.android.cafe.model.mynotice.NoticeOcafeActions
import net.daum.android.cafe.util.CafeStringUtil
import net.daum.android.cafe.util.RecyclerViewScrollTopHelper
import net.daum.android.cafe.widget.CafeDialog
import net.daum.android.cafe.widget.errorlayout.ErrorLayout
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

/**
 * View controller of the table (ocafe) notice tab: the list, pull to refresh, the error/empty
 * layout, the progress bar and edit/delete mode, after the cafe action tab's older view
 * (notice/view/NoticeCafeActionView). It is built in the fragment's onCreate and binds to the layout
 * only in afterSetContentView. Tab counts and the edit bar's state go to the notice screen through
 * the fragment's onMyNoticeEvent.
 */
class NoticeOcafeActionView(private val context: Context, private var fragment: NoticeOcafeActionFragment) {
    val adapter = NoticeOcafeActionAdapter()

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var errorLayout: ErrorLayout
    private lateinit var progressBar: ProgressBar
    private var onRefreshListener: SwipeRefreshLayout.OnRefreshListener? = null
    private var errorLayoutType = ErrorLayoutType.NONE
    private var isEdit = false

    /** The items sent for deletion, kept to compare with what the server removed. */
    private var selectedArray: List<NoticeOcafeAction>? = null

    private val tabIndex = MyNoticeTab.OcafeAction().tabIndex

    /** Follows the type last shown, not the layout's actual visibility. */
    val isErrorLayoutVisible: Boolean
        get() = errorLayoutType != ErrorLayoutType.NONE

    /** Editing is offered whenever no error layout shows, or the list still holds items. */
    val isEditButtonEnable: Boolean
        get() = !isErrorLayoutVisible || adapter.itemCount > 0

    fun setFragment(fragment: NoticeOcafeActionFragment) {
        this.fragment = fragment
    }

    /** Must be set before afterSetContentView, which hands it to the refresh layout. */
    fun setOnRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener) {
        onRefreshListener = listener
    }

    fun setOnAdapterListener(listener: NoticeListActionListener<NoticeOcafeAction>) {
        adapter.listener = listener
    }

    fun afterSetContentView(view: View) {
        swipeRefreshLayout = view.findViewById(R.id.notice_ocafe_action_refresh_list)
        recyclerView = view.findViewById(R.id.notice_ocafe_action_list)
        errorLayout = view.findViewById(R.id.notice_ocafe_action_error_layout)
        progressBar = view.findViewById(R.id.notice_ocafe_action_progress_bar)
        isEdit = false

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                // Pull to refresh only outside edit mode, with no error layout, at the list's top.
                swipeRefreshLayout.isEnabled = !isEdit && !isErrorLayoutVisible &&
                    layoutManager.findFirstCompletelyVisibleItemPosition() == 0
            }
        })

        errorLayout.setOnButtonClickListener { v ->
            if (v.id == R.id.error_layout_button_retry) onRefreshListener?.onRefresh()
        }
        swipeRefreshLayout.setColorSchemeResources(R.color.point_color)
        swipeRefreshLayout.setOnRefreshListener(onRefreshListener)
        // The spinner shows until data or an error layout arrives.
        progressBar.visibility = View.VISIBLE
    }

    fun setRefresh(refreshing: Boolean) {
        if (::swipeRefreshLayout.isInitialized) swipeRefreshLayout.isRefreshing = refreshing
    }

    fun renderData(data: NoticeOcafeActions, reset: Boolean) {
        if (data.listCnt > 0) {
            hideErrorLayout()
            adapter.setDataList(data.list, reset)
            progressBar.visibility = View.GONE
        } else {
            adapter.clear()
            showErrorLayout(ErrorLayoutType.EMPTY_NOTICE_CAFE_ACTION)
            fragment.onMyNoticeEvent(MyNoticeEvent.createForceInitDefaultTabBarEvent())
        }
    }

    /** Reports the count to the tab row and the delete button's state; an empty list shows the empty layout. */
    fun layoutUpdateWithItemCount(count: Int) {
        fragment.onMyNoticeEvent(MyNoticeEvent.createUpdateTabEvent(tabIndex, count))
        fragment.onMyNoticeEvent(MyNoticeEvent.createSetDeleteButtonEnabledEvent(adapter.hasSelection()))
        if (count == 0) {
            showErrorLayout(ErrorLayoutType.EMPTY_NOTICE_CAFE_ACTION)
            fragment.onMyNoticeEvent(MyNoticeEvent.createForceInitDefaultTabBarEvent())
        }
    }

    fun showErrorLayout(type: ErrorLayoutType) {
        errorLayoutType = type
        errorLayout.show(type)
        progressBar.visibility = View.GONE
    }

    fun hideErrorLayout() {
        errorLayout.hide()
        errorLayoutType = ErrorLayoutType.NONE
    }

    /** Toggles the item's check, then updates select-all and the delete button. */
    fun changEditButtonStatus(item: NoticeOcafeAction) {
        item.toggleChecked()
        adapter.notifyItemChanged(item)
        fragment.onMyNoticeEvent(MyNoticeEvent.createSetSelectedAllEvent(adapter.isSelectedAll()))
        fragment.onMyNoticeEvent(MyNoticeEvent.createSetDeleteButtonEnabledEvent(adapter.hasSelection()))
    }

    private fun NoticeOcafeAction.toggleChecked() {
        isChecked = !isChecked
    }

    fun onClickEdit(isEdit: Boolean) {
        this.isEdit = isEdit
        adapter.setEditMode(isEdit)
    }

    fun closeListEditMode() {
        isEdit = false
        adapter.setEditMode(false)
        if (::swipeRefreshLayout.isInitialized) swipeRefreshLayout.isEnabled = true
    }

    fun onClickSelectAll() {
        val selectedAll = adapter.toggleAll()
        fragment.onMyNoticeEvent(MyNoticeEvent.createSetDeleteButtonEnabledEvent(selectedAll))
        fragment.onMyNoticeEvent(MyNoticeEvent.createSetSelectedAllEvent(selectedAll))
    }

    /** Deleting every item asks first; a partial selection is deleted at once. */
    fun onClickDelete() {
        val selectedList = adapter.selectedList
        if (selectedList.isEmpty()) return
        if (selectedList.size == adapter.itemCount) {
            CafeDialog.Builder(context)
                .setTitle(R.string.MyNoticeView_cafe_action_delete_confirm)
                .setPositiveButton(R.string.AlertDialog_select_button_delete) { dialog, _ ->
                    dialog.dismiss()
                    deleteList(selectedList)
                }
                .setNegativeButton(R.string.AlertDialog_select_button_cancel) { dialog, _ -> dialog.dismiss() }
                .setCancelable(true)
                .show()
        } else {
            deleteList(selectedList)
        }
    }

    private fun deleteList(selectedList: List<NoticeOcafeAction>) {
        selectedArray = selectedList
        // Every item chosen: one remove-all request instead of one per item.
        if (selectedList.size == adapter.itemCount) {
            fragment.removeAllNotice()
        } else {
            fragment.removeNotices(selectedList)
        }
    }

    /** Called with the items the server really removed; fewer than selected shows both counts. */
    fun removeDataOnList(deleted: List<NoticeOcafeAction>) {
        adapter.removeItems(deleted)
        layoutUpdateWithItemCount(adapter.itemCount)
        selectedArray?.let { selected ->
            if (selected.size == deleted.size) {
                Toast.makeText(context, R.string.MyNoticeView_cafe_action_delete_result, Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(
                    context,
                    CafeStringUtil.getTemplateMessage(
                        context,
                        R.string.MyNoticeView_delete_result_fail,
                        selected.size.toString(),
                        deleted.size.toString(),
                    ),
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
        selectedArray = null
    }

    fun removeAllData() {
        adapter.clear()
        selectedArray = null
        layoutUpdateWithItemCount(0)
        Toast.makeText(context, R.string.MyNoticeView_cafe_action_all_delete_result, Toast.LENGTH_SHORT).show()
    }

    fun scrollTop() {
        if (::recyclerView.isInitialized) RecyclerViewScrollTopHelper.jumpScroll(recyclerView)
    }
}
