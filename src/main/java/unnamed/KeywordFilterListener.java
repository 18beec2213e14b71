/*
 * Runs when a keyword filter finishes. It updates the owner's header with the filtered count and
 * the adapter's total item count, then hides the footer or shows the keyword-not-found error
 * layout.
 */
package unnamed;

import android.widget.Filter;

import java.util.List;

import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public final class KeywordFilterListener implements Filter.FilterListener {
    public final ListFragmentController owner;

    public KeywordFilterListener(ListFragmentController listFragmentController) {
        this.owner = listFragmentController;
    }

    @Override
    public final void onFilterComplete(int totalCount) {
        KeywordInputView keywordInputView = this.owner.headerView;
        // If the header is null, the count update is skipped, but the footer or error handling
        // below still runs.
        if (keywordInputView != null) {
            ArticleItemList articleItemList = this.owner.adapter;
            List<Object> allItems;
            int totalCountOnList;
            // A missing adapter or item list counts as zero items rather than failing.
            if (articleItemList != null && (allItems = articleItemList.getAllItems()) != null) {
                totalCountOnList = allItems.size();
            } else {
                totalCountOnList = 0;
            }
            keywordInputView.setCount(totalCount, totalCountOnList);
        }
        if (totalCount > 0) {
            this.owner.hideFooter();
        } else {
            this.owner.addErrorLayout(ErrorLayoutType.KEYWORD_NOT_EXIST);
        }
    }
}
