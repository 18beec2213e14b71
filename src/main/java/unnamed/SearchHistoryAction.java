/*
 * One callback class performs one of two search-history steps, chosen by actionId. Id 0 shows the
 * reset-history alert and gives it a new instance with id 1. Any other id clears all history
 * through the presenter, so the id 0 path never clears anything itself.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;

import net.daum.android.cafe.activity.cafe.search.SearchContentsFragment;

public final class SearchHistoryAction implements Function0 {
    public final SearchHistoryViewImpl owner;

    public SearchHistoryAction(SearchHistoryViewImpl searchHistoryViewImpl, int i) {
        this.actionId = i;
        this.owner = searchHistoryViewImpl;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int i = this.actionId;
        SearchHistoryViewImpl searchHistoryViewImpl = this.owner;
        switch (i) {
            case 0:
                SearchContentsFragment.AlertHelper alertHelper = SearchContentsFragment.Companion;
                // The alert needs a Context, which is taken from the root view of the owner's
                // binding.
                Context context = searchHistoryViewImpl.binding.getRoot().getContext();
                alertHelper.showAlertResetHistory(context, new SearchHistoryAction(searchHistoryViewImpl, 1));
                return Unit.INSTANCE;
            default:
                SearchHistoryPresenter searchHistoryPresenter = searchHistoryViewImpl.presenter;
                searchHistoryPresenter.removeAllHistory();
                return Unit.INSTANCE;
        }
    }

    public final int actionId;
}
