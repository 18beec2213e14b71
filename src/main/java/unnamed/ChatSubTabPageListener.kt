/*
 * Forwards ViewPager2 page events to the notice chat fragment. A selected page index becomes that
 * fragment's view-model sub tab, and once scrolling settles the fragment's touch-scroll handler is
 * reset.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2
import net.daum.android.cafe.activity.notice.MyNoticeChatSubTab
import net.daum.android.cafe.activity.notice.chat.NoticeChatFragment

class ChatSubTabPageListener(private val fragment: NoticeChatFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        MyNoticeChatSubTab.get(position)
            .let(fragment.chatViewModel::setSubTab)
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            fragment.touchScrollHandler.initValue()
        }
    }
}
