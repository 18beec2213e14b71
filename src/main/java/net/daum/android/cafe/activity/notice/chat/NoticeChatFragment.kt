package net.daum.android.cafe.activity.notice.chat

import unnamed.NoticeChatBaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.notice.MyNoticeChatSubTab
import net.daum.android.cafe.activity.notice.MyNoticeTab
import net.daum.android.cafe.activity.notice.MyNoticeViewModel
import net.daum.android.cafe.activity.notice.event.MyNoticeEvent
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.util.FragmentClassPagerAdapter
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment
import net.daum.android.cafe.v5.presentation.screen.view.CafeTab2DepthLayoutComposeView
import unnamed.ChatSubTabPageListener
import unnamed.MyNoticeTabChild
import unnamed.SwipeGestureCallback
import unnamed.SwipeTouchInterceptor
import unnamed.ViewPagerUtils

/**
 * The chat tab of the notice screen: its two sub tabs (user chat and cafe chat) in a pager under a
 * sub tab row, the same way the cafe-action tab holds its own two.
 */
class NoticeChatFragment : NoticeChatBaseFragment(), MyNoticeTabChild<MyNoticeTab.Chat> {

    val chatViewModel: NoticeChatViewModel by viewModels()
    private val activityViewModel: MyNoticeViewModel by activityViewModels()

    private lateinit var tabLayout: CafeTab2DepthLayoutComposeView
    private lateinit var viewPager: ViewPager2
    private val pageChangeCallback = ChatSubTabPageListener(this)

    /**
     * A swipe past the first or last sub tab is handed to the notice screen's pager, so the user
     * can leave the chat tab by swiping.
     */
    val touchScrollHandler = SwipeTouchInterceptor(object : SwipeGestureCallback {
        override fun swipeToLeft(x: Float, y: Float): Boolean = handOverAtEdge(0)

        override fun swipeToRight(x: Float, y: Float): Boolean = handOverAtEdge(MyNoticeChatSubTab.entries.size - 1)
    })

    private fun handOverAtEdge(edgeIndex: Int): Boolean {
        if (viewPager.currentItem != edgeIndex) return false
        updatePagerEnabled(true)
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_notice_chat_tab, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabLayout = view.findViewById<CafeTab2DepthLayoutComposeView>(R.id.notice_chat_tab_2_depth_layout)!!
        viewPager = view.findViewById<ViewPager2>(R.id.view_pager)!!

        // Both sub tabs stay alive, one offscreen beside the visible one.
        viewPager.offscreenPageLimit = 1
        viewPager.adapter = FragmentClassPagerAdapter(
            this,
            listOf(NoticeChatSubTabFragment::class.java, NoticeChatSubTabFragment::class.java),
        )
        ViewPagerUtils.getRecyclerView(viewPager).addOnItemTouchListener(touchScrollHandler)
        ViewPagerUtils.getRecyclerView(viewPager).addOnScrollListener(touchScrollHandler)

        tabLayout.onSelectedTabChange = { index -> selectSubTab(MyNoticeChatSubTab.get(index)) }

        // A chat tab requested from outside (a push, a link) opens on its sub tab.
        (activityViewModel.startTab as? MyNoticeTab.Chat)?.let { selectSubTab(it.subTab) }

        chatViewModel.selectedSubTab.launchWithLifecycle(this) { subTab ->
            tabLayout.selectedTabIndex = subTab.ordinal
            if (viewPager.currentItem != subTab.ordinal) viewPager.setCurrentItem(subTab.ordinal, true)
        }
        chatViewModel.chatCount.launchWithLifecycle(this) {
            tabLayout.setCount(MyNoticeChatSubTab.Chat.ordinal, it)
            updateChatTabCount()
        }
        chatViewModel.cafeChatCount.launchWithLifecycle(this) {
            tabLayout.setCount(MyNoticeChatSubTab.CafeChat.ordinal, it)
            updateChatTabCount()
        }
        chatViewModel.chatBadgeOn.launchWithLifecycle(this) { tabLayout.setBadge(MyNoticeChatSubTab.Chat.ordinal, it) }
        chatViewModel.cafeChatBadgeOn.launchWithLifecycle(this) { tabLayout.setBadge(MyNoticeChatSubTab.CafeChat.ordinal, it) }
        chatViewModel.loadChatCount()
    }

    override fun onResume() {
        super.onResume()
        updatePagerEnabled(false)
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        touchScrollHandler.initValue()
        chatViewModel.setVisibleState(true)
    }

    override fun onPause() {
        super.onPause()
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        chatViewModel.setVisibleState(false)
    }

    // The notice screen's tab shows the sum of both sub tab counts.
    private fun updateChatTabCount() {
        val total = tabLayout.getCount(MyNoticeChatSubTab.Chat.ordinal) + tabLayout.getCount(MyNoticeChatSubTab.CafeChat.ordinal)
        activityViewModel.onMyNoticeEvent(MyNoticeEvent.createUpdateTabEvent(MyNoticeTab.Chat().tabIndex, total))
    }

    private fun selectSubTab(subTab: MyNoticeChatSubTab) {
        touchScrollHandler.initValue()
        chatViewModel.setSubTab(subTab)
    }

    /**
     * The notice screen's pager and this one never take swipes together: enabling one disables the
     * other.
     */
    fun updatePagerEnabled(enable: Boolean) {
        activityViewModel.setPagerEnabled(enable)
        viewPager.isUserInputEnabled = enable.not()
    }

    // FragmentStateAdapter tags its pages "f" + item id, the position here.
    private fun currentSubTab(): MyNoticeTabChild<*>? =
        childFragmentManager.findFragmentByTag("f" + viewPager.currentItem) as? MyNoticeTabChild<*>

    private fun subTabAt(index: Int): Fragment? = childFragmentManager.findFragmentByTag("f$index")

    override fun closeListEditMode() {
        currentSubTab()?.closeListEditMode()
        updatePagerEnabled(false)
    }

    override fun isEditButtonEnable(): Boolean = currentSubTab()?.isEditButtonEnable() ?: false

    override fun onClickEdit(isEdit: Boolean) {
        currentSubTab()?.onClickEdit(isEdit)
        // Editing locks the sub tab pager so the edited list cannot slide away.
        updatePagerEnabled(isEdit)
    }

    override fun onClickDelete() {
        currentSubTab()?.onClickDelete()
    }

    override fun onClickSelectAll() {
        currentSubTab()?.onClickSelectAll()
    }

    override fun onSelect() {
        touchScrollHandler.initValue()
        updatePagerEnabled(false)
    }

    override fun onRefresh() {
        currentSubTab()?.onRefresh()
        chatViewModel.loadChatCount()
    }

    @Suppress("UNCHECKED_CAST")
    override fun forceLoading(forceLoad: Boolean, tab: MyNoticeTab.Chat) {
        (subTabAt(tab.subTab.ordinal) as? MyNoticeTabChild<MyNoticeTab.Chat>)?.forceLoading(forceLoad, tab)
    }

    override fun scrollTop() {
        currentSubTab()?.scrollTop()
    }
}
