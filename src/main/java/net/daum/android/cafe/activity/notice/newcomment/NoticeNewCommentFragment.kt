/*
 * Shows the new-comment tab of the notice screen as a list backed by two view models, one taken
 * from the parent fragment's store and one owned by this fragment. Calls from the parent tab for
 * select, forced load, edit mode, select all, delete, refresh and scroll to top are forwarded to
 * the fragment-owned view model. That view model publishes list, count, mode, loading, error,
 * selection and navigation changes back through live data. onViewCreated builds the adapter and
 * binds each of these to an observer object tied to the view lifecycle. Selecting the tab loads
 * only when the list is empty.
 */
package net.daum.android.cafe.activity.notice.newcomment

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.createViewModelLazy
import jp.wasabeef.recyclerview.animators.FadeInAnimator
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.BaseFragment
import net.daum.android.cafe.activity.notice.MyNoticeTab
import net.daum.android.cafe.activity.notice.NoticeTabContract
import net.daum.android.cafe.activity.notice.NoticeViewModel
import net.daum.android.cafe.activity.notice.newcomment.adapter.NoticeNewCommentAdapter
import net.daum.android.cafe.databinding.NoticeNewCommentBinding
import net.daum.android.cafe.util.DpUtil
import net.daum.android.cafe.widget.CafeAlertDialog
import net.daum.android.cafe.widget.scroll.ScrollTopContract

/**
 * 내알림 새댓글 유형 화면
 */
class NoticeNewCommentFragment : BaseFragment(R.layout.fragment_notice_new_comment), NoticeTabContract, ScrollTopContract {

    /**
     * Resolved against the parent fragment's store, so fragments under the same parent share one
     * instance, and first access throws if this fragment has no parent fragment.
     */
    private val noticeViewModelLazy = createViewModelLazy(
        viewModelClass = NoticeViewModel::class,
        storeProducer = { requireParentFragment().viewModelStore },
    )
    /**
     * Kept in this fragment's own store, so its state lasts as long as this fragment and is not
     * shared.
     */
    private val newCommentViewModelLazy = createViewModelLazy(
        viewModelClass = NoticeNewCommentViewModel::class,
        storeProducer = { viewModelStore },
    )
    val noticeViewModel: NoticeViewModel
        get() = noticeViewModelLazy.value
    val newCommentViewModel: NoticeNewCommentViewModel
        get() = newCommentViewModelLazy.value

    // 탭 선택
    override fun onSelectTab() {
        // 표시되는 데이터가 없는 경우
        if (newCommentViewModel.itemCount == 0) {
            // Passes true, as onRefresh does, while forceLoading passes false.
            newCommentViewModel.load(true)
        }
    }

    // 수정 버튼 활성화 여부
    override val isEditButtonEnable: Boolean
        get() = newCommentViewModel.isEditButtonEnable

    override fun forceLoading(forceLoad: Boolean, tab: MyNoticeTab) {
        // 데이터가 없거나 강제 갱신인 경우
        if (newCommentViewModel.itemCount == 0 || forceLoad) {
            newCommentViewModel.load(false)
        }
    }

    override fun closeListEditMode() {
        newCommentViewModel.isEditMode = false
    }

    override fun onClickEdit(isEdit: Boolean) {
        newCommentViewModel.isEditMode = isEdit
    }

    override fun onRefresh() {
        newCommentViewModel.load(true)
    }

    override fun onClickSelectAll() {
        newCommentViewModel.toggleAllItem()
    }

    // 삭제 버튼 클릭
    override fun onClickDelete() {
        val selectedItems = newCommentViewModel.selectedItemList
        // Only sizes are compared, so selecting 10 of 10 items asks for confirmation first, while
        // 3 of 10 are deleted at once without a dialog. With an empty list and nothing selected, 0
        // equals 0, so the confirmation dialog appears too.
        if (selectedItems.size == newCommentViewModel.itemCount) {
            // 전체삭제인 경우
            CafeAlertDialog.Builder(context)
                .setTitle(R.string.MyNoticeView_new_comment_delete_confirm)
                .setPositiveButton(R.string.AlertDialog_select_button_delete, DeleteConfirmListener(this))
                .setNegativeButton(R.string.AlertDialog_select_button_cancel, DialogCancelListener).show()
        } else {
            // 목록에서 선택 삭제인 경우
            newCommentViewModel.deleteList(selectedItems)
        }
    }

    override fun scrollTop() {
        newCommentViewModel.scrollTop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = NoticeNewCommentBinding.bind(view)
        // The adapter reports item actions back through a listener holding this fragment, and the
        // same adapter instance is later handed to the list and mode observers.
        val adapter = NoticeNewCommentAdapter(NoticeNewCommentListener(this))
        // A swipe reuses onRefresh, so it follows the same load(true) path as a refresh requested
        // by the parent.
        binding.swipeRefreshLayout.setOnRefreshListener(this::onRefresh)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = FadeInAnimator(AccelerateDecelerateInterpolator())
        binding.errorLayout.setOnButtonClickListener(ErrorButtonClickListener(this))
        DpUtil.changeProgressColor(binding.progressBar, R.color.point_color)
        // viewLifecycleOwner lets these observers detach when the view is destroyed, so they are
        // not registered twice when the view is recreated while the fragment survives.
        with(newCommentViewModel) {
            noticeNewCommentListLiveData.observe(viewLifecycleOwner, NoticeNewCommentListObserver(adapter, this@NoticeNewCommentFragment))
            noticeNewCommentCountLiveData.observe(viewLifecycleOwner, NoticeNewCommentCountObserver(this@NoticeNewCommentFragment))
            resetAllNoticeSuccessEvent.observe(viewLifecycleOwner, ResetAllObserver(this@NoticeNewCommentFragment))
            deletedNoticeNewCommentCountEvent.observe(viewLifecycleOwner, DeletedCountObserver(this@NoticeNewCommentFragment))
            loadingEvent.observe(viewLifecycleOwner, LoadingObserver(binding))
            errorLiveData.observe(viewLifecycleOwner, ErrorObserver(this@NoticeNewCommentFragment, binding))
            itemSelectedEvent.observe(viewLifecycleOwner, ItemSelectedObserver(this@NoticeNewCommentFragment))
            modeLiveData.observe(viewLifecycleOwner, ModeObserver(binding, adapter))
            moveToArticleEvent.observe(viewLifecycleOwner, MoveToArticleObserver(this@NoticeNewCommentFragment))
            scrollTopEvent.observe(viewLifecycleOwner, ScrollTopObserver(binding))
        }
    }

    companion object {
        const val defaultIndex: Int = 0
    }
}
