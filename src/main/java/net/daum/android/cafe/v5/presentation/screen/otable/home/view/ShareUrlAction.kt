/*
 * Menu click handler: runs the optional share-URL callback, if one is set, then dismisses the
 * sheet, allowing state loss.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.home.view

/**
 * URL 공유 [OtableBottomSheetMenu]
 *
 */
class ShareUrlAction(private val menu: OtableBottomSheetMenu) : () -> Unit {
    override fun invoke() {
        menu.onSelectShareUrl?.invoke()
        menu.dismissAllowingStateLoss()
    }
}
