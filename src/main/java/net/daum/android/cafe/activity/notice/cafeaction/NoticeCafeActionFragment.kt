/*
 * Hosts a two-page ViewPager2 of sub tab lists under the cafe action notice tab and keeps the
 * pager, the two-depth tab strip and the view model's sub tab in step. Page swipes and tab taps
 * both go through selectSubTab, which records the access time, stores the sub tab and moves the
 * pager. Flows from the view model then drive the strip's selection, counts and badges. A swipe
 * interceptor on the pager's inner RecyclerView passes swipes at an edge page to the activity's
 * pager. List commands go to the child found by the tag "f" plus the sub tab ordinal.
 */
package net.daum.android.cafe.activity.notice.cafeaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import net.daum.android.cafe.activity.notice.MyNoticeCafeActionSubTab
import net.daum.android.cafe.activity.notice.MyNoticeTab
import net.daum.android.cafe.activity.notice.MyNoticeViewModel
import net.daum.android.cafe.extension.launchWithLifecycle
import androidx.viewpager2.widget.ViewPager2
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment
import unnamed.MyNoticeTabChild
import net.daum.android.cafe.activity.notice.event.MyNoticeEvent
import unnamed.NoticeCafeActionBinding
import unnamed.SwipeGestureCallback
import net.daum.android.cafe.util.FragmentClassPagerAdapter
import unnamed.SwipeTouchInterceptor
import unnamed.ViewPagerUtils

class NoticeCafeActionFragment : Hilt_NoticeCafeActionFragment(), MyNoticeTabChild<MyNoticeTab.CafeAction> {

    val actionTabIndex = MyNoticeCafeActionSubTab.Action.ordinal
    val newCommentTabIndex = MyNoticeCafeActionSubTab.NewComment.ordinal
    /**
     * Same value as newCommentTabIndex, so both names point at the new comment page.
     */
    val commentTabIndex = newCommentTabIndex

    private val activityViewModel: MyNoticeViewModel by activityViewModels()
    private val noticeCafeActionViewModel: NoticeCafeActionViewModel by viewModels()

