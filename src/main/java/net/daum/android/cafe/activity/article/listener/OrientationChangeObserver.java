/*
 * Keeps the activity's requested orientation in step with the system auto-rotate setting. The bean
 * holds one ContentObserver whose onChange reads the setting through the activity's content
 * resolver. It then locks the activity to portrait or releases it to full sensor rotation. The
 * observer receives changes only once a caller registers the instance returned by
 * getContentObserver.
 */
package net.daum.android.cafe.activity.article.listener;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;

@EBean
public class OrientationChangeObserver {

    @RootContext
    Activity activity;

    /**
     * The Handler binds to the looper of the thread that constructs this bean, so onChange runs on
     * that thread.
     */
    ContentObserver contentObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);

            // An absent setting yields the default 0 and so portrait; only the value 1 turns on
            // full sensor rotation.
            int isAutoRotate = Settings.System.getInt(activity.getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION, 0);
            if (isAutoRotate != 1) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
            }

        }
    };

    public ContentObserver getContentObserver() {
        return contentObserver;
    }
}
