package net.daum.android.cafe.v5.presentation.screen.otable.post

import android.view.View
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType
import unnamed.NavigationButtonListener

/** The post page's navigation bar: back as the back key does, the profile button opens the side menu. */
class OtablePostMenuClickListener(
    private val fragment: OtablePostFragment,
) : NavigationButtonListener {
    override fun onClickButton(buttonType: NavigationButtonType, targetView: View) {
        when (buttonType) {
            NavigationButtonType.BACK -> fragment.dispatchBackPressed()
            NavigationButtonType.PROFILE -> fragment.otableViewModel.openNavigationDrawer()
            else -> Unit
        }
    }
}
