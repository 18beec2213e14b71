package net.daum.android.cafe.activity.ranking;

import android.os.Bundle;
import android.view.View;

import net.daum.android.cafe.command.ranking.RankingListCommand_;
import net.daum.android.cafe.model.ranking.RankingTab;

/**
 * The ranking page as RankingView's pager builds it (by class, with its tab under the "RankingTab"
 * argument): reads the tab, builds the ranking list command, and loads once its view exists.
 */
public final class RankingFragment_ extends RankingFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null && args.containsKey("RankingTab")) {
            rankingTab = (RankingTab) args.getSerializable("RankingTab");
        }
        rankingListCommand = RankingListCommand_.getInstance_(requireContext());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        doAfterView();
    }
}
