/*
 * Wraps a nickname search field and reports edits to one listener as typed events. Each text
 * change sends SEARCH with the current text. A delete key press on an empty field sends REMOVE
 * with the last entry of nicknameList. Tapping the surrounding layout or calling showKeyBoard
 * focuses the field and forces the keyboard open, and an editor action closes it.
 */
package net.daum.android.cafe.legacychat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import net.daum.android.cafe.R;

public class NicknameSearchView extends LinearLayout implements View.OnClickListener, View.OnKeyListener, TextView.OnEditorActionListener {
    private LayoutInflater inflater;
    private LinearLayout linearLayout;
    private final ArrayList<String> nicknameList = new ArrayList<>();
    private final HashMap<String, Button> buttonMap = new HashMap<>();
    private EditText editText;
    private OnNicknameSearchListener listener;
    /**
     * Kept for the input method service lookups.
     */
    private Context context;

    /**
     * Type values passed as the first argument of onNicknameSearch.
     */
    public static String SEARCH = "search";
    public static String REMOVE = "remove";

    public NicknameSearchView(Context context) {
        super(context);
        init(context);
    }

    public NicknameSearchView(Context context, AttributeSet attr) {
        super(context, attr);
        init(context);
    }

    /**
     * Field initializers run right after super(), before init, so this watcher exists when init
     * registers it.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Fires on every change, including deletions and the field becoming empty.
            if (listener != null) {
                listener.onNicknameSearch(SEARCH, s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    private void init(Context context) {
        this.context = context;

        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.nickname_search_view, this, true);
        linearLayout = (LinearLayout) findViewById(R.id.linear_layout);
        editText = (EditText) findViewById(R.id.edit_text);

        // A tap anywhere on the row goes to onClick, which focuses the field.
        linearLayout.setOnClickListener(this);

        // Asks the ancestors not to intercept this touch; returning false lets the click still
        // reach onClick.
        linearLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                linearLayout.requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        editText.addTextChangedListener(watcher);
        editText.setOnKeyListener(this);
        editText.setOnEditorActionListener(this);
    }

    /**
     * Hides the keyboard for any editor action; returning false leaves the action to default
     * handling.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

        return false;
    }

    public void setOnNicknameSearchListener(OnNicknameSearchListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        editText.requestFocus();

        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is explicitly hidden, as onEditorAction does.
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down of delete on an empty field counts, so backspaces that still erase
        // text are not reported as removals.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && editText.getText().toString().equals("")) {
            int size = nicknameList.size();

            if (size > 0) {
                // The most recently added entry is the one offered for removal; this view removes
                // nothing itself.
                String nickname = nicknameList.get(size - 1);

                if (listener != null) {
                    listener.onNicknameSearch(REMOVE, nickname);
                }
            }
        }

        // Returning false lets the delete key keep its normal effect.
        return false;
    }

    public interface OnNicknameSearchListener {
        void onNicknameSearch(String type, String searchKey);
    }

    /**
     * Uses the same focus and forced-keyboard steps as onClick, for callers outside the view.
     */
    public void showKeyBoard() {
        editText.requestFocus();

        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);

    }
}
