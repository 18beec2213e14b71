/*
 * A fragment that shows one sub tab of the notice chat list: a list of chat rooms that loads page
 * by page and can be pulled to refresh, and whose rows can be checked and deleted in edit mode.
 * The per-page view model emits list states, which onViewCreated collects and renders. Each state
 * then ends in processAfterCompletion, which hides the spinner, stops the refresh indicator and,
 * while resumed, tells the activity-wide MyNoticeViewModel whether the edit button may be used.
 * Loads start from onActivityCreated, chat bus events, the error button, pull to refresh, parent
 * calls, and LoadMoreListener near the list end. The editMode flag is shared by the click
 * callback, the refresh layout and renderData.
 */
package net.daum.android.cafe.activity.notice.chat

import unnamed.HiltFragmentBase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.notice.MyNoticeChatSubTab
import net.daum.android.cafe.activity.notice.MyNoticeTab
import net.daum.android.cafe.activity.notice.MyNoticeViewModel
import unnamed.NoticeChatBinding
import net.daum.android.cafe.extension.isVisible
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.model.chat.ChatInfo
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import net.daum.android.cafe.widget.CafeDialog
import unnamed.LoadingDialog
import unnamed.ChatEventBus
import net.daum.android.cafe.activity.chat.navigator.ChatNavigator
import jp.wasabeef.recyclerview.animators.FadeInAnimator
import net.daum.android.cafe.activity.notice.event.MyNoticeEvent
import unnamed.MyNoticeTabChild
import net.daum.android.cafe.activity.notice.chat.adapter.NoticeChatAdapter
import unnamed.ChatListState
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import unnamed.ProgressBarUtils
import net.daum.android.cafe.activity.notice.Refreshable
import unnamed.ScrollUtils
import net.daum.android.cafe.external.tiara.TiaraTracker
import net.daum.android.cafe.util.ToastUtil
import unnamed.TouchCancellable
import unnamed.TouchEventHelper
import net.daum.android.cafe.util.autoCleared
import java.util.Objects

@AndroidEntryPoint
class NoticeChatSubTabFragment : HiltFragmentBase(), MyNoticeTabChild<MyNoticeTab.Chat>, Refreshable, TouchCancellable {
    /**
     * Every event from this bus triggers a full reload from the first page.
     */
    @Inject
    lateinit var chatEventBus: ChatEventBus

