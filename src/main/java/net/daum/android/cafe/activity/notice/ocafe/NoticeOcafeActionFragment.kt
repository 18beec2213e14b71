/*
 * Shows the OcafeAction notice list as one page of the my-notice pager. It connects a
 * NoticeOcafeActionView to a NoticeOcafeActionPresenterImpl, which loads and removes items through
 * CafeApiProvider.myNoticeApi. Both objects are built in onCreate, so they exist before
 * onViewCreated hands the inflated layout to the view and starts a reload. Edit-mode calls from
 * the tab host go straight to the view, and item taps open an intent and log a click. Removals go
 * to the presenter and then emit NoticeListChangedEvent, and a true actionChangedEvent value
 * triggers a reload.
 */
package net.daum.android.cafe.activity.notice.ocafe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.notice.event.MyNoticeEvent
import net.daum.android.cafe.activity.notice.MyNoticeTab
import net.daum.android.cafe.activity.notice.MyNoticeViewModel
import net.daum.android.cafe.activity.notice.NoticeIntentHelper
import net.daum.android.cafe.activity.notice.NoticeListActionListener
import net.daum.android.cafe.activity.notice.NoticeListChangedEvent
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.model.mynotice.NoticeOcafeAction
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment
import net.daum.android.cafe.external.tiara.TiaraParams
import unnamed.CafeApiProvider
import unnamed.MyNoticeTabChild

class NoticeOcafeActionFragment : Hilt_NoticeOcafeActionFragment(), MyNoticeTabChild<MyNoticeTab>,
    NoticeListActionListener<NoticeOcafeAction> {
    private val tiaraPageInfo = TiaraParams(Section.top, Page.my_noti)

    override fun getTiaraPage(): TiaraParams = tiaraPageInfo

    private val myNoticeViewModel: MyNoticeViewModel by activityViewModels()
    private val viewModel: NoticeOcafeActionViewModel by viewModels()

    /**
     * The host passes the general tab type, and the cast throws ClassCastException for any tab
     * other than MyNoticeTab.OcafeAction.
     */
    override fun forceLoading(forceLoad: Boolean, tab: MyNoticeTab) {
        forceLoading(forceLoad, tab as MyNoticeTab.OcafeAction)
    }

    private fun forceLoading(forceLoad: Boolean, tab: MyNoticeTab.OcafeAction) {
        // Loads when the list is empty or a load is forced, so an itemCount of 0 with forceLoad
        // false still loads, as a non-reload.
        if (noticeOcafeActionView.adapter.itemCount == 0 || forceLoad) {
            loadData(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Switches on paging in the activity-scoped view model shared with the pager, both on
        // resume and when this page is selected.
        myNoticeViewModel.setPagerEnabled(enabled = true)
    }

    override fun onSelect() {
        super.onSelect()
        myNoticeViewModel.setPagerEnabled(enabled = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        noticeOcafeActionView.afterSetContentView(view)
        loadData(true)
        // Starts the view model's event handling, then collects actionChangedEvent within this
        // fragment's lifecycle into handleNoticeEvent.
        viewModel.observeNoticeEvent()
        viewModel.actionChangedEvent.launchWithLifecycle(this) { handleNoticeEvent(it) }
    }

    /**
     * Assigned only in init, which runs from onCreate, so using either one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var noticeOcafeActionView: NoticeOcafeActionView
    private lateinit var noticeOcafeActionPresenter: NoticeOcafeActionPresenterImpl

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_notice_ocafe_action, container, false)
    }

    private fun init() {
        noticeOcafeActionView = NoticeOcafeActionView(requireContext(), this)
        noticeOcafeActionView.setOnRefreshListener { onRefresh() }
        noticeOcafeActionView.setOnAdapterListener(this)
        noticeOcafeActionView.setFragment(this)
        // The presenter reports results to the view it is given, not to the fragment.
        noticeOcafeActionPresenter = NoticeOcafeActionPresenterImpl(noticeOcafeActionView, CafeApiProvider.myNoticeApi)
    }

    override fun onClickSelectAll() {
        noticeOcafeActionView.onClickSelectAll()
    }

    override fun onClickDelete() {
        noticeOcafeActionView.onClickDelete()
    }

    override fun onClickEdit(isEdit: Boolean) {
        noticeOcafeActionView.onClickEdit(isEdit)
    }

    override fun isEditButtonEnable(): Boolean {
        return noticeOcafeActionView.isEditButtonEnable
    }

    override fun closeListEditMode() {
        noticeOcafeActionView.closeListEditMode()
    }

    override fun onRefresh() {
        loadData(true)
    }

    private fun loadData(isReload: Boolean) {
        noticeOcafeActionPresenter.loadData(isReload)
    }

    override fun onClick(item: NoticeOcafeAction) {
        // Taps are ignored while the error layout is shown. Otherwise the request code is chosen
        // by item type, and the result returns to the host activity.
        if (noticeOcafeActionView.isErrorLayoutVisible) {
            return
        }
        val intent = NoticeIntentHelper.getIntent(requireContext(), item)
        // When no intent is built, nothing opens, but the click is still logged.
        if (intent != null) {
            activity?.startActivityForResult(intent, NoticeIntentHelper.getRequestCode(item.type()))
        }

        clickCode(Layer.table_activity_noti)
    }

    override fun onEditClick(item: NoticeOcafeAction) {
        if (noticeOcafeActionView.isErrorLayoutVisible) {
            return
        }
        noticeOcafeActionView.changEditButtonStatus(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Presenter cleanup follows the view lifecycle, which matches the binding done in
        // onViewCreated.
        noticeOcafeActionPresenter.onDestory()
    }

    override fun scrollTop() {
        noticeOcafeActionView.scrollTop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    fun onMyNoticeEvent(event: MyNoticeEvent) {
        myNoticeViewModel.onMyNoticeEvent(event = event)
    }

    fun removeNotices(selectedList: List<NoticeOcafeAction>) {
        noticeOcafeActionPresenter.removeData(selectedList)
        // Both removal paths emit this event only after the presenter call.
        viewModel.produceEvent(NoticeListChangedEvent)
    }

    fun removeAllNotice() {
        noticeOcafeActionPresenter.resetAllData()
        viewModel.produceEvent(NoticeListChangedEvent)
    }

    private fun handleNoticeEvent(refresh: Boolean) {
        // A false value is ignored, and clearEvent runs only after a reload has been requested.
        if (refresh) {
            onRefresh()
            viewModel.clearEvent()
        }
    }
}
