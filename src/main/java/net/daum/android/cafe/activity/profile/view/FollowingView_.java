/*
 * Wires a FollowingView to its hosting Activity. Construction stores the Context, keeps it as the
 * ProfileActivity when it is one, and creates the list adapter. afterSetContentView_ later finds
 * the refresh wrapper, error layout and list in the Activity's views, lets the adapter bind its
 * own views, then runs doAfterViews. The two fold callbacks post the inherited code to a Handler
 * instead of running it at once, so it runs afterwards on the thread that built this object.
 */
package net.daum.android.cafe.activity.profile.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.profile.ProfileActivity;
import net.daum.android.cafe.activity.profile.adapter.FollowingListAdapter_;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.list.MoreListView;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

public final class FollowingView_
    extends FollowingView
{

    /**
     * Built with no Looper argument, so it posts to the Looper of the thread that runs the
     * constructor.
     */
    private Handler handler_ = new Handler();
    private Context context_;

    private FollowingView_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Binds nothing when the Context is not an Activity, since findViewById needs one. Views are
     * looked up in the Activity's current content, so an id not present there comes back null.
     */
    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return ;
        }
            refreshWrapper = ((PullDownRefreshWrapper) findViewById(R.id.fragment_profile_following_refresh_list));
            errorLayout = ((ErrorLayout) findViewById(R.id.fragment_profile_following_layout_error));
            listView = ((MoreListView) findViewById(R.id.fragment_profile_following_list));
        ((FollowingListAdapter_) adapter).afterSetContentView_();
    // Runs last, once the fields above and the adapter's views are bound.
    doAfterViews();
    }

    public View findViewById(int id) {
        return ((Activity) context_).findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity_ = ((Activity) context_);
        }
            if (context_ instanceof ProfileActivity) {
                activity = ((ProfileActivity) context_);
            }
        // Made at construction, so the cast in afterSetContentView_ always finds this adapter
        // type.
        adapter = FollowingListAdapter_.getInstance_(context_);
    }

    public void onFinishedFoldAction() {
        // Defers the inherited handler to the handler's thread. A RuntimeException thrown there is
        // logged and dropped and never reaches the caller.
        handler_.post(new Runnable() {


            public void run() {
                try {
                        FollowingView_.super.onFinishedFoldAction();
                } catch (RuntimeException e) {
                    android.util.Log.e("FollowingView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }

        }
        );
    }

    public void onStartedFoldAction() {
        // Deferred and guarded the same way as onFinishedFoldAction.
        handler_.post(new Runnable() {


            public void run() {
                try {
                        FollowingView_.super.onStartedFoldAction();
                } catch (RuntimeException e) {
                    android.util.Log.e("FollowingView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }

        }
        );
    }

    /**
     * The only way to build one, since the constructor is private.
     */
    public static FollowingView_ getInstance_(Context context) {
        return new FollowingView_(context);
    }

}
