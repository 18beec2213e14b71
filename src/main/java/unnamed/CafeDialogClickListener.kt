/*
 * Handles clicks on a dialog shown from CafeActivity, with kind choosing the behaviour. Kind 0
 * asks the activity's view model to join. Any other kind treats the clicked button index as a
 * choice between keyword and hot-place notification settings, logs the click and opens
 * SettingActivity with the activity's group code. Both paths dismiss the dialog afterwards.
 */
package unnamed

import android.content.DialogInterface

import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.setting.SettingActivity
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section

class CafeDialogClickListener(
    val activity: CafeActivity,
    val kind: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        when (kind) {
            0 -> {
                activity.viewModel.onClickJoin()
                di.dismiss()
                return
            }
            else -> {
                // Index 0 opens keyword notification settings; any other index, negative button
                // constants included, opens hot-place settings, and fldId is passed empty.
                if (i == 0) {
                    CafeTiaraLogger.click(Section.cafe, Page.cafe_home, Layer.keyword)
                    SettingActivity
                        .intent(activity)
                        .fragmentType(CafeFragmentType.KEYWORD_NOTI_SETTING)
                        .grpCode(activity.grpCode)
                        .fldId("")
                        .start()
                } else {
                    CafeTiaraLogger.click(Section.cafe, Page.cafe_home, Layer.hotplace)
                    SettingActivity
                        .intent(activity)
                        .fragmentType(CafeFragmentType.HOTPLACE_NOTI_SETTING)
                        .grpCode(activity.grpCode)
                        .fldId("")
                        .start()
                }
                di.dismiss()
                return
            }
        }
    }
}
