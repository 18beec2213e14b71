/*
 * Builds a BoardView for an Activity and fills its fields. getInstance_ only records the context,
 * sets the activity field when the context is a CafeActivity, and fetches the GuideManager.
 * afterSetContentView_ must be called once the activity's content view holds the board layout. It
 * then looks up the widgets by id, finds the fragment tagged "BoardFragment", notifies the guide
 * manager and runs doAfterViews.
 */
package net.daum.android.cafe.activity.cafe.board.view;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.board.BoardFragment;
import net.daum.android.cafe.util.GuideManager;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.list.MoreListView;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

public final class BoardView_ extends BoardView {
    private Context context_;

    private BoardView_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // With a context that is not an Activity nothing is assigned and doAfterViews does not
        // run, so the widget fields stay null.
        if (context_ instanceof Activity) {
            refreshWrapper = (PullDownRefreshWrapper) findViewById(R.id.fragment_board_layout_refresh_list);
            listView = (MoreListView) findViewById(R.id.fragment_board_list);
            errorLayout = (ErrorLayout) findViewById(R.id.fragment_board_error_layout);
            cafeLayout = (CafeLayout) findViewById(R.id.cafe_layout);

            fragment = (BoardFragment) findSupportFragmentByTag("BoardFragment");
            guideManager.afterSetContentView();
            doAfterViews();
        }
    }

    /**
     * Views are searched in the whole activity window. The context must be an Activity, or the
     * cast throws.
     */
    public View findViewById(int id) {
        Activity activity = (Activity) context_;
        return activity.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = (Activity) context_;
        }
        if (context_ instanceof CafeActivity) {
            activity = ((CafeActivity) context_);
        }
        guideManager = GuideManager.getInstance(context_);
    }

    private Fragment findSupportFragmentByTag(String tag) {
        // Returns null when the context is not a FragmentActivity, or when no fragment has the
        // tag. The result is stored in the fragment field without a check.
        FragmentActivity activity = null;
        if (context_ instanceof FragmentActivity)
            activity = (FragmentActivity) context_;
        else
            return null;

        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    public static BoardView_ getInstance_(Context context) {
        return new BoardView_(context);
    }
}
