/*
 * Shows the header of a keyword notification settings screen, where the user picks a cafe and a
 * board from list dialogs and then types a keyword to add. onFinishInflate inflates the layout
 * once, afterSetContentView binds the child views, and setEventAllItems wires the clicks, text
 * changes and editor actions. The selection is held as state in the button tags: the cafe button's
 * tag holds the grpid and the board button's tag holds the fldid, and addKeyword and the filter
 * builders read them back. All outward traffic goes through the OnActionViewListener, so
 * setListener must be called before the user can interact, and initCafeList must be called before
 * showCafeList.
 */
package net.daum.android.cafe.activity.setting.keyword.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.setting.keyword.adapter.BoardItemView;
import net.daum.android.cafe.activity.setting.keyword.adapter.CafeItemView;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Boards;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.model.Keyword;
import net.daum.android.cafe.model.SuggestedKeywords;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.BaseArrayAdapter;
import net.daum.android.cafe.view.base.BaseArrayAdapter_;
import net.daum.android.cafe.view.listener.OnCancelClickListener;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.tagview.TagCloudLinkView;
import net.daum.android.cafe.widget.tagview.entity.Tag;

public class KeywordNotiSettingHeaderView extends LinearLayout {
    ViewGroup selectArea;
    TextView keywordCntTitle;
    TextView noEditGuide;
    ImageButton addBtn;
    TextView suggestTitle;
    TextView cafeSelectButton;
    TagCloudLinkView suggestLayout;
    TextView boardSelectButton;
    EditText inputKeyword;
    LinearLayout tagCloud;
    private Context context;
    OnActionViewListener listener;
    private List<Cafe> cafeList;
    String defaultGrpName;
    String defaultFldName;
    CafeDialog cafeListPopup;
    CafeDialog boardListPopup;
    /**
     * Byte cap passed to the EditText limiter; when the limiter returns true,
     * onTextChangeInputKeyword stops there and requests no suggestions.
     */
    private static final int MAX_COMMENT_BYTE_LENGTH = 40;
    AddKeywordClickListener addKeywordConfirmListener = new AddKeywordClickListener();
    OnItemClickListener itemClickListener = new OnItemClickListener();