    lateinit var binding: NoticeCafeActionBinding
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            selectSubTab(MyNoticeCafeActionSubTab.get(position))
        }

        // Touch tracking is reset once the pager has settled, not during drags or flings.
        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager2.SCROLL_STATE_IDLE) touchListener.initValue()
        }
    }

    private val viewModel: NoticeCafeActionViewModel
        get() = noticeCafeActionViewModel

    /**
     * A swipe past the first or last sub tab is handed to the notice screen's pager, so the user
     * can leave this tab by swiping.
     */
    val touchListener = SwipeTouchInterceptor(object : SwipeGestureCallback {
        override fun swipeToLeft(x: Float, y: Float): Boolean = handOverAtEdge(0)

        override fun swipeToRight(x: Float, y: Float): Boolean = handOverAtEdge(MyNoticeCafeActionSubTab.entries.size - 1)
    })

    /**
     * Returns false off the edge page, so this pager handles the swipe itself. On the edge page it
     * enables the activity pager and turns off this pager's input. For example, a right swipe
     * counts as a hand over only when currentItem is entries.size - 1.
     */
    private fun handOverAtEdge(edgeIndex: Int): Boolean {
        if (binding.viewPager.currentItem != edgeIndex) return false
        updatePagerEnabled(true)
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = NoticeCafeActionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Starts with this pager taking swipes and the activity pager off. The page callback is
        // registered here and removed in onPause, so it only fires while the fragment is resumed.
        updatePagerEnabled(false)
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        touchListener.initValue()
        viewModel.setVisibleState(true)
    }

    override fun onPause() {
        super.onPause()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        viewModel.setVisibleState(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.viewPager) {
            // With two pages, a limit of 1 keeps the page that is not shown alive as well.
            offscreenPageLimit = 1
            adapter = FragmentClassPagerAdapter(
                this@NoticeCafeActionFragment,
                listOf(NoticeCafeActionSubTabFragment::class.java, NoticeCafeActionSubTabFragment::class.java)
            )
        }

        // One interceptor is added both as an item touch listener and as a scroll listener on the
        // pager's internal RecyclerView.
        ViewPagerUtils.getRecyclerView(binding.viewPager).addOnItemTouchListener(touchListener)
        ViewPagerUtils.getRecyclerView(binding.viewPager).addOnScrollListener(touchListener)

        binding.noticeCafeActionTab2DepthLayout.onSelectedTabChange = {
            selectSubTab(MyNoticeCafeActionSubTab.get(it))
        }

        (activityViewModel.startTab as? MyNoticeTab.CafeAction?)?.run {
            // When the screen was opened on this tab, the pager starts on the sub tab it asked
            // for.
            selectSubTab(this@run.subTab)
        }

        viewModel.selectedSubTab.launchWithLifecycle(this) {
            binding.noticeCafeActionTab2DepthLayout.selectedTabIndex = it.ordinal
        }

        viewModel.cafeActionCount.launchWithLifecycle(this) {
            binding.noticeCafeActionTab2DepthLayout.setCount(MyNoticeCafeActionSubTab.Action.ordinal, it)
            // Runs after setCount because updateCafeTabCount reads the counts back from the strip.
            updateCafeTabCount()
        }

        viewModel.newCommentCount.launchWithLifecycle(this) {
            binding.noticeCafeActionTab2DepthLayout.setCount(MyNoticeCafeActionSubTab.NewComment.ordinal, it)
            updateCafeTabCount()
        }

        viewModel.cafeActionBadgeOn.launchWithLifecycle(this) {
            binding.noticeCafeActionTab2DepthLayout.setBadge(MyNoticeCafeActionSubTab.Action.ordinal, it)
        }

        viewModel.newCommentBadgeOn.launchWithLifecycle(this) {
            binding.noticeCafeActionTab2DepthLayout.setBadge(MyNoticeCafeActionSubTab.NewComment.ordinal, it)
        }
    }

    // Reports the combined count of both sub tabs to the parent notice tab
    private fun updateCafeTabCount() {
        // Counts come from the strip, not the view model. For example, with 3 action and 2 new
        // comment items, the parent tab gets 5.
        val count = binding.noticeCafeActionTab2DepthLayout.getCount(actionTabIndex)
        val total = binding.noticeCafeActionTab2DepthLayout.getCount(newCommentTabIndex) + count
        activityViewModel.onMyNoticeEvent(MyNoticeEvent.createUpdateTabEvent(MyNoticeTab.CafeAction().tabIndex, total))
    }

    private fun selectSubTab(tab: MyNoticeCafeActionSubTab) {
        touchListener.initValue()

        // The access time is recorded even when the tab is already showing, because this runs
        // before the early return.
        viewModel.setLastAccessTime(tab)

        // Stops a loop: setCurrentItem fires onPageSelected, which calls this again, and that
        // second call ends here.
        if (tab == viewModel.subTab && binding.viewPager.currentItem == tab.ordinal) {
            return
        }
        viewModel.setSubTab(tab)
        // Posting puts off the page change until the current message has finished.
        binding.viewPager.post { binding.viewPager.setCurrentItem(tab.ordinal, true) }
    }

    /**
     * Enabling the activity pager disables this one and the reverse, so only one of them takes
     * horizontal swipes at a time.
     */
    fun updatePagerEnabled(enable: Boolean) {
        activityViewModel.setPagerEnabled(enable)
        binding.viewPager.isUserInputEnabled = enable.not()
    }

    private fun getCurrentChildFragment(): MyNoticeTabChild<*>? {
        return childFragmentManager.findFragmentByTag("f" + viewModel.subTab.ordinal) as? MyNoticeTabChild<*>
    }

    override fun closeListEditMode() {
        getCurrentChildFragment()?.closeListEditMode()
        updatePagerEnabled(false)
    }

    /**
     * False when no child fragment is found for the current sub tab.
     */
    override fun isEditButtonEnable(): Boolean = getCurrentChildFragment()?.isEditButtonEnable() ?: false

    override fun onClickEdit(isEdit: Boolean) {
        getCurrentChildFragment()?.onClickEdit(isEdit)
        // While editing, the sub tabs can't be swiped and the activity pager takes swipes instead.
        updatePagerEnabled(isEdit)
    }

    override fun onClickDelete() {
        getCurrentChildFragment()?.onClickDelete()
    }

    override fun onClickSelectAll() {
        getCurrentChildFragment()?.onClickSelectAll()
    }

    override fun scrollTop() {
        (childFragmentManager.findFragmentByTag("f" + viewModel.subTab.ordinal) as? MyNoticeTabChild<*>)?.scrollTop()
    }

    override fun onSelect() {
        touchListener.initValue()
        // Each time this tab is selected, swipe tracking is reset and swipes go back to the inner
        // pager.
        updatePagerEnabled(false)
    }

    override fun onRefresh() {
        getCurrentChildFragment()?.onRefresh()
    }

    /**
     * Targets the child of the given tab's sub tab, which may not be the one on screen.
     */
    @Suppress("UNCHECKED_CAST")
    override fun forceLoading(forceLoad: Boolean, tab: MyNoticeTab.CafeAction) {
        (childFragmentManager.findFragmentByTag("f" + tab.subTab.ordinal) as? MyNoticeTabChild<MyNoticeTab.CafeAction>)?.forceLoading(forceLoad, tab)
    }
}
