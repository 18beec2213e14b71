/*
 * Builds a RankingPageView. The constructor creates a RankingListAdapter_ for the context, and
 * build calls onFinishInflate, which inflates fragment_ranking, binds listView and errorLayout,
 * and then runs doAfterViews. The adapter therefore already exists when doAfterViews attaches it
 * to the list.
 */
package net.daum.android.cafe.activity.ranking.view;

import android.app.Activity;
import android.content.Context;
import android.widget.ListView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.ranking.adapter.RankingListAdapter_;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;

public final class RankingPageView_ extends RankingPageView {
    private Context context_;
    private boolean mAlreadyInflated_ = false;

    public RankingPageView_(Context context) {
        super(context);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity_ = ((Activity) context_);
        }
        adapter = RankingListAdapter_.getInstance_(context_);
    }

    private void afterSetContentView_() {
        this.listView = ((ListView) findViewById(R.id.fragment_ranking_list));
        this.errorLayout = ((ErrorLayout) findViewById(R.id.fragment_ranking_error_layout));
        ((RankingListAdapter_) adapter).afterSetContentView_();
        // doAfterViews runs last because it needs both listView and errorLayout to be bound.
        doAfterViews();
    }

    @Override
    public void onFinishInflate() {
        // mAlreadyInflated_ stops a second onFinishInflate call from inflating the layout again.
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.fragment_ranking, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    public static RankingPageView build(Context context) {
        RankingPageView_ instance = new RankingPageView_(context);
        instance.onFinishInflate();
        return instance;
    }
}
