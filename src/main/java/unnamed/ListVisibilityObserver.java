/*
 * Feeds observed values into a SearchRecentKeywordFragment, and kind says which value this
 * observer receives. Kind 0 gets the keyword list, stores it and refreshes the list. Any other
 * kind gets a Boolean visibility flag and stores it. Once emptyView exists, it reveals the list
 * only for a true flag with keywords, and otherwise shows the error text.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListVisibilityObserver implements Observer<Object> {
    public final int kind;
    public final SearchRecentKeywordFragment owner;

    public ListVisibilityObserver(SearchRecentKeywordFragment searchRecentKeywordFragment, int kind) {
        this.kind = kind;
        this.owner = searchRecentKeywordFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SearchRecentKeywordFragment searchRecentKeywordFragment;
        switch (this.kind) {
            case 0:
                this.owner.recentKeywords = (List) obj;
                this.owner.refreshList();
                return;
            default:
                searchRecentKeywordFragment = this.owner;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                searchRecentKeywordFragment.recentKeywordVisible = booleanValue;
                // Before emptyView exists, the flag is only stored and the views are left alone.
                if (searchRecentKeywordFragment.emptyView == null) {
                    return;
                }
                // Example: a true flag with a null or empty list still goes to showErrorText. Only
                // true with at least one keyword reveals the list.
                if (!booleanValue || searchRecentKeywordFragment.recentKeywords == null || searchRecentKeywordFragment.recentKeywords.size() <= 0) {
                    searchRecentKeywordFragment.showErrorText();
                    return;
                }
                // 8 and 0 are View.GONE and View.VISIBLE, so the empty view is hidden and the
                // recycler shown before the list is refreshed.
                searchRecentKeywordFragment.emptyView.setVisibility(8);
                searchRecentKeywordFragment.recyclerView.setVisibility(0);
                searchRecentKeywordFragment.refreshList();
                return;
        }
    }
}
