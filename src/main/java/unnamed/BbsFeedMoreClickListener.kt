/*
 * Click listener that, on click, builds a HomeMainActivity intent preselecting the MY_CAFE main
 * tab and its BOARD sub-tab, and starts it from the given fragment.
 */
package unnamed

import android.view.View
import net.daum.android.cafe.activity.homemain.HomeMainActivity
import net.daum.android.cafe.util.setting.MyCafeTab
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab

class BbsFeedMoreClickListener(
    private val notiSettingFragment: NotiSettingFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = notiSettingFragment.requireContext()
        val intent = HomeMainActivity.newIntentForUserSelectedTab(context, MainTab.MY_CAFE, MyCafeTab.BOARD)
        notiSettingFragment.startActivity(intent)
    }
}
