package unnamed

import net.daum.android.cafe.R

import android.database.SQLException
import androidx.room.coroutines.ConnectionPoolImpl
import com.kakao.kandinsky.KandinskyViewModel
import com.kakao.kphotopicker.PickPhotoListener
import com.kakao.kphotopicker.PickerFragment
import net.daum.android.cafe.activity.homemain.HomeMainActivity
import net.daum.android.cafe.activity.init.NotificationGatewayActivity
import net.daum.android.cafe.activity.myfeed.MyFeedActivity
import net.daum.android.cafe.activity.notice.MyNoticeActivity
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab

/**
 * The type picks the branch and fixes what target must be cast to; any unmatched type reaches the
 * else branch, which needs a SearchHeaderView.
 */
class ClickAction3(private val target: Any, private val flag: Boolean, private val type: Int) :
    () -> Any {

    override operator fun invoke(): Any {
        when (type) {
            0 -> {
                if (flag) (target as ScrollSignalFlow).tryEmit(Unit)
                return Unit
            }

            1 -> {
                val connection = (target as ConnectionPoolImpl)
                // A true flag means waiting for a reader connection timed out.
                val readConn = if (flag) "reader" else "writer"
                val logText =
                    buildString {
                        append("Timed out attempting to acquire a $readConn connection.")
                        appendLine()
                        appendLine()

                        append("Writer pool:")
                        appendLine()
                        connection.a0.dump(this)

                        append("Reader pool:")
                        appendLine()
                        connection.Z.dump(this)
                    }

                // The exception is thrown only to carry the pool dump; f0 equal to 1 rethrows it,
                // 2 prints the stack trace, and any other value swallows it.
                try {
                    // 5 is SQLITE_BUSY
                    throwSQLiteException(5, logText)
                } catch (cause: SQLException) {
                    if (connection.f0 == 1) {
                        throw cause
                    } else if (connection.f0 == 2) {
                        cause.printStackTrace()
                    }
                }
                return Unit

            }

            2 -> {
                val vm = target as () -> Any
                if (flag) vm.invoke()
                return Unit

            }

            3 -> {
                val base = target as HandwritingTarget
                if (flag) base.startStylusHandwriting()
                return Unit

            }

            // This branch and type 6 return the delegate's result instead of Unit.
            4 -> return KandinskyViewModel.applyFlag(target as KandinskyViewModel, flag)
            5 -> {
                val activity = target as NotificationGatewayActivity
                val tabState = activity.tabState.value
                val mainTab = tabState.mainTab

                // A true flag always opens the home screen with the current tab; otherwise only
                // feed and notice tabs have their own screens, and other tabs start nothing.
                val nextIntent = if (flag || mainTab.isHomeMainTab()) {
                    HomeMainActivity.newIntentForUserSelectedTab(activity, mainTab)
                } else if (mainTab == MainTab.MY_FEED) {
                    MyFeedActivity.newIntent(activity)
                } else if (mainTab == MainTab.MY_NOTICE) {
                    MyNoticeActivity.newIntent(activity, tabState.noticeTab)
                } else {
                    null
                }

                nextIntent?.let { activity.startActivity(it) }
                return Unit

            }

            6 -> return PickPhotoListener.onPickResult(
                target as PickerFragment,
                flag,
            )
            else -> {
                val view = target as SearchHeaderView
                if (flag) {
                    view.viewModel.showBoardMultiSelectDialog()
                    AppSettings.setDetailedSearchTooltipHide()
                    view.dismissTooltip()
                } else {
                    toast(R.string.SearchContent_toast_can_not_detailed_search)
                }
                // Runs whether or not detailed search was allowed.
                view.searchHelper.clickDetailSearch()
            }

        }

        return Unit
    }

    /**
     * Same as the primary constructor with the first two arguments swapped.
     */
    constructor(flag: Boolean, target: Any, type: Int) : this(target, flag, type)
}
