/*
 * Kotlin function callback whose branch, fixed at construction, picks the action. Branch 0 passes
 * a received list of histories to the presenter's view. Any other value treats the argument as a
 * Boolean and reloads the search history.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class SearchHistoryCallback implements Function1 {
    public final int branch;
    public final SearchHistoryPresenter2 owner;

    public SearchHistoryCallback(SearchHistoryPresenter2 searchHistoryPresenter2, int i) {
        this.branch = i;
        this.owner = searchHistoryPresenter2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.branch;
        SearchHistoryPresenter2 searchHistoryPresenter2 = this.owner;
        switch (i) {
            case 0:
                List it = (List) obj;
                it.getClass();
                searchHistoryPresenter2.view.setHistories(it);
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).getClass();
                searchHistoryPresenter2.getSearchHistory();
                kotlin.Unit unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}
