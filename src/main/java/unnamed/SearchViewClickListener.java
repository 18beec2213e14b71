/*
 * Click handler for a search result screen's option buttons that dispatches on the clicked view's
 * id. The search-area and sort-type buttons each open a single-choice dialog. The dialog is
 * preselected from the position stored in the button's tag, and the click is reported by search
 * type. The keyword button asks the result listener for the keyword notice. The head-content
 * button opens a list dialog only when there is a choice, and any other id is ignored.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.View;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.Objects;

public final class SearchViewClickListener implements View.OnClickListener {

    public final SearchResultLayout fragment;

    public SearchViewClickListener(SearchResultLayout searchContentFragment) {
        this.fragment = searchContentFragment;
    }

    @Override
    public final void onClick(View it) {
        // The area, keyword and sort branches report their click through this handler.
        SearchItemClickHandler customListener = fragment.itemClickHandler;

        int stable = SearchResultLayout.$stable;
        int id = it.getId();

        if (id == R.id.fragment_search_button_select_search_area) {
            ArrayList searchAreaTypeItems = fragment.buildSearchAreaItems(fragment.searchType);
            // requireNonNull throws at once if getContext() returns null, before any dialog is
            // built.
            CafeAlertDialog.Builder builder = new CafeAlertDialog.Builder(Objects.requireNonNull(fragment.getContext()), 0, 2, null).setTitle(R.string.SearchContent_title_select_search_area);
            Object tag = fragment.searchAreaView.getTag();
            // The tag holds the selected position as an Integer; getClass() makes a missing tag
            // throw NullPointerException before the cast.
            tag.getClass();

            int intValue = ((Integer) tag).intValue();

            SelectableAdapter selectableAdapter = new SelectableAdapter();
            selectableAdapter.initialize(fragment.getContext(), SelectableAdapterDefaults.getBuilder());
            selectableAdapter.setItem(searchAreaTypeItems);
            selectableAdapter.setSelectedPosition(intValue);
            // The listener gets the same item list so it can map the chosen position back. Apart
            // from that list, its trailing argument (1 here, 0 in the sort branch) sets the two
            // listeners apart.
            builder.setAdapter(selectableAdapter, new SearchOptionSelectListener(fragment, searchAreaTypeItems, 1)).setCancelable(true).show();

            // Each of the four search types reports its own range event; a type matching none of
            // them still shows the dialog but reports nothing.
            if (fragment.searchType.isBoardArticle()) {
                customListener.clickRangeOption();
                return;
            }
            if (fragment.searchType.isBoardComment()) {
                customListener.clickCommentRangeOption();
                return;
            }
            if (fragment.searchType.isMemoArticle()) {
                customListener.clickMemoRangeOption();
                return;
            } else
                if (fragment.searchType.isMemoComment()) {
                    customListener.clickMemoCommentRangeOption();
                    return;
            }
            return;
        }
        if (id == R.id.fragment_search_button_go_keyword) {
            ((SearchResultController) fragment.resultListener).requestGoKeywordNotice();
            customListener.clickKeywordNotiEmptyView();
            return;
        }

        if (id == R.id.fragment_search_button_select_sort_type) {
            ArrayList sortTypeItems = fragment.buildSortTypeItems(fragment.searchType);
            CafeAlertDialog.Builder builder = new CafeAlertDialog.Builder(Objects.requireNonNull(fragment.getContext()), 0, 2, null).setTitle(R.string.SearchContent_title_select_sorttype);
            Object tag = fragment.sortTypeView.getTag();
            tag.getClass();

            int intValue = ((Integer) tag).intValue();

            SelectableAdapter selectableAdapter = new SelectableAdapter();
            selectableAdapter.initialize(fragment.getContext(), SelectableAdapterDefaults.getBuilder());
            selectableAdapter.setItem(sortTypeItems);
            selectableAdapter.setSelectedPosition(intValue);
            builder.setAdapter(selectableAdapter, new SearchOptionSelectListener(fragment, sortTypeItems, 0)).setCancelable(true).show();

            // Article searches share one sort event and comment searches share another, for both
            // board and memo.
            if (fragment.searchType.isBoardArticle() || fragment.searchType.isMemoArticle()) {
                customListener.clickSortOption();
                return;
            }
            if (fragment.searchType.isBoardComment() || fragment.searchType.isMemoComment()) {
                customListener.clickCommentSortOption();
                return;
            }
            return;
        }
        // Every id other than the three buttons above and the head-content button ends here with
        // no action.
        if (id != R.id.fragment_search_button_selected_headcont) {
            return;
        }

        // With zero or one entry there is nothing to choose, so no dialog opens.
        if (fragment.headContItems.size() > 1) {
            // ArrayAdapter fills android.R.id.text1 in each flat-dialog row with the entry's
            // toString().
            ArrayAdapter headContsAdapter = new ArrayAdapter<>(fragment.getContext(), R.layout.item_cafe_flatdialog_list, android.R.id.text1, fragment.headContItems);
            new CafeAlertDialog.Builder(Objects.requireNonNull(fragment.getContext()), 0, 2, null).setTitle(R.string.SearchContent_title_select_head_cont).setAdapter(headContsAdapter, new CafeDialogClickListener2(fragment, 1)).setCancelable(true).show();
        }
    }
}