    /**
     * Time of the previous text change in milliseconds; requestSuggest compares against it. It
     * starts at zero, so the first keystroke is always well past the 300 ms window.
     */
    private long startInputTime;
    // Requests suggestions once input has paused
    CountDownTimer countDownTimer = new CountDownTimer(300, 1) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Runs 300 ms after the last restart; an empty field sends nothing, so clearing the
            // input does not ask for suggestions.
            Editable text = inputKeyword.getText();
            if (CafeStringUtil.isNotEmpty(text)) {
                listener.OnRequestData("INPUT", text.toString());
            }
        }
    };

    /**
     * One listener serves both list dialogs, and it tells them apart by comparing the dialog with
     * the two popup fields.
     */
    class OnItemClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            ListAdapter adapter = ((CafeDialog) dialog).getAdapter();
            if (dialog.equals(cafeListPopup)) {
                Cafe item = (Cafe) adapter.getItem(which);
                    // Row 0 clears the typed keyword. When a cafe is already selected, row 0 is
                    // the synthetic "all" entry, whose empty grpid makes onSelectedCafe hide the
                    // input and show the guide.
                    if (which == 0)
                        clearKeyword();
                    onSelectedCafe(item.getEscapedGrpname().toString(), item.getGrpid());
                    // A cafe change always resets the board to the default name with an empty tag
                    // and disables it, until createBoardList enables it again for the new cafe.
                    setBoardSelectButton("", defaultFldName, false);
                    sendData(item);
            } else if (dialog.equals(boardListPopup)) {
                Board item = (Board) adapter.getItem(which);
                onSelectedBoard(item);
                sendData(item);
            }

        }
    }

    public KeywordNotiSettingHeaderView(Context context) {
        super(context);
        init();
    }

    public KeywordNotiSettingHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public KeywordNotiSettingHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Tapping the guide text only matters while no cafe is chosen; it then explains why input is
     * unavailable.
     */
    void onInputClick() {
        if (isNotSelectedAnyCafe()) {
            showAlert(R.string.KeyWordNotiSetting_alert_all_cafe);
            return;
        }
    }

    /**
     * Reads the grpid stored on the cafe button by setCafeSelectButton; the "all" entry stores an
     * empty grpid, so choosing it also counts as not selected.
     */
    public boolean isNotSelectedAnyCafe() {
        return CafeStringUtil.isEmpty(getGrpIdFromButton());
    }

    /**
     * Builds a new list with an "all" entry at index 0 followed by the given cafes; that entry's
     * empty grpid returns the view to the no-cafe state.
     */
    public List<Cafe> getDeafultCafeList(List<Cafe> cafeList) {
        List<Cafe> cafes = new ArrayList<Cafe>();
        Cafe defaultCafe = new Cafe();
        defaultCafe.setGrpname(getResources().getString(R.string.NotiSettingFragment_noti_user_select_all));
        defaultCafe.setGrpid("");
        cafes.add(defaultCafe);
        cafes.addAll(cafeList);

        return cafes;
    }

    void onTextChangeInputKeyword(Editable editable) {
        // The byte limit runs first, so text that gets truncated is not sent for suggestions.
        if (CafeStringUtil.limitEditTextByByteLength(inputKeyword, MAX_COMMENT_BYTE_LENGTH)) return;

        // The tag holds the last text that was processed, so a change event carrying identical
        // text does not trigger a second request.
        if (editable.toString().equals(inputKeyword.getTag())) return;

        requestSuggest(editable);
        inputKeyword.setTag(editable.toString());
    }

    /**
     * The checks run in order: cafe chosen, field non-empty, then non-blank. For example, "  "
     * passes the empty check but fails the trimmed check and shows the invalid-keyword toast.
     */
    void onClickAddKeyword(View view) {
        if (isNotSelectedAnyCafe()) {
            showAlert(R.string.KeyWordNotiSetting_alert_all_cafe);
            return;
        }

        if (CafeStringUtil.isEmpty(inputKeyword.getText())) {
            showToast(R.string.KeyWordNotiSetting_alert_empty_input);
            return;
        }

        if (CafeStringUtil.isEmpty(inputKeyword.getText().toString().trim())) {
            showToast(R.string.KeyWordNotiSettingFragment_invalid_keyword_add_error);
            return;
        }

        // With push or keyword push turned off, a notice dialog appears, but its OK and its cancel
        // both go to AddKeywordClickListener, which still adds the keyword.
        if (SettingManager.isPushSetting() && SettingManager.isPushKeywordFeed()) {
            addKeyword(view);
        } else {
            new CafeDialog.Builder(getContext())
                    .setTitle(R.string.KeyWordNotiSettingFragment_keyword_alert_not_allow_push)
                    .setPositiveButton(R.string.AlertDialog_select_button_ok, addKeywordConfirmListener)
                    .setOnCancelListener(addKeywordConfirmListener)
                    .setCancelable(true)
                    .show();
        }
    }

    /**
     * Before any cafe popup exists, the tap goes to the host through OnClick with a null keyword;
     * addKeyword uses the same callback with a non-null Keyword.
     */
    void onClickCafeSelectButton(View view) {
        if (cafeListPopup == null) {
            listener.OnClick(view, null);
        } else {
            if (cafeListPopup.isShowing() == false)
                showCafeList();
        }
    }

    /**
     * Does nothing until createBoardList has built the popup, and also while the board button is
     * disabled after a cafe change.
     */
    void onClickBoardSelectButton() {
        if (boardListPopup == null)
            return;
        if (boardSelectButton.isEnabled()) {
            if (boardListPopup.isShowing() == false)
                boardListPopup.show();
        }
    }

    /**
     * Runs at the end of afterSetContentView, so the count title starts from the all-keywords
     * template with zero.
     */
    void doAfterViews() {
        setOrientation(LinearLayout.VERTICAL);
        initView();
    }

    private void initView() {
        keywordCntTitle.setText(getTotalCntText(0));
    }

    public void setListener(OnActionViewListener listener) {
        this.listener = listener;
    }

    /**
     * Takes the cafe from the server's board response; a non-empty grpid enables and shows the
     * keyword input.
     */
    public void initCafeSelectButton(Boards boards) {
        CafeInfo cafeInfo = boards.getCafeInfo();
        onSelectedCafe(cafeInfo.getEscapedName().toString(), cafeInfo.getGrpid());
    }

    void initCafeList(List<Cafe> cafeList) {
        this.cafeList = cafeList;
    }

    /**
     * Each call rebuilds the dialog from cafeList, dismissing any earlier one. With no cafe
     * selected the "all" row is left out, because it would only repeat the current state.
     */
    public void showCafeList() {
        if (cafeListPopup != null) {
            cafeListPopup.dismiss();
        }

        BaseArrayAdapter<Cafe, CafeItemView> adapter = BaseArrayAdapter_.getInstance_(getContext());
        adapter.initialize(getContext(), CafeItemView.getBuilder());


        if (isNotSelectedAnyCafe())
            adapter.addAll(cafeList);
        else
            adapter.addAll(getDeafultCafeList(cafeList));

        cafeListPopup = createListDialog(adapter, R.string.KeyWordNotiSettingFragment_select_cafe, 0);
        cafeListPopup.show();
    }

    /**
     * A selectPosition of zero or more must be a valid index: that board is preselected and its
     * fldid goes into the button tag. A negative value leaves the default text but still enables
     * the button.
     */
    public void createBoardList(List<Board> boardList, int selectPosition) {
        boardListPopup = createListDialog(createBoardListAdapter(boardList), R.string.WriteFragment_select_board, selectPosition);

        if (selectPosition >= 0) {
            Board board = boardList.get(selectPosition);
            setBoardSelectButton(board.getFldid(), board.getName(), true);

        } else {
            boardSelectButton.setEnabled(true);
        }
    }

    private BaseArrayAdapter<Board, BoardItemView> createBoardListAdapter(List<Board> boardList) {
        BaseArrayAdapter<Board, BoardItemView> adapter = BaseArrayAdapter_.getInstance_(getContext());
        adapter.initialize(getContext(), BoardItemView.getBuilder());
        adapter.addAll(boardList);

        return adapter;
    }

    @SuppressWarnings("deprecation")
    private CafeDialog createListDialog(ArrayAdapter adapter, int titleResId, int directSelectIndex) {
        CafeDialog dialog = new CafeDialog.Builder(getContext())
                .setTitle(titleResId)
                .setSingleChoiceItems(adapter, directSelectIndex, itemClickListener)
                .setOnCancelListener(new OnCancelClickListener())
                .setCancelable(true).create();

        return dialog;
    }

    private void onSelectedCafe(String postContent, String selectedCafeCode) {

        // setCafeSelectButton enables the input unconditionally, and the next line then overrides
        // that from the grpid, so the order of these calls matters.
        setCafeSelectButton(!selectedCafeCode.isEmpty() ? postContent : defaultGrpName, selectedCafeCode);
        inputKeyword.setEnabled(CafeStringUtil.isNotEmpty(selectedCafeCode));
        inputKeyword.setVisibility(CafeStringUtil.isNotEmpty(selectedCafeCode) ? VISIBLE : View.GONE);
        setEditGuideView(CafeStringUtil.isEmpty(selectedCafeCode), inputKeyword.getText());
    }

    /**
     * The guide mirrors the typed keyword when there is one; otherwise it shows the hint text.
     */
    private void setEditGuideView(boolean isVisible, Editable text) {
        noEditGuide.setVisibility(isVisible ? VISIBLE : View.GONE);
        if (CafeStringUtil.isEmpty(text)) {
            noEditGuide.setText(R.string.KeyWordNotiSettingFragment_edit_keyword_hint);
        } else {
            noEditGuide.setText(text);
        }
    }

    private void sendData(Cafe cafe) {
        // The filter is reported before the checking test, so the cafe filter applies even when
        // the board list is not requested.
        resultDate(CafeStringUtil.createFilter(cafe.getGrpid()));
        // While a cafe is in checking state, a notice toast replaces the board request, so no
        // board list is loaded for it.
        if (cafe.isChecking()) {
            showToast(R.string.MCAFE_NOTICE_URGENCY_TITLE);
        } else {
            requestData(cafe);
        }
    }


    private void setCafeSelectButton(String cafeName, String cafeCode) {
        cafeSelectButton.setText(cafeName);
        cafeSelectButton.setTag(cafeCode);
        inputKeyword.setEnabled(true);
    }

    /**
     * The tag carries the fldid that getFldIdFromButton returns when a keyword is added; an empty
     * tag means no specific board.
     */
    private void setBoardSelectButton(String selectedBoardCode, String postContent, boolean enabled) {
        boardSelectButton.setTag(selectedBoardCode);
        boardSelectButton.setText(postContent);
        boardSelectButton.setEnabled(enabled);
    }

    private void onSelectedBoard(Board board) {
        setBoardSelectButton(board.getFldid(), board.getName(), true);
    }

    private void sendData(Board board) {
        // Combines the currently tagged cafe grpid with the chosen board's fldid into the filter.
        resultDate(CafeStringUtil.createFilter(String.valueOf(getGrpIdFromButton()), board.getFldid()));
    }

    private void requestData(Cafe cafe) {
        listener.OnRequestData("BOARDS", cafe.getGrpcode());
    }

    private void resultDate(ArrayList<String> list) {
        listener.OnReseultData("FILTER", list);
    }

    /**
     * Replaces the current suggestions with the given list. An empty list hides the tag cloud and
     * makes the title INVISIBLE, so the title keeps its space.
     */
    public void setSuggestKeywords(SuggestedKeywords entities) {
        List<String> keywordList = entities.getList();
        int size = keywordList.size();
        suggestLayout.clear();

        tagCloud.setVisibility(size > 0?VISIBLE:GONE);
        suggestTitle.setVisibility(size > 0 ? VISIBLE : INVISIBLE);

        for (int i = 0; i < size; i++) {
            suggestLayout.add(new Tag(0, keywordList.get(i)));
        }

        // Choosing a tag puts its text in the input and moves the cursor to the end. That fires
        // the text watcher, which asks for suggestions on the chosen text.
        suggestLayout.setOnTagSelectListener(new TagCloudLinkView.OnTagSelectListener() {
            @Override
            public void onTagSelected(Tag tag, int position) {
                String tagContent = tag.getText();
                inputKeyword.setText(tagContent);
                inputKeyword.setSelection(tagContent.length());
            }
        });

        // drawTags is deferred to the view's message queue, after the tags just added have been
        // laid out.
        suggestLayout.post(new Runnable() {
            @Override
            public void run() {
                if (suggestLayout != null)
                    suggestLayout.drawTags();
            }
        });


    }


    /**
     * Builds the keyword from both button tags and the trimmed input. Text with emoji is rejected
     * with an alert and stays in the field; otherwise it is reported to the host and the field is
     * cleared.
     */
    private void addKeyword(View view) {
        Keyword keyword = new Keyword();
        keyword.setGrpid(getGrpIdFromButton());
        keyword.setFldid(getFldIdFromButton());
        String key = inputKeyword.getText().toString();
        keyword.setKeyword(CafeStringUtil.isNotEmpty(key) ? key.trim() : null);

        if (CafeStringUtil.hasEmoji(keyword.getKeyword())) {
            showAlert(R.string.KeyWordNotiSetting_alert_not_allow_keyword);
        } else {
            listener.OnClick(view, keyword);
            clearKeyword();
        }
    }

    private String getFldIdFromButton() {
        return (String) boardSelectButton.getTag();
    }

    private String getGrpIdFromButton() {
        return (String) cafeSelectButton.getTag();
    }

    /**
     * For example, with keywordsNum 3 and totalKeywordsNum 10, the title is visible. It uses the
     * total-only template while the cafe button still shows the default "select cafe" text, and
     * otherwise the count-of-max template.
     */
    public void setCount(int keywordsNum, int totalKeywordsNum) {
        if (keywordsNum > 0) {
            keywordCntTitle.setVisibility(View.VISIBLE);
        } else {
            keywordCntTitle.setVisibility(View.GONE);
        }
        if (cafeSelectButton.getText().equals(getResources().getText(R.string.KeyWordNotiSettingFragment_select_cafe))) {
            keywordCntTitle.setText(getTotalCntText(keywordsNum));
        } else {
            keywordCntTitle.setText(getKeywordCntText(keywordsNum, totalKeywordsNum));
        }

    }

    /**
     * Fills the all-keywords title template with the single count.
     */
    private Spanned getTotalCntText(int keywordsNum) {
        return CafeStringUtil.getTemplateMessage(getContext(), R.string.KeyWordNotiSettingFragment_all_keyword_list_title, new String[]{String.valueOf(keywordsNum)});
    }

    /**
     * Fills the per-cafe title template with the count and the maximum, in that order.
     */
    private Spanned getKeywordCntText(int count, int maxCount) {
        return CafeStringUtil.getTemplateMessage(getContext(), R.string.KeyWordNotiSettingFragment_keyword_list_title, new String[]{String.valueOf(count), String.valueOf(maxCount)});
    }

    /**
     * Hides the soft keyboard that the keyword field may still hold before the view goes away.
     */
    public void onDestroy() {
        hideKeyBoard(inputKeyword);
    }

    public void hideKeyBoard(View v) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Shows an existing keyword read-only: the input is hidden and the guide displays its text.
     * clearKeyword reverses this.
     */
    public void setKeyword(String keyword) {
        inputKeyword.setText(keyword);
        inputKeyword.setVisibility(GONE);
        setEditGuideView(true, inputKeyword.getText());
    }

    /**
     * Emptying the text fires the watcher; because the text is empty, the tag check and the
     * timer's empty check keep it from requesting anything.
     */
    public void clearKeyword() {
        inputKeyword.setText("");
        inputKeyword.clearFocus();
        inputKeyword.setVisibility(VISIBLE);
        setEditGuideView(true, inputKeyword.getText());
    }

    void showAlert(int message) {
        AlertListener listener = new AlertListener();
        new CafeDialog.Builder(getContext())
                .setTitle(message)
                .setPositiveButton(R.string.AlertDialog_select_button_ok, listener)
                .setOnCancelListener(listener)
                .setCancelable(true)
                .show();
    }

    private void showToast(int resId) {
        Toast.makeText(getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    private void requestSuggest(Editable editable) {
        // Any pending delayed request is dropped first, so at most one debounced request is
        // waiting at a time.
        countDownTimer.cancel();
        long currTime = System.currentTimeMillis();
        // For example, with keystrokes at 0 ms and 100 ms after a long pause, the first is sent at
        // once. The second falls within 300 ms, so it clears the suggestions and restarts the
        // timer, which sends the text at about 400 ms if no more keys arrive.
        if (currTime - startInputTime > 300) {
            listener.OnRequestData("INPUT", editable.toString());
        } else {
            setSuggestKeywords(new SuggestedKeywords()); // NODATA 표현
            countDownTimer.start();
        }
        startInputTime = currTime;
    }

    /**
     * OK and dismissal both proceed with the add, using addBtn as the view passed to the host.
     */
    private class AddKeywordClickListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            addKeyword(addBtn);
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            dialog.dismiss();
            addKeyword(addBtn);
        }
    }

    /**
     * Reads the default cafe and board titles that onSelectedCafe and the cafe-change reset fall
     * back to.
     */
    private void init() {
        context = getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
        }

        Resources resources = context.getResources();
        defaultFldName = resources.getString(R.string.KeyWordNotiSettingFragment_select_board);
        defaultGrpName = resources.getString(R.string.KeyWordNotiSettingFragment_select_cafe);
    }

    /**
     * Must run after the layout is inflated, or every findViewById returns null. The input starts
     * disabled until a cafe is selected.
     */
    private void afterSetContentView() {
        selectArea = (ViewGroup) findViewById(R.id.view_setting_noti_keyword_layout_select_area);
        keywordCntTitle = (TextView) findViewById(R.id.view_setting_noti_keyword_text_keyword_list_title);
        noEditGuide = (TextView) findViewById(R.id.view_setting_noti_keyword_text_no_edit);
        addBtn = (ImageButton) findViewById(R.id.view_setting_noti_keyword_button_add);
        suggestTitle = (TextView) findViewById(R.id.view_setting_noti_keyword_text_suggest_title);
        cafeSelectButton = (TextView) findViewById(R.id.view_setting_noti_keyword_button_select_cafe);
        suggestLayout = (TagCloudLinkView) findViewById(R.id.view_setting_noti_keyword_layout_suggest);
        boardSelectButton = (TextView) findViewById(R.id.view_setting_noti_keyword_button_select_board);
        inputKeyword = (EditText) findViewById(R.id.view_setting_noti_keyword_edit);
        tagCloud = (LinearLayout) findViewById(R.id.view_setting_not_tag_cloud);
        inputKeyword.setEnabled(false);
        setEventAllItems();
        doAfterViews();
    }

    /**
     * Uses measured sizes, so it returns zero before the first measure pass.
     */
    public int getSelectAreaHeight() {
        return selectArea.getMeasuredHeight() - keywordCntTitle.getMeasuredHeight();
    }

    /**
     * The optional views are null-checked; addBtn and inputKeyword are used directly, so the
     * layout must contain them.
     */
    private void setEventAllItems() {
        View noEditView = findViewById(R.id.view_setting_noti_keyword_text_no_edit);
        if (noEditView != null) {
            noEditView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onInputClick();
                }
            });
        }
        View boardButtonView = findViewById(R.id.view_setting_noti_keyword_button_select_board);
        if (boardButtonView != null) {
            boardButtonView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The keyboard is hidden and focus dropped before the board dialog opens, so
                    // the dialog is not covered.
                    hideKeyBoard(inputKeyword);
                    inputKeyword.clearFocus();
                    onClickBoardSelectButton();
                }
            });
        }
        View boardArrowView = findViewById(R.id.view_setting_noti_keyword_button_select_board_arrow);
        if (boardArrowView != null) {
            boardArrowView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickBoardSelectButton();
                }
            });
        }
        addBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickAddKeyword(v);
            }
        });
        View cafeButtonView = findViewById(R.id.view_setting_noti_keyword_button_select_cafe);
        if (cafeButtonView != null) {
            cafeButtonView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    inputKeyword.clearFocus();
                    onClickCafeSelectButton(v);
                }
            });
        }
        View cafeArrowView = findViewById(R.id.view_setting_noti_keyword_button_select_cafe_arrow);
        if (cafeArrowView != null) {
            cafeArrowView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickCafeSelectButton(v);
                }
            });
        }

        inputKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onTextChangeInputKeyword(s);

            }
        });

        // Focus switches the add button between clickable, point-colored and non-clickable, plain,
        // and restyles the field to match.
        inputKeyword.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    addBtn.setClickable(true);
                    addBtn.setImageResource(R.drawable.ico_36_plus_w);
                    addBtn.setBackgroundResource(R.drawable.selectable_background_point_color);
                    inputKeyword.setBackgroundResource(R.drawable.edit_text_basic_focused);
                } else {
                    addBtn.setClickable(false);
                    addBtn.setImageResource(R.drawable.ico_36_plus_b);
                    addBtn.setBackgroundResource(R.drawable.setting_box_edittext_basic_bg);
                    inputKeyword.setBackgroundResource(R.drawable.setting_box_edittext_basic_bg);
                }
            }
        });
        inputKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Done action runs the same checks as the add button and consumes
                // the event; any other action goes on to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onClickAddKeyword(addBtn);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Guards against inflating the layout twice, both when the view comes from XML and when
     * build() calls onFinishInflate directly.
     */
    private boolean mAlreadyInflated = false;

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated) {
            mAlreadyInflated = true;
            inflate(getContext(), R.layout.view_setting_noti_keyword_header, this);
            afterSetContentView();
        }
        super.onFinishInflate();
    }

    /**
     * Direct construction does not pass through XML inflation, so each factory calls
     * onFinishInflate itself to inflate and bind the children.
     */
    public static KeywordNotiSettingHeaderView build(Context context) {
        KeywordNotiSettingHeaderView instance = new KeywordNotiSettingHeaderView(context);
        instance.onFinishInflate();
        return instance;
    }

    public static KeywordNotiSettingHeaderView build(Context context, AttributeSet attrs) {
        KeywordNotiSettingHeaderView instance = new KeywordNotiSettingHeaderView(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static KeywordNotiSettingHeaderView build(Context context, AttributeSet attrs, int defStyle) {
        KeywordNotiSettingHeaderView instance = new KeywordNotiSettingHeaderView(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }


    /**
     * Used for plain alerts: both OK and cancel only dismiss the dialog.
     */
    private class AlertListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            dialog.dismiss();
        }
    }
}
