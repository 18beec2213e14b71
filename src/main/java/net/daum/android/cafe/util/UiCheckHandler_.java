/*
 * Lazily created single instance of UiCheckHandler whose setup fills the inherited manager field
 * with the ActivityManager system service. getInstance_ keeps the application context rather than
 * the context passed in, so no activity is held by the instance.
 */
package net.daum.android.cafe.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

public final class UiCheckHandler_
    extends UiCheckHandler
{

    private Context context_;
    private static UiCheckHandler_ instance_;

    private UiCheckHandler_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        } else {
            return;
        }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        manager = ((ActivityManager) context_.getSystemService(Context.ACTIVITY_SERVICE));
    }

    public static UiCheckHandler_ getInstance_(Context context) {
        // The first call creates the instance; later calls return it and ignore their context
        // argument.
        if (instance_ == null) {
            instance_ = new UiCheckHandler_(context.getApplicationContext());
        }
        return instance_;
    }

}
