package unnamed

import android.view.View
import net.daum.android.cafe.activity.setting.LabSettingFragment
import net.daum.android.cafe.activity.setting.ManageUserDataFragment
import net.daum.android.cafe.activity.setting.SettingActivity

/**
 * The lab settings' "manage user data" row: opens ManageUserDataFragment on the settings screen,
 * as the older lab screen's onManage_UserData did.
 */
class ManageUserDataClickListener(private val fragment: LabSettingFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        (fragment.activity as? SettingActivity)?.addNewFragment(ManageUserDataFragment(), ManageUserDataFragment.TAG)
    }
}
