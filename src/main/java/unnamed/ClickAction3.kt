package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import net.daum.android.cafe.activity.homemain.NotificationIntentViewModel
import net.daum.android.cafe.activity.homemain.HomeMainActivity
import net.daum.android.cafe.activity.init.NotificationGatewayActivity
import net.daum.android.cafe.activity.myfeed.MyFeedActivity
import net.daum.android.cafe.activity.notice.MyNoticeActivity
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
                @Suppress("UNCHECKED_CAST")
                if (flag) (target as MutableSharedFlow<Unit>).tryEmit(Unit)
                return Unit
            }

            // Room's ConnectionPoolImpl timeout lambda: reads the pool's internal members.
            1 -> throw IllegalStateException("kind 1: androidx.room's own lambda, not used by this app")

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val vm = target as () -> Any
                if (flag) vm.invoke()
                return Unit

            }

            // Compose foundation's stylus handwriting lambda: its target class is internal.
            3 -> throw IllegalStateException("kind 3: Compose's own lambda, not used by this app")

            // Kandinsky's lambda: the library is not served and its view model exists nowhere.
            4 -> throw IllegalStateException("kind 4: kandinsky's own lambda, not used by this app")
            5 -> {
                val activity = target as NotificationGatewayActivity
                val viewModel = activity.notificationViewModel.value as NotificationIntentViewModel
                val mainTab = viewModel.mainTab

                // A true flag always opens the home screen with the current tab; otherwise only
                // feed and notice tabs have their own screens, and other tabs start nothing.
                val nextIntent = if (flag || mainTab.isHomeMainTab()) {
                    HomeMainActivity.newIntentForUserSelectedTab(activity, mainTab)
                } else if (mainTab == MainTab.MY_FEED) {
                    MyFeedActivity.newIntent(activity)
                } else if (mainTab == MainTab.MY_NOTICE) {
                    MyNoticeActivity.newIntent(activity, viewModel.noticeTab)
                } else {
                    null
                }

                nextIntent?.let { activity.startActivity(it) }
                return Unit

            }

            // kphotopicker's lambda: the library is not served and its classes exist nowhere.
            6 -> throw IllegalStateException("kind 6: kphotopicker's own lambda, not used by this app")
            // SearchHeaderView exists nowhere in this version and nothing constructs this kind.
            else -> throw IllegalStateException("kind $type: an older lambda of SearchHeaderView, not used by this app")

        }
    }

    /**
     * Same as the primary constructor with the first two arguments swapped.
     */
    constructor(flag: Boolean, target: Any, type: Int) : this(target, flag, type)
}
