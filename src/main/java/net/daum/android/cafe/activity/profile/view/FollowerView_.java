/*
 * Fills in FollowerView's fields. The private constructor, reached through getInstance_, sets the
 * activity and creates the adapter. afterSetContentView_ must be called after the activity's
 * layout is set: it looks up the three views, prepares the adapter and then runs doAfterViews.
 * Fold callbacks are posted to a Handler instead of running on the caller's stack.
 */
package net.daum.android.cafe.activity.profile.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.profile.ProfileActivity;
import net.daum.android.cafe.activity.profile.adapter.FollowerListAdapter_;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.list.MoreListView;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

public final class FollowerView_ extends FollowerView {
    private Context context_;
    /**
     * A Handler created with no Looper argument posts to the Looper of the thread that constructs
     * this object, so that thread must have one.
     */
    private Handler handler_ = new Handler();

    private FollowerView_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // Views are found through the Activity, so with any other context nothing is bound and
        // doAfterViews never runs.
        if (!(context_ instanceof Activity)) {
            return;
        }
        listView = ((MoreListView) findViewById(R.id.fragment_profile_follower_list));
        errorLayout = ((ErrorLayout) findViewById(R.id.fragment_profile_follower_layout_error));
        refreshWrapper = ((PullDownRefreshWrapper) findViewById(R.id.fragment_profile_follower_refresh_list));
        ((FollowerListAdapter_) adapter).afterSetContentView_();
        doAfterViews();
    }

    public View findViewById(int resId) {
        return ((Activity)context_).findViewById(resId);
    }

    private void init_() {
        if ((context_ instanceof Activity)) {
            Activity activity = (Activity) context_;
        }
        // activity is set only for a ProfileActivity context, and doAfterViews reads the mediator
        // from it.
        if ((context_ instanceof ProfileActivity)) {
            activity = (ProfileActivity) context_;
        }
        adapter = FollowerListAdapter_.getInstance_(context_);
    }

    public static FollowerView_ getInstance_(Context context) {
        return new FollowerView_(context);
    }

    @Override
    public void onStartedFoldAction() {
        // The parent's fold handling runs later on the handler's thread. Any RuntimeException it
        // throws is logged instead of reaching the caller.
        handler_.post(new Runnable() {
            @Override
            public void run() {
                try {
                    FollowerView_.super.onStartedFoldAction();
                } catch (RuntimeException e) {
                    Log.e("FollowerView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        });
    }

    @Override
    public void onFinishedFoldAction() {
        handler_.post(new Runnable() {
            @Override
            public void run() {
                try {
                    FollowerView_.super.onFinishedFoldAction();
                } catch (RuntimeException e) {
                    Log.e("FollowerView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        });
    }
}
