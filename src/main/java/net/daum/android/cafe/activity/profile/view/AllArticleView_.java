/*
 * Creates an AllArticleView tied to an Activity. init_ keeps the context as the ProfileActivity
 * when it is one and creates the adapter. afterSetContentView_ must be called once the activity's
 * layout exists: it looks up the three views in the activity and then runs the parent's
 * doAfterViews. Fold callbacks are posted to a Handler rather than run at once, so the parent
 * handles them later on that Handler's looper thread. A RuntimeException thrown there is logged
 * instead of passed on.
 */
package net.daum.android.cafe.activity.profile.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.profile.ProfileActivity;
import net.daum.android.cafe.activity.profile.adapter.AllArticleListAdapter_;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.list.MoreListView;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

public final class AllArticleView_ extends AllArticleView
{
    private Context context_;
    /**
     * new Handler() binds to the looper of the thread constructing this object, so getInstance_
     * has to be called on a thread that has a looper, such as the main thread.
     */
    private Handler handler_ = new Handler();

    private AllArticleView_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // With a context that is not an Activity, nothing is bound and doAfterViews is skipped, so
        // the view fields stay null.
        if (!(context_ instanceof Activity)) {
            return;
        }
        this.errorLayout = ((ErrorLayout) findViewById(R.id.fragment_profile_all_layout_error));
        this.listView = ((MoreListView) findViewById(R.id.fragment_profile_all_list));
        this.refreshWrapper = ((PullDownRefreshWrapper) findViewById(R.id.fragment_profile_all_refresh_list));
        ((AllArticleListAdapter_) adapter).afterSetContentView_();
        doAfterViews();
    }

    public View findViewById(int id) {
        // Looks the id up across the whole activity window, so these ids must be unique in the
        // activity's layout.
        return ((Activity) context_).findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        if (context_ instanceof ProfileActivity) {
            this.activity = ((ProfileActivity) context_);
        }
        // The adapter is created whatever the context's type, so the adapter field is never null
        // after construction.
        adapter = AllArticleListAdapter_.getInstance_(context_);
    }

    public void onStartedFoldAction() {
        // Posting defers the work to a later turn of the looper, so a start and a finish posted in
        // that order also run in that order.
        handler_.post(new Runnable() {
            public void run() {
                try {
                    AllArticleView_.super.onStartedFoldAction();
                } catch (RuntimeException e) {
                    Log.e("AllArticleView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        });
    }

    public void onFinishedFoldAction() {
        handler_.post(new Runnable() {
            public void run() {
                try {
                    AllArticleView_.super.onFinishedFoldAction();
                } catch (RuntimeException e) {
                    Log.e("AllArticleView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        });
    }

    public static AllArticleView_ getInstance_(Context context) {
        return new AllArticleView_(context);
    }
}
