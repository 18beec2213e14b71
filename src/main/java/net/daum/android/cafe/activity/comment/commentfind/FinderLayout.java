/*
 * Search bar widget that sits at the top of a FrameLayout parent at navigation-bar height. It
 * sends clicks on the clear button, the mine check and the search button to the caller's listener.
 * The keyboard's Search action becomes a search-button click, so both paths reach the same
 * listener. Cursor visibility and the selected state together follow whether the edit box is in
 * use. The widget exposes the query, the mine flag and keyboard control.
 */
package net.daum.android.cafe.activity.comment.commentfind;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.widget.ClearableEditText;

public class FinderLayout extends RelativeLayout {

    private EditText editText;
    private InputMethodManager inputManager;
    private ImageView searchButton;
    private CheckedTextView checkMineView;

    public FinderLayout(Context context, OnClickListener clickListener) {
        super(context);
        init(context, clickListener);
    }

    private void init(Context context, OnClickListener clickListener) {
        inflate(context, R.layout.comment_find_layout_findbar, this);

        // These are FrameLayout params, so the parent container must be a FrameLayout for the
        // height and top gravity to apply.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.navigation_bar_height));

        params.gravity = Gravity.TOP;
        setLayoutParams(params);

        // Consume touches so they don't reach the views underneath the bar.
        setOnTouchListener((v, event) -> true);

        ClearableEditText searchEditText = (ClearableEditText) findViewById(R.id.comment_find_clearable_edit_search);
        checkMineView = (CheckedTextView) findViewById(R.id.comment_find_check_mine);
        editText = (EditText) findViewById(R.id.comment_find_edit_search_query);
        searchButton = (ImageView) findViewById(R.id.comment_find_image_search);

        searchEditText.setCustomClearButtonClickListener(clickListener);
        checkMineView.setOnClickListener(clickListener);
        searchButton.setOnClickListener(clickListener);

        // Calling performClick sends the keyboard's Search action through the same listener as a
        // tap on the search button. Returning true consumes only that action, and other editor
        // actions get default handling.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchButton.performClick();
                return true;
            }
            return false;
        });

        // Marks the box as focused when the finger lifts. Returning false lets the EditText still
        // handle the touch, such as cursor placement.
        editText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                stateFocus(true);
            }
            return false;
        });
    }

    /**
     * Cursor visibility and the layout's selected state are always changed together.
     */
    private void stateFocus(boolean focus) {
        editText.setCursorVisible(focus);
        setSelected(focus);
    }

    /**
     * Focus and showing the keyboard are posted so they run after the current message, for example
     * after the bar becomes visible. The visual focus state is applied at once.
     */
    public void requestFocusSearchEdit() {
        post(() -> {
            editText.requestFocus();
            getInputManager().showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        });
        stateFocus(true);
    }

    /**
     * Looked up once on first use and then cached.
     */
    private InputMethodManager getInputManager() {
        if (inputManager == null) {
            inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        return inputManager;
    }

    public void hideKeyboard() {
        getInputManager().hideSoftInputFromWindow(editText.getWindowToken(), 0);
        stateFocus(false);
    }

    public void toggleMyComment() {
        checkMineView.setChecked(!checkMineView.isChecked());
    }

    /**
     * Trimmed, so a query of only spaces becomes empty and counts as no query in needRequest.
     */
    public String getQuery() {
        return editText.getText().toString().trim();
    }

    public boolean isMine() {
        return checkMineView.isChecked();
    }

    /**
     * True when mine is checked or the trimmed query is non-empty. For example, "  " with mine
     * unchecked gives false.
     */
    public boolean needRequest() {
        return isMine() || CafeStringUtil.isNotEmpty(getQuery());
    }
}
