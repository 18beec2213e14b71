/*
 * Turns a notification's parsed intent data into one navigation action. The actions are opening an
 * article or memo in the cafe screen, opening a schedule detail or list screen, showing an update
 * dialog, loading the recent-notice web page, or opening a screen chosen by an app scheme. The
 * single invoke operator switches on the holder's type and reads only the fields that branch
 * needs. Any other type goes back to the caller through the optional callback, so the caller
 * decides what happens.
 */
package unnamed

import net.daum.android.cafe.R

import android.content.Intent
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.homemain.NotificationIntentViewModel
import net.daum.android.cafe.activity.homemain.entity.NotificationType
import net.daum.android.cafe.activity.myfeed.subscribe.entity.ArticleType
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity
import net.daum.android.cafe.activity.webbrowser.WebBrowserType
import net.daum.android.cafe.schedule.detail.ScheduleDetailActivity
import net.daum.android.cafe.schedule.entity.ScheduleType
import net.daum.android.cafe.schedule.list.ScheduleListActivity
import net.daum.android.cafe.widget.CafeDialog

class NotificationActionHandler {

    operator fun invoke(activity: BaseActivity, handleHolder: NotificationIntentViewModel, onPostPrepared: (() -> Unit)? = null) {
        when (handleHolder.type) {
            NotificationType.OPEN_CAFE_ARTICLE_VIEW -> {
                // Items whose folder type ArticleType reports as an article open the article
                // fragment; every other folder type opens the memo fragment from the feed.
                val cafeFragmentType = if (ArticleType.from(handleHolder.fldType).isArticle()) CafeFragmentType.ARTICLE else CafeFragmentType.MEMO_FROM_MY_FEED
                CafeActivity.intent(activity)
                    .startFragment(cafeFragmentType)
                    .grpCode(handleHolder.grpCode)
                    .fldId(handleHolder.fldId)
                    .dataId(handleHolder.dataId)
                    .start()
            }

            NotificationType.OPEN_SCHEDULE -> {
                val scheduleType: ScheduleType? = handleHolder.scheduleType
                // A null schedule type counts as not modifying, so it opens the list screen rather
                // than the detail screen.
                val targetActivity = if (scheduleType?.isModify == true) ScheduleDetailActivity::class.java else ScheduleListActivity::class.java
                val intent = Intent(activity, targetActivity).apply {
                    // Both target screens get the same five extras, so whichever one opens
                    // receives the same keys.
                    putExtra("FROM_NOTIFICATION", true)
                    putExtra("SCHEDULE_TYPE", scheduleType)
                    putExtra("grpcode", handleHolder.scheduleGrpCode)
                    putExtra("fldid", handleHolder.scheduleFldId)
                    putExtra("scheduleId", handleHolder.scheduleId)
                }

                activity.startActivity(intent)
            }

            NotificationType.SHOW_UPDATE_ALERT -> {
                CafeDialog.Builder(activity)
                    .setTitle(R.string.app_update_title)
                    .setMessage(R.string.app_update_message)
                    .setPositiveButton(R.string.confirmation) { dialog, _ ->
                        dialog.dismiss()
                        // Only the confirm button goes on to CafeIntentUtils.openMarketDaumCafe;
                        // the cancel button only dismisses the dialog.
                        CafeIntentUtils.openMarketDaumCafe(activity)
                    }
                    .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                    .setCancelable(false)
                    .show()
            }

            NotificationType.SHOW_RECENT_NOTICE -> {
                WebBrowserActivity.intent(activity).type(WebBrowserType.RecentNotice).start()
            }

            NotificationType.APP_SCHEME -> {
                CafeScheme.getCafeScheme(handleHolder.appScheme)
                    .startActivityByScheme(activity)
            }

            else -> {
                // Types without a branch here do nothing unless the caller passed onPostPrepared;
                // with null, the notification is dropped.
                onPostPrepared?.invoke()
            }
        }
    }
}
