/*
 * A fragment that holds the recent-article list of one cafe group. The builder stores the group
 * code under "GRPCODE" in the arguments. onCreate reads that code and creates a RecentArticleView.
 * onCreateView inflates fragment_recent_article, and onViewCreated passes that layout to the
 * RecentArticleView, which wires the list and starts the first load. The scrollTop and refresh
 * calls from the host are passed on to the RecentArticleView.
 */
package net.daum.android.cafe.activity.cafe.home.view.recent;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.cafe.home.TopScrollableView;
import net.daum.android.cafe.activity.myhome.Refreshable;

public final class RecentArticleFragment
        extends
        CafeBaseFragment
        implements
        TopScrollableView,
        Refreshable

{

    private View contentView;

    private String grpCode;

    private RecentArticleView recentArticleView;

    @Override
    public void onResume() {
        super.onResume();
        // Portrait is requested again on every resume, so the lock is applied each time this
        // fragment becomes active.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Shows the error layout again if the last load left one showing, or shows the list
        // otherwise.
        recentArticleView.restoreErrorLayout();
    }

    private void init() {
        initExtras();
        recentArticleView = new RecentArticleView(getContext(), grpCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is cached and returned again on later calls. RecentArticleView's own
        // inited flag keeps it from being wired twice.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_recent_article, container, false);
        }
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recentArticleView.onViewCreated(view);
    }

    private void initExtras() {
        Bundle args = getArguments();
        if (args != null) {
            // If the key is absent, or the cast fails and the error is logged, grpCode stays null
            // and is passed on to RecentArticleView unchanged.
            if (args.containsKey("GRPCODE")) {
                try {
                    grpCode = args.getString("GRPCODE");
                } catch (ClassCastException e) {
                    Log.e("RecentArticleFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
        }
    }

    public void onBackPressed() {
        activity.onBackPressed();
    }

    @Override
    public boolean scrollTop() {
        // Returns false if onCreate has not yet built the view, which the host reads as no scroll
        // done.
        if (recentArticleView == null) {
            return false;
        }

        return recentArticleView.scrollTop();
    }

    @Override
    public void refresh() {
        // A refresh that arrives before onCreate is ignored.
        if (recentArticleView == null) {
            return;
        }

        recentArticleView.onRefresh();
    }

    public static FragmentBuilder builder() {
        return new FragmentBuilder();
    }

    /**
     * Call grpCode before build. build attaches the collected argument bundle to a new fragment.
     */
    public static class FragmentBuilder {
        private Bundle args = new Bundle();

        private FragmentBuilder() {
        }

        public RecentArticleFragment build() {
            RecentArticleFragment fragment_ = new RecentArticleFragment();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder grpCode(String grpCode) {
            args.putString("GRPCODE", grpCode);
            return this;
        }
    }
}
