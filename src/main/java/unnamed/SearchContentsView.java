/*
 * View contract for the search-contents screen, driven through SearchContentsViewModel. It covers
 * the collapsing app bar and header measurements, the keyboard and query input, single and
 * multi-select board dialogs, the detailed-search toggle and tooltip, and switching the layout
 * between result and error states.
 */
package unnamed;

import java.util.List;
import java.util.function.Consumer;

import net.daum.android.cafe.activity.cafe.search.SearchContentsBoard;
import net.daum.android.cafe.activity.cafe.search.SearchContentsViewModel;
import net.daum.android.cafe.activity.cafe.search.SelectedBoardState;
import net.daum.android.cafe.model.Board;

public interface SearchContentsView {
    void expandAppbar();

    void clearViewOnBackPressed();

    void expandWhenListTouchUp();

    int getAppbarHeight();

    int getMeasuredHeaderViewHeight();

    void hideKeyboard();

    /**
     * The query is delivered to the consumer instead of being returned.
     */
    void requestQuery(Consumer<String> consumer);

    void setDetailedSearchEnabled(boolean enabled);

    void setInputText(String text);

    void setLayoutStateSearchResult(boolean isSearchResult);

    void setSelectorText(SelectedBoardState selectedBoardState);

    void setViewModel(SearchContentsViewModel searchContentsViewModel);

    void showBoardMultiSelectDialog(List<SearchContentsBoard> boards);

    void showBoardSelectDialog(List<? extends Board> boards);

    void showDetailedSearchTooltipIfNeed();

    void toggleHeaderWhenShowErrorLayout(boolean show);
}
