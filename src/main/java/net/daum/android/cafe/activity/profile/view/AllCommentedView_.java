/*
 * Builds an AllCommentedView for a Context, wiring its adapter and parent activity at construction
 * and its child views once the activity's content view exists. Construction runs init_, which
 * takes the ProfileActivity when the context is one and creates the adapter. afterSetContentView_
 * must run afterwards, since it looks views up in the activity window and then calls doAfterViews.
 * Fold callbacks are reposted to a Handler, so the inherited handlers run later on that Handler's
 * looper, and runtime errors are logged instead of thrown.
 */
package net.daum.android.cafe.activity.profile.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.profile.ProfileActivity;
import net.daum.android.cafe.activity.profile.adapter.AllCommentedListAdapter_;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.list.MoreListView;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

public final class AllCommentedView_ extends AllCommentedView {
    /**
     * Created on the thread that constructs the view, so both fold callbacks run on that thread's
     * looper.
     */
    private Handler handler_ = new Handler();
    private Context context_;

    private AllCommentedView_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
            // Views are looked up in the whole activity window through the findViewById override
            // below; nothing is bound when the context is not an Activity.
            listView = ((MoreListView) findViewById(R.id.fragment_profile_commented_list));
            errorLayout = ((ErrorLayout) findViewById(R.id.fragment_profile_commented_layout_error));
            refreshWrapper = ((PullDownRefreshWrapper) findViewById(R.id.fragment_profile_commented_refresh_list));
            ((AllCommentedListAdapter_) adapter).afterSetContentView_();
            doAfterViews();
        }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity_ = ((Activity) context_);
        }
        if (context_ instanceof ProfileActivity) {
            this.activity = ((ProfileActivity) context_);
        }
        adapter = AllCommentedListAdapter_.getInstance_(context_);
    }

    @Override
    public void onStartedFoldAction() {
        handler_.post(new Runnable() {
            @Override
            public void run() {
                try {
                    AllCommentedView_.super.onStartedFoldAction();
                } catch (RuntimeException exception) {
                    Log.e("AllCommentedView_", "A runtime exception was thrown while executing code in a runnable", exception);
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
                    AllCommentedView_.super.onFinishedFoldAction();
                } catch (RuntimeException exception) {
                    Log.e("AllCommentedView_", "A runtime exception was thrown while executing code in a runnable", exception);
                }
            }
        });
    }

    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    public static AllCommentedView_ getInstance_(Context context) {
        return new AllCommentedView_(context);
    }
}