    /**
     * Built on first access only; at that moment the instance is also passed once to
     * registerEvent. A tag "f1" yields page 1, and a missing or non-numeric tag falls back to page
     * 0.
     */
    internal val viewModel: NoticeChatSubTabViewModel by lazy(LazyThreadSafetyMode.NONE) {
        viewModels<NoticeChatSubTabViewModel>(
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<NoticeChatSubTabViewModel.Factory> { factory ->
                    // Both sub tabs are this class; which one this is follows from its page, which
                    // the parent's pager tags "f" + position.
                    factory.create(MyNoticeChatSubTab.get(tag?.removePrefix("f")?.toIntOrNull() ?: 0))
                }
            }
        ).value.also { registerEvent(it) }
    }
    /**
     * Scoped to the parent fragment, so sibling sub tabs under that parent get the same instance;
     * here it is told only about deletions.
     */
    private val parentViewModel: NoticeChatViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Activity-wide channel for the edit, delete and select-all button events of the notice
     * screen.
     */
    private val myNoticeViewModel: MyNoticeViewModel by activityViewModels()
    private var binding: NoticeChatBinding by autoCleared()

    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var progressDialog: LoadingDialog
    private lateinit var loader: LoadMoreListener
    internal lateinit var adapter: NoticeChatAdapter
    /**
     * Read when a row is clicked, to route the click, and when the error layout hides, to keep
     * pull to refresh off while editing.
     */
    private var editMode: Boolean = false
    /**
     * Stays null until the first resume; only a true value lets this tab send edit-button events,
     * so a paused tab does not overwrite the state of the one in front.
     */
    private var resumedState: Boolean? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        afterSetContentView()

        viewModel.run {
            // The list state: a load in progress keeps the shown rows, a success renders the list,
            // an error shows its layout (an empty first page comes as EMPTY_NOTICE_CHAT), and a
            // delete renders what is left.
            noticeChatEvent.launchWithLifecycle(this@NoticeChatSubTabFragment) {
                when (it) {
                    is ChatListState.DeleteChatEvent -> {
                        // Runs before renderSuccessData, so the toast compares the deleted count
                        // against the selection the delete was made from.
                        showToastForDeleted(it.removedCount)
                        postBottomDeletedButtonEnabled(false)
                        parentViewModel.onChatDeleted()
                        renderSuccessData(it)
                        processAfterCompletion()
                    }
                    is ChatListState.NoticeChatEvent -> when (val state = it.state) {
                        is CafeAsyncState.Success -> {
                            renderSuccessData(it)
                            processAfterCompletion()
                        }
                        is CafeAsyncState.Error -> {
                            // A null errorLayoutTypeCompat falls back to the network error layout.
                            showErrorLayout(state.error.errorLayoutTypeCompat ?: ErrorLayoutType.BAD_NETWORK)
                            processAfterCompletion()
                        }
                        else -> Unit
                    }
                    null -> Unit
                }
            }
        }

        // Collected against the fragment lifecycle rather than the view's, so a chat event reloads
        // the list.
        chatEventBus.events.launchWithLifecycle(lifecycle) {
            loadData()
        }
    }

    fun afterSetContentView() {
        progressDialog = LoadingDialog.getInstance(requireContext()).apply { afterSetContentView() }
        binding.noticeChatErrorLayout.setOnButtonClickListener { loadData() }

        editMode = false
        // The callback reads editMode at click time, so toggling edit mode needs no new adapter.
        adapter = NoticeChatAdapter { item ->
            if (editMode) onEditClickItem(item) else onClickItem(item)
        }
        binding.noticeChatList.itemAnimator =
            FadeInAnimator(AccelerateDecelerateInterpolator())
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.noticeChatList.adapter = adapter
        // One object serves as both touch and scroll listener; its callback asks for the next page
        // (isReload = false) instead of a reload.
        loader = LoadMoreListener { loadData(isReload = false) }.also {
            binding.noticeChatList.addOnItemTouchListener(it)
            binding.noticeChatList.layoutManager = layoutManager
            // Clearing first leaves the loader as the list's one scroll listener, so a fling loads
            // too.
            binding.noticeChatList.clearOnScrollListeners()
            binding.noticeChatList.addOnScrollListener(it)
        }

        binding.noticeChatRefreshList.setOnRefreshListener { onRefresh() }
        binding.noticeChatErrorLayout.setOnButtonClickListener { loadData() }

        ProgressBarUtils.changeProgressColor(binding.noticeChatProgressBar, R.color.line_red)
        binding.noticeChatProgressBar.visibility = View.VISIBLE
    }

    /**
     * Hands TouchEventHelper an ACTION_DOWN and then an ACTION_UP at the same point for the
     * refresh layout, in that order, so the sequence sent ends with an up.
     */
    override fun cancelTouchEvent(x: Float, y: Float) {
        TouchEventHelper.obtainTouchEvent(x, y, MotionEvent.ACTION_DOWN, binding.noticeChatRefreshList)
        TouchEventHelper.obtainTouchEvent(x, y, MotionEvent.ACTION_UP, binding.noticeChatRefreshList)
    }

    /**
     * Leaving edit mode turns pull to refresh back on, which onClickEdit turned off.
     */
    override fun closeListEditMode() {
        editMode = false
        adapter.setEditMode(false)
        binding.noticeChatRefreshList.isEnabled = true
    }

    /**
     * Both arguments are ignored; any call reloads from the first page.
     */
    override fun forceLoading(forceLoad: Boolean, tab: MyNoticeTab.Chat) {
        loadData()
    }

    fun hideErrorLayout() {
        binding.noticeChatErrorLayout.hide()
        // Pull to refresh comes back only outside edit mode.
        binding.noticeChatRefreshList.isEnabled = !editMode
    }

    override fun isEditButtonEnable(): Boolean {
        // The empty state uses the same error layout, so an empty list also disables editing.
        return !binding.noticeChatErrorLayout.isVisible()
    }

    /**
     * true reloads and replaces the rows; false fetches the next page and appends it.
     */
    fun loadData(isReload: Boolean = true) {
        viewModel.loadChatInfo(isReload)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The first load of the tab starts here.
        loadData()
    }

    override fun onClickDelete() {
        // Picks one of four titles. For a user chat with 3 of 3 rows selected, the all-user-chat
        // title is used; with 2 of 3 it is the generic room title. Cafe chats follow the same
        // split with their own all-selected title.
        val deleteMessageTitleId =
            if (viewModel.isUserChat()) {
                if (adapter.selectedList.size == adapter.itemCount) {
                    //userChat, 모두선택
                    R.string.chat_message_delete_all_user_chat_room_title
                } else {
                    //userChat, 전체선택 x
                    R.string.chat_message_delete_chat_room_title
                }
            } else if (adapter.selectedList.size == adapter.itemCount) {
                //cafeChat, 모두 선택
                R.string.chat_message_delete_all_cafe_chat_room_title
            } else {
                //cafeChat, 모두 선택 x
                R.string.chat_message_delete_chat_room_title
            }

        CafeDialog.Builder(Objects.requireNonNull(requireContext())).setTitle(deleteMessageTitleId)
            .setMessage(R.string.chat_message_delete_chat_room_message)
            .setPositiveButton(R.string.delete) { _, _ -> viewModel.deleteChatInfo(adapter.selectedList) }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }.setCancelable(true).show()
    }

    override fun onClickEdit(isEdit: Boolean) {
        editMode = isEdit
        adapter.setEditMode(isEdit)
        // Pull to refresh is off while editing, so a drag cannot reload the rows being checked.
        binding.noticeChatRefreshList.isEnabled = !isEdit
    }

    fun onClickItem(item: ChatInfo) {
        TiaraTracker.click(
            Section.top,
            Page.my_noti,
            if (viewModel.isUserChat()) Layer.personal_message_noti else Layer.group_message_noti
        )
        // If the fragment is already detached there is no activity, and nothing opens.
        activity?.let { ChatNavigator.goToChatRoom(it, item) }
    }

    override fun onClickSelectAll() {
        // The returned flag drives both the delete button and the select-all state.
        val selected = adapter.changeAllEditCheckBoxStatus()
        myNoticeViewModel.onMyNoticeEvent(MyNoticeEvent.createSetDeleteButtonEnabledEvent(selected))
        myNoticeViewModel.onMyNoticeEvent(MyNoticeEvent.createSetSelectedAllEvent(selected))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = NoticeChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun onEditClickItem(item: ChatInfo) {
        // Finds the row by equality and flips its check. If nothing matches, nothing flips, but
        // both button states are still reported from the adapter.
        adapter.allItems.firstOrNull { it == item }?.let {
            it.checked = !it.checked
        }

        myNoticeViewModel.onMyNoticeEvent(MyNoticeEvent.createSetSelectedAllEvent(adapter.isSelectedAll()))
        myNoticeViewModel.onMyNoticeEvent(MyNoticeEvent.createSetDeleteButtonEnabledEvent(adapter.changeDeleteButtonStatus()))
    }

    override fun onPause() {
        super.onPause()
        resumedState = false
    }

    override fun onRefresh() {
        loadData()
    }

    override fun refresh() {
        loadData()
    }

    override fun onResume() {
        super.onResume()
        resumedState = true

        if (resumedState == true) {
            // Re-sends the edit-button state on every resume, so the shared button follows
            // whichever tab came to the front.
            myNoticeViewModel.onMyNoticeEvent(MyNoticeEvent.createEditButtonEnabledEvent(isEditButtonEnable()))
        }
    }

    override fun onSelect() {
        super.onSelect()
    }

    /**
     * Copies the current editMode onto each row's checkbox before handing the rows over, so rows
     * loaded during editing show checkboxes.
     */
    fun renderData(chatInfoList: List<ChatInfo>, isReload: Boolean) {
        if (isReload) {
            chatInfoList.forEach { it.editCheckBoxVisible = editMode }
            adapter.setDataList(chatInfoList)
        } else {
            chatInfoList.forEach { it.editCheckBoxVisible = editMode }
            adapter.addDataList(chatInfoList)
        }
    }

    override fun scrollTop() {
        ScrollUtils.jumpScroll(binding.noticeChatList)
    }

    fun setRefresh(isRefreshing: Boolean) {
        binding.noticeChatRefreshList.isRefreshing = isRefreshing
    }

    fun showDialog(isShow: Boolean) {
        if (isShow) {
            progressDialog.show()
        } else {
            progressDialog.dismiss()
        }
    }

    fun showErrorLayout(type: ErrorLayoutType) {
        // The spinner is hidden and pull to refresh is disabled; only the layout's own button can
        // reload.
        binding.noticeChatErrorLayout.visibility = View.VISIBLE
        binding.noticeChatErrorLayout.show(type)
        binding.noticeChatProgressBar.visibility = View.GONE
        binding.noticeChatRefreshList.isEnabled = false

        // Editing is turned off while the error layout shows, by the tab that is resumed.
        if (resumedState == true) {
            myNoticeViewModel.onMyNoticeEvent(MyNoticeEvent.createEditButtonEnabledEvent(false))
        }
    }

    fun showErrorToast(exception: Exception) {
        ToastUtil.showErrorToast(context, exception)
    }

    private fun postBottomDeletedButtonEnabled(enabled: Boolean) {
        myNoticeViewModel.onMyNoticeEvent(MyNoticeEvent.createSetDeleteButtonEnabledEvent(enabled))
    }

    private fun processAfterCompletion() {
        // Shared tail of every handled state, whether success, error or delete.
        binding.noticeChatProgressBar.visibility = View.GONE
        setRefresh(false)
        if (resumedState == true) {
            myNoticeViewModel.onMyNoticeEvent(MyNoticeEvent.createEditButtonEnabledEvent(isEditButtonEnable()))
        }
    }

    private fun renderSuccessData(data: ChatListState) {
        // An empty list shows the empty-state layout; a load-more result carries the rows already
        // shown, so only a reload or a delete can be empty.
        if (data.chatInfoList.isEmpty()) {
            showErrorLayout(ErrorLayoutType.EMPTY_NOTICE_CHAT)
            return
        }
        hideErrorLayout()
        // The state's data is the reload flag. A null value counts as a reload, so the rows
        // replace the list instead of being appended.
        renderData(data.chatInfoList, data.state.data ?: true)
    }

    private fun showToastForDeleted(deletedCount: Int) {
        val selectedList = adapter.selectedList
        // With 4 selected and 4 deleted, the success toast shows. With 4 selected and 3 deleted,
        // the formatted message gets 4 and 3.
        if (selectedList.size == deletedCount) {
            Toast.makeText(context, R.string.MyNoticeChat_toast_delete_item, Toast.LENGTH_SHORT).show()
            return
        }
        Toast.makeText(
            context,
            context?.getString(R.string.MyNoticeView_delete_result_fail, selectedList.size, deletedCount),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Triggers paging by two routes: finger drags toward the end, seen through touch interception,
     * and flings, seen through scroll callbacks while the list settles.
     */
    class LoadMoreListener(val callback: () -> Unit) : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {
        /**
         * -1 in this field and in lastTouchY means no gesture is being tracked.
         */
        private var pointerId: Int = -1
        private var lastTouchY: Float = -1f

        /**
         * dy > 0 means moving toward the list end. With 20 rows, a last visible position of 19
         * gives 20 - 19 = 1 and fires the callback; 18 gives 2 and does not. Returns whether the
         * callback fired.
         */
        private fun checkLoadMore(view: RecyclerView, dy: Int): Boolean {
            val layoutManager = view.layoutManager
            if (layoutManager is LinearLayoutManager && dy > 0) {
                with(layoutManager) {
                    if ((itemCount - findLastVisibleItemPosition()) <= 1) {
                        callback()
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Always returns false, so the RecyclerView keeps handling and scrolling the touch itself.
         */
        override fun onInterceptTouchEvent(view: RecyclerView, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    pointerId = event.getPointerId(0)
                    // lastTouchY is set only on down, so each move measures the total distance
                    // since the gesture began.
                    lastTouchY = event.getY(0)
                }

                MotionEvent.ACTION_UP -> {
                    pointerId = -1
                    lastTouchY = -1f
                }

                MotionEvent.ACTION_MOVE -> {
                    if (pointerId >= 0 && lastTouchY >= 0) {
                        val pointerIndex = event.findPointerIndex(pointerId)
                        // Moving the finger up 30 px gives dy = 30, which counts as scrolling
                        // toward the end.
                        if (checkLoadMore(view, (lastTouchY - event.getY(
                                pointerIndex
                            )).toInt())
                        ) {
                            // Clearing the tracking after a trigger limits each drag gesture to
                            // one load request.
                            pointerId = -1
                            lastTouchY = -1f
                        }
                    }
                }
            }
            return false
        }

        override fun onTouchEvent(view: RecyclerView, event: MotionEvent) {}

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

        override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
            // Drags are covered by the touch path, so only the settling phase of a fling is
            // checked here, on every scroll step.
            if (view.scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                checkLoadMore(view, dy)
            }
        }
    }
}
