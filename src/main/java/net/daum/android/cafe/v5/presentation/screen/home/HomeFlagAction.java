/*
 * A Function1 that hands its stored boolean and the incoming HomeUiState to one of two
 * HomeViewModel helpers. caseId 0 picks withSettingBadge and any other value picks
 * withShowSearchTooltip.
 */
package net.daum.android.cafe.v5.presentation.screen.home;

import kotlin.jvm.functions.Function1;
import unnamed.HomeUiState;

public final class HomeFlagAction implements Function1 {
    public final int caseId;
    public final boolean flag;

    public HomeFlagAction(boolean z, int i) {
        this.caseId = i;
        this.flag = z;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.caseId;
        boolean z = this.flag;
        // The cast runs before the switch, so a non-HomeUiState argument fails in both cases.
        HomeUiState homeUiState = (HomeUiState) obj;
        switch (i) {
            case 0:
                return HomeViewModel$observeIsSettingBadge$1$1.withSettingBadge(z, homeUiState);
            default:
                return HomeViewModel$updateShowSearchTooltip$1.withShowSearchTooltip(z, homeUiState);
        }
    }
}
