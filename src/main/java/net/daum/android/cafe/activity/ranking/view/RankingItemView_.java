/*
 * Gives RankingItemView its layout and child views. The constructor reads the jump label string;
 * build then calls onFinishInflate, which inflates item_ranking into this view and assigns the
 * child fields. mAlreadyInflated_ makes that happen once, even if onFinishInflate is called again.
 */
package net.daum.android.cafe.activity.ranking.view;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.R;

public final class RankingItemView_ extends RankingItemView {
    private Context context_;
    private boolean mAlreadyInflated_ = false;

    public RankingItemView_(Context context) {
        super(context);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity_ = ((Activity) context_);
        }
        {
            // The jump badge label is read from resources up front so that setTitle can use it.
            iconLabelJump = context_.getResources().getString(R.string.RankingItemView_icon_jump);
        }
    }

    private void afterSetContentView_() {
        this.subTitle = ((TextView) findViewById(R.id.item_ranking_text_sub_title));
        this.image = ((ImageView) findViewById(R.id.item_ranking_image));
        this.title = ((TextView) findViewById(R.id.item_ranking_text_title));
        this.content = findViewById(R.id.item_ranking_layout_content);
        this.diffRankImage = ((ImageView) findViewById(R.id.item_ranking_image_diff_rank));
        this.diffRankCount = ((TextView) findViewById(R.id.item_ranking_text_diff_rank));
        this.rankingCount = ((TextView) findViewById(R.id.item_ranking_text_count));
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            // The layout is inflated into this view itself, so the findViewById calls that follow
            // search its own children.
            inflate(getContext(), R.layout.item_ranking, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    public static RankingItemView build(Context context) {
        RankingItemView_ instance = new RankingItemView_(context);
        instance.onFinishInflate();
        return instance;
    }
}
