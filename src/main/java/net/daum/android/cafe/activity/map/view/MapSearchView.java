/*
 * Drives the keyword search screen. Every text change sends the trimmed text to the listener's
 * addKeywordQueue, and the host sends suggestions back through setResultSuggestList, which fills
 * the suggestion list and records the typed keyword for highlighting. A search runs from the
 * keyboard's search action, from searchSuggest, or from a chosen suggestion through selectSuggest;
 * each path passes a non-empty term to searchResult and hides the keyboard. The views, adapter and
 * activity are assigned from outside and must be set before init, which also opens the keyboard.
 */
package net.daum.android.cafe.activity.map.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.map.DaumMapViewActivity;
import net.daum.android.cafe.activity.map.adapter.MapSearchListAdapter;
import net.daum.android.cafe.activity.map.listener.MapSearchViewListener;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.widget.ClearableEditText;

public class MapSearchView {

    ListView searchSuggestList;

    ClearableEditText searchEditText;

    ImageButton searchButton;

    MapSearchListAdapter adapter;

    /**
     * Last suggestion list received from the host; while it is null, the posted focus step also
     * opens the keyboard.
     */
    private List<String> listData;

    DaumMapViewActivity activity;

    Toast mNetworkErrorToast;

    MapSearchViewListener mapSearchViewListener;

    void searchSuggest() {
        search();
    }

    /**
     * Unlike search, this sends the keyword untrimmed; null or empty selections are ignored.
     */
    void selectSuggest(String keyword) {
        if (keyword == null || "".equals(keyword)) {
            return;
        }

        mapSearchViewListener.searchResult(keyword);
        hideSoftKeyboard();
    }

    public void init(MapSearchViewListener mapSearchViewListener) {
        initErrorToast();
        initSearchEditEvent();
        initSuggestList();

        setMapSearchViewListener(mapSearchViewListener);

        // The keyboard is shown right away, and it may be shown again by the posted focus request
        // in initSearchEditEvent.
        showSoftKeyboard(searchEditText.getEditText());
    }

    private void setMapSearchViewListener(MapSearchViewListener mapSearchViewListener) {
        this.mapSearchViewListener = mapSearchViewListener;
    }

    private void initErrorToast() {
        mNetworkErrorToast = Toast.makeText(activity, activity.getString(R.string.MapRegist_map_search_fail_network_error), Toast.LENGTH_SHORT);
    }

    private void initSearchEditEvent() {
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; returning false lets other actions take
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String inputKeyword = s.toString().trim();
                // Fires on every edit, including clearing the field, so the listener can receive
                // an empty string.
                mapSearchViewListener.addKeywordQueue(inputKeyword);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search button and the alternate input background show only while the field
                // holds any text, trimmed or not. For example, a single space enables the button,
                // though search then ignores it.
                if (s.length() > 0) {
                    searchButton.setEnabled(true);
                    searchButton.setVisibility(View.VISIBLE);
                    searchEditText.setBackgroundResource(R.drawable.comm_img_inputbox2);
                } else {
                    searchButton.setEnabled(false);
                    searchButton.setVisibility(View.GONE);
                    searchEditText.setBackgroundResource(R.drawable.comm_img_inputbox);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });

        // Posted so that it runs on a later UI-thread pass, after init has returned.
        searchEditText.post(new Runnable() {
            @Override
            public void run() {
                searchEditText.requestFocusFromTouchEditText();
                if (listData == null) {
                    showSoftKeyboard(searchEditText.getEditText());
                }
            }
        });
    }

    private void initSuggestList() {
        adapter.initialize(activity, MapSearchItemView.getBuilder());
        searchSuggestList.setAdapter(adapter);
    }

    public void setResultSuggestList(List<String> keywordList) {
        // listData is stored even when the field is empty, but in that case the shown rows are not
        // replaced.
        listData = keywordList;

        String searchKeyword = searchEditText.getText().toString();
        if (CafeStringUtil.isEmpty(searchKeyword)) {
            return;
        }

        // Set before the rows are replaced, so each rebound row highlights the current, untrimmed
        // field text.
        adapter.setSearchKeyword(searchKeyword);

        adapter.clear();
        adapter.addAll(keywordList);
    }

    public void showNetworkErrorMessate() {
        // A toast that is already showing is cancelled instead of being shown again, so repeated
        // calls toggle it rather than stack it.
        if (mNetworkErrorToast != null && mNetworkErrorToast.getView().isShown()) {
            mNetworkErrorToast.cancel();
        } else {
            mNetworkErrorToast.show();
        }
    }

    protected void search() {
        // Trimmed, so a field holding only spaces is ignored.
        String searchKeyword = searchEditText.getText().toString().trim();
        if (CafeStringUtil.isEmpty(searchKeyword)) {
            return;
        }

        mapSearchViewListener.searchResult(searchKeyword);
        hideSoftKeyboard();
    }

    private void showSoftKeyboard(EditText searchEditText) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as one the user did not explicitly ask for.
        inputMethodManager.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED; the window
        // token comes from whichever view currently has focus.
        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
