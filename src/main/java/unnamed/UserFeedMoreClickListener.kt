/*
 * Click handler that opens the home screen on the My Cafe tab's friend section from the
 * notification settings fragment.
 */
package unnamed

import android.view.View
import net.daum.android.cafe.activity.homemain.HomeMainActivity
import net.daum.android.cafe.util.setting.MyCafeTab
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab

class UserFeedMoreClickListener(private val fragment: NotiSettingFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // requireContext throws if the fragment is detached when the click arrives.
        fragment.startActivity(
            HomeMainActivity.newIntentForUserSelectedTab(
                fragment.requireContext(),
                MainTab.MY_CAFE,
                MyCafeTab.FRIEND
            )
        )
    }
}
