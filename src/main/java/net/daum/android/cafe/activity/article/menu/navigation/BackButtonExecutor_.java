/*
 * Binds BackButtonExecutor to an Android context by storing the context and copying it into the
 * inherited activity field when it is an Activity. It overrides back so that doAction, which calls
 * back, always defers the back press to a Handler.
 */
package net.daum.android.cafe.activity.article.menu.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;

public final class BackButtonExecutor_
        extends BackButtonExecutor {

    private Context context_;
    /**
     * Created without a Looper argument, so it posts to the Looper of the thread that builds this
     * object, which must have one.
     */
    private Handler handler_ = new Handler();

    private BackButtonExecutor_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
            ;
        }
    }

    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        // With a non-Activity context the field is left as it was: null on first bind, or the
        // previous activity after rebind.
        if (context_ instanceof Activity) {
            activity = ((Activity) context_);
        }
    }

    public static BackButtonExecutor_ getInstance_(Context context) {
        return new BackButtonExecutor_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void back() {
        // Runtime exceptions from the posted back press are logged, not rethrown.
        handler_.post(new Runnable() {
            @Override
            public void run() {
                try {
                    BackButtonExecutor_.super.back();
                } catch (RuntimeException e) {
                    Log.e("BackButtonExecutor_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        });
    }
}
