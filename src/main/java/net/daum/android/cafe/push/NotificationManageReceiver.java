/*
 * Builds and handles the broadcast that dismisses a single push notification. Builder assembles an
 * explicit intent aimed at this receiver, carrying the cancel action string and the id extra.
 * onReceive matches that same action string and cancels the id through NotificationController. It
 * then drops the summary once no child notifications remain, so the cancel must come before the
 * count check.
 */
package net.daum.android.cafe.push;

import net.daum.android.cafe.R;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationManageReceiver extends BroadcastReceiver {
    public static final int $stable = 8;

    public static final class Builder {
        public static final int $stable = 8;
        public final Context context;
        public final Intent intent;

        public Builder(Context context) {
            this.context = context;
            this.intent = new Intent(context, NotificationManageReceiver.class);
        }

        public final Intent build() {
            return this.intent;
        }

        public final Context getContext() {
            return this.context;
        }

        /**
         * The action comes from a string resource, so it matches onReceive only while both read
         * the same resource.
         */
        public final Builder setActionCancel() {
            String actionCancel = this.context.getString(R.string.action_notification_cancel);
            intent.setAction(actionCancel);
            return this;
        }

        public final Builder setNotificationId(int notificationId) {
            // This key must stay identical to the one read in onReceive; a mismatch makes
            // onReceive fall back to -1.
            this.intent.putExtra("NOTIFICATION_ID", notificationId);
            return this;
        }
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        String actionCancel = context.getString(R.string.action_notification_cancel);
        // Intents with any other action, or with no action, are ignored.
        if (Intrinsics.areEqual(actionCancel, intent.getAction())) {
            // If the intent carries no id extra, -1 is passed to cancel.
            NotificationController.INSTANCE.cancel(intent.getIntExtra("NOTIFICATION_ID", -1));
            // The count is read after the cancel, so removing the last child also removes the
            // group summary.
            if(NotificationController.INSTANCE.getChildNotificationCount() == 0) {
                NotificationController.INSTANCE.cancelSummary();
            }
        }
    }
}
