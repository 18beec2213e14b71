/*
 * Runs one of several click or event actions, chosen by the integer type, as a zero-argument
 * callable. It casts the untyped target to whatever receiver that action needs and uses the flag
 * to pick between two outcomes. Each handled branch returns Unit, and the result is typed Any so
 * one class can serve as a generic () -> Any. The two constructors differ only in argument order
 * and build the same action.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.search.header.SearchContentsHeaderViewImpl
import net.daum.android.cafe.util.ToastUtil
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.activity.homemain.NotificationIntentViewModel
import net.daum.android.cafe.activity.homemain.HomeMainActivity
import net.daum.android.cafe.activity.init.NotificationGatewayActivity
import net.daum.android.cafe.activity.myfeed.MyFeedActivity
import net.daum.android.cafe.activity.notice.MyNoticeActivity
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab

class ClickAction3(private val target: Any, private val flag: Boolean, private val type: Int) :
    () -> Any {

    override operator fun invoke(): Any {
        when (type) {
            0 -> {
                // The result of tryEmit is ignored, so an emission the flow cannot take without
                // suspending is not delivered, and nothing is emitted at all when the flag is
                // false.
                @Suppress("UNCHECKED_CAST")
                if (flag) (target as MutableSharedFlow<Unit>).tryEmit(Unit)
                return Unit
            }

            1 -> throw IllegalStateException("kind 1: needs androidx.room's internal ConnectionPoolImpl pools and throwSQLiteException")

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val vm = target as () -> Any
                if (flag) vm.invoke()
                return Unit

            }

            3 -> throw IllegalStateException("kind 3: needs Compose foundation's internal stylus handwriting target (startStylusHandwriting)")

            4 -> throw IllegalStateException("kind 4: needs kandinsky's KandinskyViewModel, which the kandinsky stand-in lacks")
            5 -> {
                val activity = target as NotificationGatewayActivity
                val viewModel = activity.notificationViewModel.value as NotificationIntentViewModel
                val mainTab = viewModel.mainTab

                // If the flag is true or the tab is a home-main tab, the home screen opens on that
                // tab. MY_FEED opens its own screen, and MY_NOTICE opens on viewModel.noticeTab.
                // Any other tab leaves nextIntent null.
                val nextIntent = if (flag || mainTab.isHomeMainTab()) {
                    HomeMainActivity.newIntentForUserSelectedTab(activity, mainTab)
                } else if (mainTab == MainTab.MY_FEED) {
                    MyFeedActivity.newIntent(activity)
                } else if (mainTab == MainTab.MY_NOTICE) {
                    MyNoticeActivity.newIntent(activity, viewModel.noticeTab)
                } else {
                    null
                }

                // An activity starts only for a non-null intent, so an unmatched tab starts
                // nothing.
                nextIntent?.let { activity.startActivity(it) }
                return Unit

            }

            6 -> throw IllegalStateException("kind 6: needs kphotopicker's PickPhotoListener.onPickResult, which the kphotopicker stand-in lacks")
            else -> {
                val view = target as SearchContentsHeaderViewImpl
                // When the flag is true, it opens the board multi-select dialog, saves that the
                // detailed-search tooltip is hidden and closes the popup. When it is false, it
                // only shows a toast saying detailed search is unavailable.
                if (flag) {
                    view.viewModel.showBoardMultiSelectDialog()
                    AppSettings.setDetailedSearchTooltipHide()
                    view.dismissPopup()
                } else {
                    ToastUtil.showToast(view.context, R.string.SearchContent_toast_can_not_detailed_search)
                }
                // The range-option click is logged on both paths.
                view.searchLogger.clickRangeOption()
                return Unit
            }

        }
    }

    /**
     * This constructor takes the flag first and forwards the same three values to the primary
     * constructor.
     */
    constructor(flag: Boolean, target: Any, type: Int) : this(target, flag, type)
}
