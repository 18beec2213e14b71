/*
 * A deferred Function0 for HomeViewModel. caseId 0 loads quick icons, and any other value builds
 * the load-more flow through HomeViewModel$fetchMore$1.
 */
package net.daum.android.cafe.v5.presentation.screen.home;

import net.daum.android.cafe.v5.presentation.model.home.HomeQuickIconsItem;

import kotlin.jvm.functions.Function0;

public final class HomeRefreshAction implements Function0 {
    public final int caseId;
    public final HomeViewModel viewModel;

    public HomeRefreshAction(HomeViewModel homeViewModel, int i) {
        this.caseId = i;
        this.viewModel = homeViewModel;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.caseId;
        HomeViewModel homeViewModel = this.viewModel;
        switch (i) {
            case 0:
                // The use case is called with true, and mapData maps its result with
                // HomeQuickIconsItem.Companion_4.
                return homeViewModel.mapData(homeViewModel.homeQuickIconsUseCase.invoke(true), new HomeViewModel$refreshQuickIcons$1$1(HomeQuickIconsItem.Companion_4));
            default:
                return HomeViewModel$fetchMore$1.buildLoadMoreFlow(homeViewModel);
        }
    }
}
