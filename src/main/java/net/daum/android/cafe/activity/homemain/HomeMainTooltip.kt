/*
 * Tracks two times in DataStoreManager to decide when to emphasize the search icon: when the
 * search tooltip period started and when it was last refreshed for the day. Both methods launch on
 * the activity's lifecycle scope and return the Job. enteredSearchMain writes these timestamps,
 * and showEmphasizedSearchIconIfNeeded only reads them. Together they limit the emphasis to one
 * week from the first stored time, at about once per day.
 */
package net.daum.android.cafe.activity.homemain

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.time.Instant

import net.daum.android.cafe.util.DateUtil
import net.daum.android.cafe.util.setting.DataStoreManager

class HomeMainTooltip(val activity: FragmentActivity) {

    /**
     * Stores the first-entry time once. Within a week of it, the daily timestamp is refreshed only
     * when more than a day has passed.
     */
    fun enteredSearchMain(): Job {
        return activity.lifecycleScope.launch {
            val now = Instant.now()
            val first = DataStoreManager.getLong("FIRST_SEARCH_TOOLTIP_CLICKED_TIME", 0)
            // 0 is the read default and means no time has been stored yet.
            if (first == 0L) {
                DataStoreManager.put("FIRST_SEARCH_TOOLTIP_CLICKED_TIME", now.epochSecond)
            } else {
                // == FIRST_SEARCH_TOOLTIP_CLICKED_TIME is set
                if (now.epochSecond - first > DateUtil.ONE_WEEK_SECONDS) {
                    return@launch
                }
            }

            val lastSeenTime = DataStoreManager.getLong("LAST_SEARCH_TOOLTIP_SEEN_TIME_PER_DAY", 0)
            // E.g. last=100 and now=100+ONE_DAY_SECONDS+1 refreshes the value, while one second
            // less keeps the old one.
            if (now.epochSecond - lastSeenTime > DateUtil.ONE_DAY_SECONDS) {
                DataStoreManager.put("LAST_SEARCH_TOOLTIP_SEEN_TIME_PER_DAY", now.epochSecond)
            }
        }
    }


    /**
     * Writes nothing; showUi runs on the lifecycle scope's main-thread dispatcher.
     */
    fun showEmphasizedSearchIconIfNeeded(showUi: Runnable): Job {
        return activity.lifecycleScope.launch {
            val first = DataStoreManager.getLong("FIRST_SEARCH_TOOLTIP_CLICKED_TIME", 0)
            val now = Instant.now()
            // First time?
            if (first == 0L) {
                showUi.run()
            } else {
                // FIRST_SEARCH_TOOLTIP_CLICKED_TIME is set
                if (now.epochSecond - first > DateUtil.ONE_WEEK_SECONDS) {
                    // Too long, so return
                    return@launch
                }
            }

            val lastSeenTime = DataStoreManager.getLong("LAST_SEARCH_TOOLTIP_SEEN_TIME_PER_DAY", 0)
            // A daily time of 0, or one older than a day, shows the UI. This check also runs after
            // the first-time branch above.
            if (now.epochSecond - lastSeenTime > DateUtil.ONE_DAY_SECONDS) {
                showUi.run()
            } else {
                return@launch
            }
        }
    }
}
