/*
 * Connects MyFriendView to its hosting Activity in two steps. Construction stores the context and
 * creates the list adapter. afterSetContentView_ then looks up the refresh wrapper, error, list
 * and empty views in the Activity's content, prepares the adapter and calls doAfterViews. Nothing
 * is looked up when the context is not an Activity.
 */
package net.daum.android.cafe.activity.myhome.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ListView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.myhome.MyHomeActivity;
import net.daum.android.cafe.view.base.BaseArrayAdapter_;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

public final class MyFriendView_
    extends MyFriendView
{

    private Context context_;

    private MyFriendView_(Context context) {
        super();
        context_ = context;
        init_();
    }

    /**
     * Call this only after the Activity has set its content view, since every lookup goes through
     * the Activity. The adapter is prepared before doAfterViews so that setup code finds it ready.
     */
    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
            refreshWrapper = ((PullDownRefreshWrapper) findViewById(R.id.fragment_my_friend_layout_refresh_list));
            errorLayout = ((ErrorLayout) findViewById(R.id.fragment_my_friend_error_layout));
            listView = ((ListView) findViewById(R.id.fragment_my_friend_list));
            emptyLayout = findViewById(R.id.fragment_my_friend_layout_empty);
            ((BaseArrayAdapter_) adapter).afterSetContentView_();
            doAfterViews();
        }
    }

    /**
     * Looks views up in the Activity's window rather than a view subtree. The cast needs an
     * Activity context, which afterSetContentView_ checks before any call.
     */
    public View findViewById(int id) {
        Activity activity = ((Activity) context_);
        return activity.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        // The activity field is assigned only for a MyHomeActivity host; for any other context it
        // keeps its current value.
        if (context_ instanceof MyHomeActivity) {
            activity = ((MyHomeActivity) context_);
        }
        adapter = BaseArrayAdapter_.getInstance_(context_);
    }

    public static MyFriendView_ getInstance_(Context context) {
        return new MyFriendView_(context);
    }

    /**
     * Swaps the context and creates a new adapter for it; the view fields already looked up are
     * left as they are.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
