/*
 * Receives notification taps, dismisses the tapped notification, routes the user onward and then
 * finishes. IntentBuilder assembles the launching intent with its flags and routing extras. A
 * NotificationIntentViewModel, created lazily from this activity's store, default factory and
 * default extras, supplies the notification id and is handed on for the action. onCreate inspects
 * the app's current task. If this is the only activity, the intent is retargeted to InitActivity;
 * otherwise NotificationActionHandler acts on the view model, given a callback that knows whether
 * HomeMainActivity is the task root.
 */
package net.daum.android.cafe.activity.init;

import android.app.ActivityManager;
import java.util.List;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import net.daum.android.cafe.activity.homemain.HomeMainActivity;
import net.daum.android.cafe.activity.homemain.entity.NotificationType;
import net.daum.android.cafe.activity.notice.MyNoticeTab;
import net.daum.android.cafe.push.NotificationController;
import net.daum.android.cafe.schedule.entity.ScheduleType;
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab;

import unnamed.ClickAction3;
import net.daum.android.cafe.activity.homemain.NotificationIntentViewModel;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NotificationActionHandler;
import kotlin.jvm.internal.Reflection;
import unnamed.BaseActivity;

public final class NotificationGatewayActivity extends BaseActivity {

    public static final int $stable = 8;
    public final ViewModelLazy notificationViewModel;

    /**
     * Fluent builder: each setter writes extras into one intent and returns this. build returns
     * that same intent, so setters called after build still change it.
     */
    public static final class IntentBuilder {
        public static final int $stable = 8;
        public final Intent intent;

        public IntentBuilder(Context context) {
            Intent intent = new Intent(context, NotificationGatewayActivity.class);
            intent.putExtra("FROM_NOTIFICATION", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            // A timestamped data URI makes each built intent differ under Intent.filterEquals, so
            // pending intents for separate notifications are not merged.
            intent.setData(Uri.parse("CAFE_NOTIFICATION_ACTION/" + System.currentTimeMillis()));
            this.intent = intent;
        }

        public final IntentBuilder appScheme(Uri uri) {
            this.intent.putExtra("APP_SCHEME", uri);
            return this;
        }

        public final Intent build() {
            return this.intent;
        }

        public final IntentBuilder cafeArticleViewInfo(String grpCode, String fldId, String fldType, String dataId) {
            this.intent.putExtra("GRPCODE", grpCode);
            this.intent.putExtra("FLDID", fldId);
            this.intent.putExtra("FLDTYPE", fldType);
            this.intent.putExtra("DATAID", dataId);
            return this;
        }

        public final IntentBuilder mainStartTab(MainTab startTab) {
            this.intent.putExtra("MAIN_START_TAB", startTab);
            return this;
        }

        public final IntentBuilder noticeTab(MyNoticeTab noticeTab) {
            this.intent.putExtra("NOTICE_TAB", noticeTab);
            return this;
        }

        public final IntentBuilder scheduleInfo(ScheduleType type, String grpCode, String fldId, long scheduleId) {
            this.intent.putExtra("SCHEDULE_TYPE", type);
            // The schedule details use lowercase keys, unlike the uppercase keys of the other
            // setters.
            this.intent.putExtra("grpcode", grpCode);
            this.intent.putExtra("fldid", fldId);
            this.intent.putExtra("scheduleId", scheduleId);
            return this;
        }

        public final IntentBuilder setNotificationId(int notificationId) {
            this.intent.putExtra("NOTIFICATION_ID", notificationId);
            return this;
        }

        public final IntentBuilder type(NotificationType type) {
            // Stored as the enum's string form rather than the enum itself.
            this.intent.putExtra("NOTIFICATION_TYPE", type.toString());
            return this;
        }
    }

    public NotificationGatewayActivity() {
        // Passing a null producer makes the view model use the activity's default creation extras.
        this.notificationViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NotificationIntentViewModel.class), new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this), new CreationExtrasProvider(null, this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first getValue creates the NotificationIntentViewModel view model, which supplies the notification
        // id.
        NotificationController.INSTANCE.cancel(((NotificationIntentViewModel) this.notificationViewModel.getValue()).getNotificationId());
        // The app's task tells how many activities are open and which one is at its root.
        int activityCounts = 0;
        ComponentName baseActivity = null;
        // Only the first app task is read; with no tasks, the count stays 0 and the root stays
        // null.
        List<ActivityManager.AppTask> appTasks = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getAppTasks();
        if (!appTasks.isEmpty()) {
            ActivityManager.RecentTaskInfo taskInfo = appTasks.get(0).getTaskInfo();
            activityCounts = taskInfo.numActivities;
            baseActivity = taskInfo.baseActivity;
        }
        boolean isHomeMainBase = true;
        // A count of 0 or 1 is treated as the gateway being alone in the task.
        int isOnlyActivity = activityCounts <= 1 ? 1 : 0;
        // isHomeMainBase holds only for exactly two activities with HomeMainActivity at the root,
        // such as HomeMainActivity plus this gateway. Three activities with the same root give
        // false.
        if (activityCounts != 2 || !Intrinsics.areEqual(baseActivity != null ? baseActivity.getClassName() : null, HomeMainActivity.class.getName())) {
            isHomeMainBase = false;
        }
        if (isOnlyActivity != 0) {
            // A relaunch from recents replaces the intent with a bare InitActivity intent,
            // dropping the notification extras. A fresh launch keeps the extras and only retargets
            // the class.
            if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
                setIntent(new Intent(this, InitActivity.class));
            } else {
                getIntent().setClass(this, InitActivity.class);
            }
            // setFlags replaces every flag, including NO_HISTORY and the launched-from-history
            // bit, with SINGLE_TOP.
            getIntent().setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(getIntent());
        } else {
            new NotificationActionHandler().invoke(this, (NotificationIntentViewModel) this.notificationViewModel.getValue(), (kotlin.jvm.functions.Function0) new ClickAction3(this, isHomeMainBase, 5));
        }
        // Reached in both branches, so the gateway closes right after routing.
        finish();
    }
}
