/*
 * Implements the search screen's top bar. The constructor inflates the bar layout, binds its
 * controls, keeps the host SearchActivity when the context is one, and attaches listeners for
 * back, search, clear, the group checkbox, touch and the query field. Focus state drives the rest:
 * setFocusState informs the activity, toggles the background's selected state and the cursor, and
 * on gaining focus asks the activity for recent keywords or suggestions depending on whether the
 * field is empty. submitSearch passes a trimmed, non-empty query to the activity, or shows a toast
 * and refocuses the field.
 */
package net.daum.android.cafe.activity.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.external.tiara.SearchType;
import net.daum.android.cafe.util.StringUtil;
import net.daum.android.cafe.util.ToastUtils;
import net.daum.android.cafe.widget.ClearableEditText;

public class SearchBar
        extends RelativeLayout
{
  public static final int DEFAULT_FLAGS = 0;
  public View barBackground;
  public ImageView backButton;
  public ClearableEditText clearEdit;
  public CheckedTextView grpCheckBox;
  public InputMethodManager inputManager;
  public EditText queryEdit;
  public ImageView searchButton;
  public SearchActivity searchActivity;
  
  public SearchBar(Context context)
  {
    this(context, null);
  }
  
  public SearchBar(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }
  
  public SearchBar(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.view_search_bar, this);
    searchButton = ((ImageView)findViewById(R.id.search_btn_search));
    barBackground = findViewById(R.id.search_bar_background);
    barBackground.setSelected(false);
    clearEdit = ((ClearableEditText)findViewById(R.id.search_clearable_edit_search));
    grpCheckBox = ((CheckedTextView)findViewById(R.id.search_check_grp_code));
    backButton = ((ImageView)findViewById(R.id.search_btn_back));
    queryEdit = ((EditText)findViewById(R.id.search_edit_query));
    // searchActivity stays null for any other context, and setFocusState and submitSearch
    // dereference it without a check.
    if ((context != null) && ((context instanceof SearchActivity))) {
      searchActivity = ((SearchActivity)context);
    }
    backButton.setOnClickListener(new BackButtonClickListener(this));
    searchButton.setOnClickListener(new SearchButtonClickListener(this));
    clearEdit.setCustomClearButtonClickListener(new ClearButtonClickListener(this));
    grpCheckBox.setOnClickListener(new GrpCheckBoxClickListener(this));
    // The height is the navigation bar height.
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.navigation_bar_height));
    // Gravity TOP pins the bar to the top of its parent at full width.
    params.gravity = Gravity.TOP;
    setLayoutParams(params);
    setOnTouchListener(SearchBarTouchListener.INSTANCE);
    queryEdit.setOnEditorActionListener(new QueryEditorActionListener(this));
    queryEdit.setOnFocusChangeListener(new QueryFocusChangeListener(this));
    queryEdit.addTextChangedListener(new QueryTextWatcher(this));
  }
  
  /**
   * Fetched on first use and cached in inputManager for later calls.
   */
  private InputMethodManager getInputManager()
  {
    if (inputManager == null) {
      inputManager = ((InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
    }
    return inputManager;
  }
  
  public final void submitSearch()
  {
    // Example: a query of "   " trims to empty and leads to the toast and refocus; "cafe " is sent
    // as "cafe" with SearchType.btn.
    if (needRequest())
    {
      hideKeyboard();
      searchActivity.requestSearch(getQuery(), SearchType.btn);
      return;
    }
    ToastUtils.showToast(searchActivity, R.string.Search_empty_query);
    requestFocusSearchEdit();
  }
  
  public void clearText()
  {
    // Clears the field, background and focus without calling setFocusState, so the activity's
    // focus callback is not called here.
    queryEdit.setText("");
    barBackground.setSelected(false);
    clearFocus();
  }
  
  public String getQuery()
  {
    // Trimmed, so surrounding whitespace never reaches the search request or needRequest.
    return queryEdit.getText().toString().trim();
  }
  
  public void hideKeyboard()
  {
    // Flag 0 means no hide flags; setFocusState(false) then updates the activity and clears focus.
    getInputManager().hideSoftInputFromWindow(queryEdit.getWindowToken(), 0);
    setFocusState(false);
  }
  
  public boolean isCheckedGrpCheckBox()
  {
    return grpCheckBox.isChecked();
  }
  
  public void lostFocus()
  {
    setFocusState(false);
  }
  
  public boolean needRequest()
  {
    return StringUtil.isNotEmpty(getQuery());
  }
  
  public void requestFocusSearchEdit()
  {
    // Posting delays the focus request and keyboard until after pending UI work.
    // setFocusState(true) below runs at once, before this block. The value 2 is
    // InputMethodManager.SHOW_FORCED.
    post(() -> {
      queryEdit.requestFocus();
      getInputManager().showSoftInput(queryEdit, 2);
    });
    setFocusState(true);
  }
  
  /**
   * The activity is told about the new state before the background, focus and cursor change.
   */
  public final void setFocusState(boolean focused)
  {
    searchActivity.setSearchBarFocus(focused);
    if (!focused)
    {
      barBackground.setSelected(false);
      clearFocus();
    }
    else
    {
      barBackground.setSelected(true);
      // Empty query shows recent keywords, otherwise suggestions for the typed text
      if (queryEdit.getText().toString().length() == 0) {
        searchActivity.showRecentKeywordsFragment();
      } else {
        // Unlike getQuery, the raw untrimmed text is passed, so "ab " is sent with its trailing
        // space.
        searchActivity.requestSuggestKeyword(queryEdit.getText().toString());
      }
    }
    // The cursor shows only while focused, for both branches above.
    queryEdit.setCursorVisible(focused);
  }
  
  public void setKeyword(String keyword)
  {
    // Unlike clearText, only the edit field loses focus; the background and the activity's focus
    // state stay unchanged.
    queryEdit.clearFocus();
    queryEdit.setText(keyword);
  }
  
  public void setSearchGrpCheckBoxVisibility(boolean visible)
  {
    CheckedTextView checkBox = grpCheckBox;
    int visibility;
    if (visible) {
      visibility = View.VISIBLE;
    } else {
      // GONE rather than INVISIBLE, so a hidden checkbox takes no space.
      visibility = View.GONE;
    }
    checkBox.setVisibility(visibility);
  }
}
