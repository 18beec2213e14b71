/*
 * Wraps a Context; getInstance creates a fresh instance on every call rather than sharing one, and
 * the constructor stores the context through init.
 */
package net.daum.android.cafe.util;

import android.app.Activity;
import android.content.Context;

public class NoticeManager {

    private final String CLOSE_NOTICE = "closeNotice";
    private final String CLOSE_UPDATE = "closeUpdate";

    private Context context;

    public static NoticeManager getInstance(Context context) {
        return new NoticeManager(context);
    }

    private NoticeManager(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
        }
        this.context = context;

    }

    public void afterSetContentView() {
        // Returns early when the context is not an Activity.
        if (!(context instanceof Activity)) {
            return;
        }

    }

}
