/*
 * Click listener tied to one search history entry; a click passes that entry's query to the
 * owner's callback as a removal request.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.model.SearchHistory;

public final class SearchHistoryRemoveListener implements View.OnClickListener {

    public final SearchHistoryOwner owner;
    public final SearchHistory history;

    public SearchHistoryRemoveListener(SearchHistoryOwner owner, SearchHistory history) {
        this.owner = owner;
        this.history = history;
    }

    /**
     * The callback is cast on each click, so it must be a SearchHistoryClickHandler.
     */
    @Override
    public final void onClick(View v) {
        ((SearchHistoryClickHandler) owner.callback).onClickRemove(history.getQuery());
    }
}
