/*
 * A Function1 whose caseId picks one of three HomeViewModel helpers to apply to its argument: a
 * refresh-emptiness test, or an item selection for fetch or for fetch-more.
 */
package net.daum.android.cafe.v5.presentation.screen.home;

import net.daum.android.cafe.v5.presentation.model.home.HomeItems;

import kotlin.jvm.functions.Function1;
import unnamed.HomeUiState;

public final class HomeFetchMapper implements Function1 {
    public final int caseId;

    public HomeFetchMapper(int i) {
        this.caseId = i;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return HomeViewModel$fetch$1.isRefreshEmpty((HomeItems.Refresh) obj);
            case 1:
                return HomeViewModel$fetch$1.selectHomeItems((HomeUiState) obj);
            // Every caseId other than 0 and 1 selects the fetch-more variant.
            default:
                return HomeViewModel$fetchMore$1.selectHomeItems((HomeUiState) obj);
        }
    }
}
