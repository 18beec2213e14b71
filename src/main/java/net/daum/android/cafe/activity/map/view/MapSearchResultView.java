/*
 * Shows place search results. init connects the adapter, built with MapSearchResultItemView rows,
 * to the list, stores the listener and sets the error layout's retry action. setSearchResultList
 * shows the count and replaces the list contents, while showErrorLayout hides both and shows the
 * no-result error instead. A tapped row's PlaceInfoItem reaches the listener through
 * selectPlaceInfo. The list, adapter, activity and views are assigned by MapSearchResultView_ and
 * must be in place before init.
 */
package net.daum.android.cafe.activity.map.view;

import android.text.Html;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.map.DaumMapViewActivity;
import net.daum.android.cafe.activity.map.listener.SearchResultViewListener;
import net.daum.android.cafe.model.map.PlaceInfoItem;
import net.daum.android.cafe.view.base.BaseArrayAdapter;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public class MapSearchResultView {

    ListView searchResultList;

    ErrorLayout errorLayout;

    TextView resultCountText;

    BaseArrayAdapter<PlaceInfoItem, MapSearchResultItemView> adapter;

    DaumMapViewActivity activity;

    SearchResultViewListener searchResultViewListener;

    // 목록 클릭 시
    void selectPlaceInfo(PlaceInfoItem placeInfoItem) {
        // Relies on init having stored the listener.
        searchResultViewListener.onItemClickPlaceList(placeInfoItem);
    }

    public void init(SearchResultViewListener searchResultViewListener) {
        initSearchResultList();
        setSearchResultViewListener(searchResultViewListener);
        initListener();
    }

    private void initListener() {
        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int viewId = view.getId();
                // Only the retry button is handled, and it goes back instead of repeating the
                // search.
                if (viewId == R.id.error_layout_button_retry) {
                    activity.onBackPressed();
                }
            }
        });
    }

    private void setSearchResultViewListener(SearchResultViewListener searchResultViewListener) {
        this.searchResultViewListener = searchResultViewListener;
    }

    private void initSearchResultList() {
        adapter.initialize(activity, MapSearchResultItemView.getBuilder());
        searchResultList.setAdapter(adapter);
    }

    public void setSearchResultList(ArrayList<PlaceInfoItem> placeInfoItems) {
        // The count text is HTML, with the number wrapped in a font tag; placeInfoItems must not
        // be null, because its size is read here.
        resultCountText.setText(Html.fromHtml("검색결과 <font color='#222'>" + placeInfoItems.size() + "</font>건"));

        // Clearing first makes the new results replace the earlier ones instead of being appended
        // to them.
        adapter.clear();
        adapter.addAll(placeInfoItems);

        resultCountText.setVisibility(View.VISIBLE);
        searchResultList.setVisibility(View.VISIBLE);
        errorLayout.hide();
    }

    public void showErrorLayout() {
        resultCountText.setVisibility(View.GONE);
        searchResultList.setVisibility(View.GONE);

        errorLayout.show(ErrorLayoutType.NO_SEARCH_RESULT_PLACE);
    }
}
