/*
 * Menu click handler: runs the optional invite callback, if one is set, then dismisses the sheet,
 * allowing state loss.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.home.view

/**
 * 카카오톡 초대 하기 [OtableBottomSheetMenu]
 *
 */
class InviteToKakaoTalkAction(private val menu: OtableBottomSheetMenu) : () -> Unit {
    override fun invoke() {
        menu.onSelectInviteToKakaoTalk?.invoke()
        menu.dismissAllowingStateLoss()
    }
}
