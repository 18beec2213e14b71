/*
 * Builds a RankingListAdapter through getInstance_, because the constructor is private. It copies
 * the given Context into the inherited context field, which getView later uses to build rows.
 */
package net.daum.android.cafe.activity.ranking.adapter;

import android.app.Activity;
import android.content.Context;

public final class RankingListAdapter_ extends RankingListAdapter {
    private Context context_;

    private RankingListAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
        } else {
        }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity_ = ((Activity) context_);
        }
        context = context_;
    }

    public static RankingListAdapter_ getInstance_(Context context) {
        return new RankingListAdapter_(context);
    }
}
