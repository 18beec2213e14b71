package net.daum.android.cafe.activity.notice

import unnamed.HiltBaseFragment2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.notice.cafeaction.NoticeCafeActionFragment
import net.daum.android.cafe.activity.notice.chat.NoticeChatFragment
import net.daum.android.cafe.activity.notice.event.MyNoticeEvent
import net.daum.android.cafe.activity.notice.ocafe.NoticeOcafeActionFragment
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.util.FragmentClassPagerAdapter
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment
import net.daum.android.cafe.external.tiara.TiaraParams
import unnamed.MyNoticeTabChild

/**
 * The notice tab of the main screen: cafe activity, table and chat notices, one page each, under a
 * tab row whose labels carry the pages' unread counts. The pages' edit bar (select all, delete)
 * acts on the page shown.
 */
class MyNoticeFragment : HiltBaseFragment2() {

    /** Shared with the hosting activity, which passes notifications and tab reselects to it. */
    val viewModel: MyNoticeViewModel by activityViewModels()

    private val pageInfo = TiaraParams(Section.top, Page.my_noti, isEnabledPV = true)

    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager2

    /** Tab labels by page: the positions are MyNoticeTab.tabIndex (0 cafe, 2 chat). */
    private val tabTitles = intArrayOf(R.string.cafe, R.string.MyNoticeView_table, R.string.MyNoticeView_chat)
    private val tabCounts = IntArray(tabTitles.size)

    /** The page shown now; null before the pager has created it. */
    val currentTabFragment: MyNoticeTabChild<*>?
        // FragmentStateAdapter tags its pages "f" + item id, the position here.
        get() = if (::viewPager.isInitialized) {
            childFragmentManager.findFragmentByTag("f" + viewPager.currentItem) as? MyNoticeTabChild<*>
        } else {
            null
        }

    override fun getTiaraPage(): TiaraParams = pageInfo

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_my_notice, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabLayout = view.findViewById<TabLayout>(R.id.my_notice_tab_layout)!!
        viewPager = view.findViewById<ViewPager2>(R.id.my_notice_view_pager)!!

        viewPager.offscreenPageLimit = 1
        viewPager.adapter = FragmentClassPagerAdapter(
            this,
            listOf(NoticeCafeActionFragment::class.java, NoticeOcafeActionFragment::class.java, NoticeChatFragment::class.java),
        )
        TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = tabTitle(position) }.attach()
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Leaving a page ends its edit mode; the new page is told it is shown.
                exitEditMode()
                currentTabFragment?.onSelect()
            }
        })

        // The requested tab (from a push, a link or the last received notice) opens first.
        viewModel.startTab?.let { viewPager.setCurrentItem(it.tabIndex, false) }

        viewModel.pagerEnabled.launchWithLifecycle(this) { enabled -> viewPager.isUserInputEnabled = enabled }
        viewModel.myNoticeEvent.launchWithLifecycle(this) { event -> onMyNoticeEvent(event) }
        viewModel.tabReselectedEvent.launchWithLifecycle(this) { currentTabFragment?.scrollTop() }
        viewModel.newNotificationEvent.launchWithLifecycle(this) { requestRefresh() }
    }

    private fun tabTitle(position: Int): String {
        val title = getString(tabTitles[position])
        val count = tabCounts[position]
        return if (count > 0) "$title $count" else title
    }

    private fun onMyNoticeEvent(event: MyNoticeEvent) {
        when (event.type) {
            MyNoticeEvent.Type.UPDATE_TAB -> {
                if (event.tabIndex in tabCounts.indices) {
                    tabCounts[event.tabIndex] = event.itemCount
                    tabLayout.getTabAt(event.tabIndex)?.text = tabTitle(event.tabIndex)
                }
            }
            MyNoticeEvent.Type.SET_DELETE_BUTTON_ENABLED -> viewModel.setDeleteEnabled(event.isDeleteButtonEnabled)
            MyNoticeEvent.Type.SET_SELECTED_ALL -> viewModel.setSelectAllSelected(event.isSelectedAll)
            MyNoticeEvent.Type.EDIT_BUTTON_ENABLED_FOR_CAFE_ACTION -> viewModel.setEditEnabled(event.isEnabled)
            MyNoticeEvent.Type.FORCE_INIT_DEFAULT_TAB_BAR -> exitEditMode()
            MyNoticeEvent.Type.NONE -> Unit
        }
    }

    /**
     * Leaves edit mode: the page drops its checks and the edit bar returns to its default.
     */
    fun exitEditMode() {
        currentTabFragment?.closeListEditMode()
        viewModel.setEditMode(false)
    }

    /** Reloads the page shown, for example after a screen opened from it asked for it. */
    fun requestRefresh() {
        currentTabFragment?.onRefresh()
    }

    companion object {
        const val TAG = "MyNoticeFragment"
    }

    /**
     * The tabs of the older notice pages (the Java NoticeCafeActionFragment, NoticeNewArticleFragment and
     * NoticeChatFragment with MyNoticePagerAdapter, NoticeTabCountCommand): in page order; CafeChat is the
     * chat page's cafe-chat list.
     */
    enum class Tab { CafeAction, NewArticle, Chat, CafeChat }
}
