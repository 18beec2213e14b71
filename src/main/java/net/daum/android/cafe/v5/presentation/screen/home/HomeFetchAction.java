/*
 * Packs one of three deferred home-screen tasks into a Function0. caseId picks the task, and
 * argument is cast to the type that task needs when invoke runs.
 */
package net.daum.android.cafe.v5.presentation.screen.home;

import net.daum.android.cafe.v5.presentation.model.home.HomeRecommendFanCafeItem;
import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem;

import kotlin.jvm.functions.Function0;
import unnamed.HomeUiState;
import unnamed.TrendSection;

public final class HomeFetchAction implements Function0 {
    public final int caseId;
    public final HomeViewModel viewModel;
    public final Object argument;

    public HomeFetchAction(HomeViewModel homeViewModel, Object obj, int i) {
        this.caseId = i;
        this.viewModel = homeViewModel;
        this.argument = obj;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.caseId;
        Object obj = this.argument;
        HomeViewModel homeViewModel = this.viewModel;
        switch (i) {
            case 0:
                TrendSection trendSection = (TrendSection) obj;
                // Case 0 runs the trend use case, maps results with
                // HomeTrendKeywordItem.Companion, and attaches a success handler bound to the
                // given TrendSection.
                return homeViewModel.onSuccess(homeViewModel.mapData(homeViewModel.homeTrendUseCase.invoke(), new HomeViewModel$updateTrend$1$1(HomeTrendKeywordItem.Companion)), new HomeViewModel$updateTrend$1$2(homeViewModel, trendSection, null));
            case 1:
                return HomeViewModel$checkFanCafeMemberExist$1.sendStarArticleEvent(homeViewModel, (HomeRecommendFanCafeItem.StarArticle) obj);
            // Any caseId other than 0 or 1 lands here and needs a HomeUiState argument; a
            // mismatched argument throws ClassCastException.
            default:
                return HomeViewModel$fetch$1.buildFetchFlow(homeViewModel, (HomeUiState) obj);
        }
    }
}
