/*
 * Handles one click on the cafe profile screen, chosen by viewId. 0 closes the fragment, and 1 to
 * 3 forward to the fragment's click listener, with 2 also logging a share click. Any other value
 * opens a withdraw confirmation dialog.
 */
package unnamed

import net.daum.android.cafe.activity.cafe.home.CafeProfileFragment
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.widget.CafeDialog

class CafeProfileClickAction(
    val fragment: CafeProfileFragment,
    val viewId: Int
) : () -> Unit {
    override fun invoke() {
        when (viewId) {
            0 -> fragment.close()
            // clickListener may be null; then clicks 1 to 3 do nothing, although case 2 still logs
            // the click.
            1 -> fragment.clickListener?.clickAlarm()
            2 -> {
                CafeTiaraLogger.click(Section.cafe, Page.cafe_profile, Layer.cafe_share_btn)
                fragment.clickListener?.clickInvite()
            }

            3 -> fragment.clickListener?.clickShortcut()
            else -> if (ViewUtils.isEnableToShowDialog(fragment.activity)) {
                CafeDialog.Builder(fragment.requireContext())
                    .setTitle(Strings.WithdrawDialog_message)
                    .setPositiveButton(
                        Strings.ok,
                        DialogClickListener4(fragment, 4)
                    )
                    .setNegativeButton(Strings.cancel, CancelClickHandler(16))
                    .show()
            }
        }
    }
}
