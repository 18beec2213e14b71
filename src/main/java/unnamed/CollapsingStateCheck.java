/*
 * Answers one of three questions about a HomeState's top app bar, picked by the caseId fixed at
 * construction, each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CollapsingStateCheck implements Function0 {
    public final int caseId;
    public final HomeState state;

    public CollapsingStateCheck(HomeState homeState, int i) {
        this.caseId = i;
        this.state = homeState;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        HomeState homeState = this.state;
        switch (i) {
            case 0:
                return AppBarStateUtils.getExpanded(homeState.topAppBarState);
            case 1:
                return Boolean.valueOf(homeState.topAppBarState.getCollapsedFraction() > 0.3f);
            // Any caseId other than 0 or 1 lands here; a collapsed fraction of 0.4 makes both case
            // 1 and this branch true.
            default:
                return Boolean.valueOf(homeState.topAppBarState.getCollapsedFraction() < 0.5f);
        }
    }
}
