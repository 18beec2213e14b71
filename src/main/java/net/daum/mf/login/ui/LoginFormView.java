/*
 * Builds the login form on top of an inflated layout. onFinishInflate looks up each child view by
 * id, wires the click, editor, focus and text listeners, and opens the shared preferences that
 * hold the auto and simple login check states. onAttachedToWindow then restores those states and
 * fetches the input method manager, so it relies on onFinishInflate having run first. Login
 * requests, browser pages and alerts go to the host through LoginFormListener. The check pair, the
 * input borders, the remove buttons and the picture keypad are handled here, and the check states
 * are written back through saveCheckedState after each change.
 */
package net.daum.mf.login.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatButton;

import net.daum.mf.login.R;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.SharedPreferenceUtil;

public class LoginFormView extends FrameLayout implements View.OnClickListener {
    /**
     * No-op listener used until setLoginFormListener is called, so clicks and editor actions
     * before that still have a target.
     */
    public static LoginFormListener EMPTY_LISTENER = new LoginFormListener() {
        @Override
        public void onRequestLoginForDaumLogin(String loginId, String loginPw) {

        }

        @Override
        public void onRequestBrowserForResult(String url) {

        }

        @Override
        public void onRequestAlert(int resId) {

        }

        @Override
        public void onRequestActivity(Class<? extends Activity> activityClazz, int requestCode) {

        }

        @Override
        public void onRequestBrowser(String url) {

        }
    };

    /**
     * Callbacks the form raises to its host: a login request with the typed id and password, pages
     * to open in a browser with or without a result, an alert by string resource, and an activity
     * to start for a result.
     */
    public interface LoginFormListener {
        void onRequestLoginForDaumLogin(String loginId, String loginPw);

        void onRequestBrowserForResult(String url);

        void onRequestAlert(int resId);

        void onRequestActivity(Class<? extends Activity> activityClazz, int requestCode);

        void onRequestBrowser(String url);
    }

    /**
     * Replaced by setLoginFormListener; each host request, from onClick, the password editor
     * action and the simple login handler, goes through this field.
     */
    public LoginFormListener listener = EMPTY_LISTENER;

    public EditText idInput;

    public View idRemoveButton;

    public EditText passwordInput;

    public View passwordRemoveButton;

    public CheckedTextView autoLoginCheck;

    public CheckedTextView simpleLoginCheck;

    public View findIdButton;

    public TextView descText;

    public AppCompatButton loginButton;

    public View optionCheckBoxes;

    public View findPwButton;

    public ToggleButton keyboardToggle;
    public ToggleButton specialKeyboardToggle;

    /**
     * Opened in onFinishInflate from the file named by PREF_LOGIN; onAttachedToWindow and
     * saveCheckedState read and write the two check keys through it.
     */
    public SharedPreferences prefs;
    public TextView titleView;
    public View titleBar;
    public ImageButton backButton;

    public static final String PREF_KEY_AUTO_LOGIN = "preference.key.auto.login";
    public static final String PREF_KEY_SIMPLE_LOGIN = "preference.key.simple.login";
    public static final String PREF_LOGIN = "net.daum.mf.login";

    /**
     * The only login type mode this class acts on; setLoginTypeMode changes the id field only for
     * this value.
     */
    public static final int LOGIN_TYPE_MODE_ID = 1;

    public InputMethodManager inputMethodManager;
    public int loginTypeMode = LOGIN_TYPE_MODE_ID;

    // 1: standard keypad image, 2: special character keypad image
    public int keyboardMode = 0;
    /**
     * Reset to 0 in onFinishInflate and in hideVirtualKeyboardView.
     */
    public int keypadState = 0;
    /**
     * Default click handler of the simple login check, restorable with
     * setCheckedSimpleLoginClickListener(null); it keeps the rule that checking simple login also
     * checks auto login.
     */
    public View.OnClickListener simpleLoginClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Decided on the state before the toggle: unchecking shows the simple login info
            // panel, checking hides it.
            if (simpleLoginCheck.isChecked()) {
                setSimpleLoginInfo();
            } else {
                removeSimpleLoginInfo();
            }

            simpleLoginCheck.toggle();

            // Example: an unchecked box with auto login off becomes checked and auto login is
            // turned on too; when CommonUtils.shouldDisableModifyAccounts is true the check is
            // undone at once and the host is asked to show the primary user alert.
            if (simpleLoginCheck.isChecked() && CommonUtils.shouldDisableModifyAccounts(getContext())) {
                simpleLoginCheck.setChecked(false);
                listener.onRequestAlert(R.string.mf_mlex_need_to_login_as_primary_user);
            } else if (simpleLoginCheck.isChecked() && !autoLoginCheck.isChecked()) {
                autoLoginCheck.setChecked(true);
            }

            // Persists both boxes, including any auto login change made just above.
            saveCheckedState();
        }
    };

    public LoginFormView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LoginFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginFormView(Context context) {
        super(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LoginFormView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Used by setLoginId and onDetachedFromWindow, which both check it for null before use.
        inputMethodManager = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // Both keys default to true when absent, so a first run shows both boxes checked; a
        // checked simple box keeps the info panel hidden.
        if (this.autoLoginCheck != null && this.simpleLoginCheck != null && prefs != null) {
            autoLoginCheck.setChecked(prefs.getBoolean(PREF_KEY_AUTO_LOGIN, true));

            boolean isSimpleLoginChecked = prefs.getBoolean(PREF_KEY_SIMPLE_LOGIN, true);

            simpleLoginCheck.setChecked(isSimpleLoginChecked);
            if (isSimpleLoginChecked) {
                removeSimpleLoginInfo();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Hides the soft keyboard tied to the window the form is leaving.
        if (loginButton != null && inputMethodManager != null && loginButton != null) {
            inputMethodManager.hideSoftInputFromWindow(this.loginButton.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }

        this.listener = null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Has to run before onAttachedToWindow reads the check states and before any
        // saveCheckedState call.
        prefs = SharedPreferenceUtil.getSharedPref(getContext(), PREF_LOGIN);

        // title
        titleView = (TextView) findViewById(R.id.mf_mlex_custom_title_bar_title);
        titleBar = findViewById(R.id.login_custom_title_bar);
        backButton = (ImageButton) findViewById(R.id.fragment_login_btn_back);

        // id
        idInput = (EditText) findViewById(R.id.mf_mlex_login_id);
        idRemoveButton = findViewById(R.id.mf_mlex_login_id_remove);
        idRemoveButton.setOnClickListener(this);

        passwordInput = (EditText) findViewById(R.id.mf_mlex_login_password);
        passwordRemoveButton = findViewById(R.id.mf_mlex_login_password_remove);

        passwordRemoveButton.setOnClickListener(this);

        // id
        // Next on the ID moves to the password; the remove button and the border follow the
        // field's text and focus.
        idInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT || isEnterKey(event)) {
                passwordInput.requestFocus();
                return true;
            }
            return false;
        });
        idInput.addTextChangedListener(new InputStateWatcher(idInput, idRemoveButton));
        idInput.setOnFocusChangeListener((v, hasFocus) -> updateInputState(idInput, idRemoveButton));

        // pw
        passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Done on the password asks for the login, like the login button.
        passwordInput.setOnEditorActionListener((v, actionId, event) -> {
            // For an IME action the event is null, so actionId decides; a hardware Enter is caught
            // by isEnterKey instead.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO || isEnterKey(event)) {
                listener.onRequestLoginForDaumLogin(idInput.getText().toString(), passwordInput.getText().toString());
                return true;
            }
            return false;
        });
        passwordInput.addTextChangedListener(new InputStateWatcher(passwordInput, passwordRemoveButton));
        passwordInput.setOnFocusChangeListener((v, hasFocus) -> updateInputState(passwordInput, passwordRemoveButton));

        optionCheckBoxes = findViewById(R.id.optionCheckBoxes);

        autoLoginCheck = (CheckedTextView) findViewById(R.id.checked_auto_login);
        // Auto login goes to this class's onClick, while simple login gets its own listener below.
        autoLoginCheck.setOnClickListener(this);

        simpleLoginCheck = (CheckedTextView) findViewById(R.id.checked_simple_login);
        simpleLoginCheck.setOnClickListener(simpleLoginClickListener);

        descText = (TextView) findViewById(R.id.mf_mlex_login_desc);

        loginButton = (AppCompatButton) findViewById(R.id.mf_mlex_login_btn);
        loginButton.setOnClickListener(this);

        findIdButton = findViewById(R.id.mf_mlex_find_id_btn);
        findIdButton.setOnClickListener(this);

        findPwButton = findViewById(R.id.mf_mlex_find_pw_btn);
        findPwButton.setOnClickListener(this);

        keyboardToggle = (ToggleButton) findViewById(R.id.mf_mlex_show_keyboard_button);
        keyboardToggle.setOnClickListener(this);
        specialKeyboardToggle = (ToggleButton) findViewById(R.id.mf_mlex_show_special_keyboard_button);
        specialKeyboardToggle.setOnClickListener(this);
        View customer_btn = findViewById(R.id.mf_mlex_customer_help_text);
        // The help text opens its page through the plain browser callback in onClick.
        customer_btn.setOnClickListener(this);

        // Starts the keypad state at 0, the same value hideVirtualKeyboardView sets.
        keypadState = 0;
        View keypad_btn = findViewById(R.id.mf_mlex_keypad_image);
        // A long press on the keypad picture closes the virtual keypad.
        keypad_btn.setOnLongClickListener(v -> {
            hideVirtualKeyboardView();
            return true;
        });
    }

    public boolean isCheckedAutoLogin() {
        return autoLoginCheck.isChecked();
    }

    public boolean isCheckedSimpleLogin() {
        return simpleLoginCheck.isChecked();
    }

    /**
     * The focus change is posted 300 ms later on the password field's queue; the soft keyboard
     * request is skipped if onAttachedToWindow has not yet set the input method manager.
     */
    public void setLoginId(String id) {
        idInput.setText(id);
        passwordInput.postDelayed(() -> {
            passwordInput.requestFocus();
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(passwordInput, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 300L);
        passwordInput.setCursorVisible(true);
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background; prefs
     * must already be set by onFinishInflate.
     */
    public final void saveCheckedState() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PREF_KEY_AUTO_LOGIN, autoLoginCheck.isChecked());
        editor.putBoolean(PREF_KEY_SIMPLE_LOGIN, simpleLoginCheck.isChecked());
        editor.apply();
    }

    /**
     * Sets the simple box directly and saves it; unlike the click handler it touches neither auto
     * login nor the info panel.
     */
    public void setCheckedSimpleLogin(boolean state) {
        this.simpleLoginCheck.setChecked(state);
        saveCheckedState();
    }

    /**
     * A null listener restores the default simpleLoginClickListener, so a host override can be
     * undone.
     */
    public void setCheckedSimpleLoginClickListener(View.OnClickListener listener) {
        if (listener != null) {
            this.simpleLoginCheck.setOnClickListener(listener);
        } else {
            this.simpleLoginCheck.setOnClickListener(simpleLoginClickListener);

        }
    }

    /**
     * Hides the simple login info panel before changing the visibility of the whole check row.
     */
    public void setOptionCheckBoxesVisibility(int visibility) {
        removeSimpleLoginInfo();
        optionCheckBoxes.setVisibility(visibility);
    }

    /**
     * INVISIBLE keeps the box's space in the layout; the auto login branch of onClick only shows
     * the info panel while this box is VISIBLE.
     */
    public void setCheckedSimpleLoginInvisible() {
        removeSimpleLoginInfo();
        simpleLoginCheck.setVisibility(View.INVISIBLE);
    }

    /**
     * Looks the panel and its arrow up on each call; setSimpleLoginInfo below is the reverse.
     */
    public void removeSimpleLoginInfo() {
        View v = findViewById(R.id.layout_simple_info);
        View arrow = findViewById(R.id.simple_info_arrow);
        v.setVisibility(View.GONE);
        arrow.setVisibility(View.GONE);
    }

    public void setSimpleLoginInfo() {
        View v = findViewById(R.id.layout_simple_info);
        View arrow = findViewById(R.id.simple_info_arrow);
        v.setVisibility(View.VISIBLE);
        arrow.setVisibility(View.VISIBLE);
    }

    /**
     * Enabling shows the remove button at once; updateInputState hides it again on the next focus
     * or text change if the field is unfocused or empty.
     */
    public void setLoginIdEnabled(boolean enabled) {
        this.idInput.setEnabled(enabled);
        this.idRemoveButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setTitleCompoundDrawablesWithIntrinsicBounds(int left, int top, int right, int bottom) {
        this.titleView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /**
     * visibility takes a View constant such as View.VISIBLE or View.GONE.
     */
    public void setLoginReason(String message, int visibility) {
        descText.setText(message);
        descText.setVisibility(visibility);
    }

    public void setLoginButtonText(int resId) {
        loginButton.setText(resId);
    }

    public void setLoginFormListener(LoginFormListener listener) {
        this.listener = listener;
    }

    /**
     * Dispatches on the clicked view's id; only the login, find and help branches call the host
     * listener.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mf_mlex_show_keyboard_button) {
            showVirtualKeyboard(1);
        } else if (id == R.id.mf_mlex_show_special_keyboard_button) {
            showVirtualKeyboard(2);
        } else if (id == R.id.mf_mlex_login_id_remove) {
            // Clearing the text fires InputStateWatcher, which hides the remove button because the
            // length is now 0; the border is then set by the current focus.
            idInput.getText().clear();
            if (idInput.hasFocus()) {
                idInput.setBackgroundResource(R.drawable.view_logininput_border_focused);
            } else {
                idInput.setBackgroundResource(R.drawable.view_logininput_border_normal);
            }
        } else if (id == R.id.mf_mlex_login_password_remove) {
            passwordInput.getText().clear();
            if (passwordInput.hasFocus()) {
                passwordInput.setBackgroundResource(R.drawable.view_logininput_border_focused);
            } else {
                passwordInput.setBackgroundResource(R.drawable.view_logininput_border_normal);
            }
        } else if (id == R.id.checked_auto_login) {
            // Turning auto login off also clears simple login, keeping simple login only on
            // together with auto login, and shows the info panel when the simple box is visible;
            // turning it on leaves simple login as it is.
            autoLoginCheck.toggle();
            if (!autoLoginCheck.isChecked()) {
                simpleLoginCheck.setChecked(false);
                if (simpleLoginCheck.getVisibility() == View.VISIBLE) {
                    setSimpleLoginInfo();
                }
            }
            saveCheckedState();
        } else if (id == R.id.mf_mlex_login_btn) {
            // Sends the raw field text, which may be empty; any check on it is up to the listener.
            this.listener.onRequestLoginForDaumLogin(idInput.getText().toString(), passwordInput.getText().toString());
        } else if (id == R.id.mf_mlex_find_id_btn) {
            // Find id and find password pages open through the for-result callback, unlike the
            // help page below.
            this.listener.onRequestBrowserForResult(Constant.FIND_ID_URL);
        } else if (id == R.id.mf_mlex_find_pw_btn) {
            this.listener.onRequestBrowserForResult(Constant.FIND_PASSWORD_URL);
        } else if (id == R.id.mf_mlex_customer_help_text) {
            this.listener.onRequestBrowser("https://support.example/m/faq/site/297");
        }
    }

    /**
     * Slides the login layout and the keypad picture down from one keyboard height above (fromY
     * -height to 0) over 400 ms and shows both keypad views; the keyboard container's own
     * animation runs 0 to 0, so it appears in place for the same 400 ms.
     */
    public final void showVirtualKeyboardView() {
        View keyboard = findViewById(R.id.mf_mlex_virtual_keyboard);
        View keypadView = findViewById(R.id.mf_mlex_keypad_image);
        View loginLayout = findViewById(R.id.mf_mlex_login_layout);
        int height = getResources().getDimensionPixelSize(R.dimen.virtual_keyboard_height);
        float from = -height;
        float to = 0;

        TranslateAnimation loginLayoutAnimation = new TranslateAnimation(0, 0, from, to);
        loginLayoutAnimation.setDuration(400);
        loginLayout.setAnimation(loginLayoutAnimation);

        TranslateAnimation keypadAnimation = new TranslateAnimation(0, 0, from, to);
        keypadAnimation.setDuration(400);
        keypadView.setAnimation(keypadAnimation);
        keypadView.setVisibility(VISIBLE);

        TranslateAnimation keyboardAnimation = new TranslateAnimation(0, 0, to, to);
        keyboardAnimation.setDuration(400);
        keyboard.setAnimation(keyboardAnimation);
        keyboard.setVisibility(VISIBLE);
    }

    /**
     * Reverse of showVirtualKeyboardView; it also unchecks both toggles and resets keypadState, so
     * the long press on the keypad and a second press of the active toggle end in the same state.
     */
    public final void hideVirtualKeyboardView() {
        View keyboard = findViewById(R.id.mf_mlex_virtual_keyboard);
        View keypadView = findViewById(R.id.mf_mlex_keypad_image);
        View loginLayout = findViewById(R.id.mf_mlex_login_layout);
        int height = getResources().getDimensionPixelSize(R.dimen.virtual_keyboard_height);
        float from = 0;
        float to = height;

        // TranslateAnimation takes fromY before toY, so this runs from +height to 0; with a height
        // of 600 px the layout starts 600 px lower and moves up into place.
        TranslateAnimation loginLayoutAnimation = new TranslateAnimation(0, 0, to, from);
        loginLayoutAnimation.setDuration(400);
        loginLayout.setAnimation(loginLayoutAnimation);

        // The keypad picture moves from 0 to -height, up out of view, while it is set GONE.
        TranslateAnimation keypadAnimation = new TranslateAnimation(0, 0, from, -to);
        keypadAnimation.setDuration(400);
        keypadView.setAnimation(keypadAnimation);
        keypadView.setVisibility(GONE);

        TranslateAnimation keyboardAnimation = new TranslateAnimation(0, 0, from, from);
        keyboardAnimation.setDuration(400);
        keyboard.setAnimation(keyboardAnimation);
        keyboard.setVisibility(GONE);

        specialKeyboardToggle.setChecked(false);
        keyboardToggle.setChecked(false);

        keypadState = 0;
    }

    /**
     * Mode 1 uses the standard keypad picture, mode 2 the special one. Pressing the mode already
     * shown while the keyboard is visible hides it, the other mode swaps only the picture, and any
     * press while hidden sets the picture and slides it in; each branch unchecks the other toggle
     * first.
     */
    public void showVirtualKeyboard(int mode) {
        View keyboard = findViewById(R.id.mf_mlex_virtual_keyboard);
        ImageView keypadView = (ImageView) findViewById(R.id.mf_mlex_keypad_image);

        if (mode == 1) {
            specialKeyboardToggle.setChecked(false);
            if (keyboard.getVisibility() == View.VISIBLE) {
                if (keyboardMode == mode) {
                    hideVirtualKeyboardView();
                } else {
                    keypadView.setImageResource(R.drawable.login_keyboard_01);
                }
            } else {
                keypadView.setImageResource(R.drawable.login_keyboard_01);
                showVirtualKeyboardView();
            }
        } else if (mode == 2) {
            keyboardToggle.setChecked(false);
            if (keyboard.getVisibility() == View.VISIBLE) {
                if (keyboardMode == mode) {
                    hideVirtualKeyboardView();
                } else {
                    keypadView.setImageResource(R.drawable.login_keyboard_02);
                }
            } else {
                keypadView.setImageResource(R.drawable.login_keyboard_02);
                showVirtualKeyboardView();
            }
        }
        // Stored even after a hide; the hidden branch never reads it. Example: 1 while hidden
        // shows standard, 2 then swaps to special, 2 again hides; any other value changes nothing
        // above but is still stored.
        keyboardMode = mode;
    }

    public int getLoginTypeMode() {
        return loginTypeMode;
    }

    /**
     * Stores any value, but only LOGIN_TYPE_MODE_ID changes the id field: its hint, an email-style
     * input type without suggestions, and a visible find id button.
     */
    public void setLoginTypeMode(int loginTypeMode) {
        this.loginTypeMode = loginTypeMode;
        if (loginTypeMode == LOGIN_TYPE_MODE_ID) {
            idInput.setHint(R.string.mlex_authentication_hint_id);
            idInput.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            findIdButton.setVisibility(View.VISIBLE);
        }
    }

    public void setLoginFormTitleBar() {
        titleBar.setVisibility(View.VISIBLE);
    }

    public void removeTitleText() {
        titleView.setText(null);
    }

    public void setBackButtonClickListener(OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

    /**
     * Moves focus to the id input's container and resets the id border; if the layout has no such
     * container, nothing changes.
     */
    public void removeFocuseLoginEditText() {
        View view = findViewById(R.id.layout_login_id_input);
        if (view != null) {
            view.requestFocus();
            idInput.setBackgroundResource(R.drawable.view_logininput_border_normal);
        }
    }

    /**
     * Clears the password, then focuses the id field; the border follows whether requestFocus
     * actually gave it focus.
     */
    public void moveFocuseToLoginEditText() {
        passwordInput.getText().clear();
        passwordInput.clearFocus();
        idInput.requestFocus();
        if (idInput.hasFocus()) {
            idInput.setBackgroundResource(R.drawable.view_logininput_border_focused);
        } else {
            idInput.setBackgroundResource(R.drawable.view_logininput_border_normal);
        }
    }

    /**
     * Mirror of moveFocuseToLoginEditText for the password; the clear runs before the focus, so
     * the focus listener finds an empty field and leaves the remove button hidden.
     */
    public void removePWEditText() {
        passwordInput.getText().clear();
        idInput.clearFocus();
        passwordInput.requestFocus();
        if (passwordInput.hasFocus()) {
            passwordInput.setBackgroundResource(R.drawable.view_logininput_border_focused);
        } else {
            passwordInput.setBackgroundResource(R.drawable.view_logininput_border_normal);
        }
    }

    /**
     * Accepts only the down event of Enter, so the matching up event doesn't send a second focus
     * move or login request; a null event gives false.
     */
    private static boolean isEnterKey(KeyEvent event) {
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN;
    }

    /**
     * The remove button shows while the focused field holds text; the border shows the focus.
     */
    private void updateInputState(EditText input, View removeButton) {
        // Example: focused with "abc" gives a visible remove button and the focused border; after
        // losing focus the button is GONE though the text stays.
        boolean focused = input.hasFocus();
        removeButton.setVisibility(focused && input.length() > 0 ? View.VISIBLE : View.GONE);
        input.setBackgroundResource(focused ? R.drawable.view_logininput_border_focused
                : R.drawable.view_logininput_border_normal);
    }

    /**
     * One instance per field, paired with its remove button; only afterTextChanged acts, so each
     * edit, including a programmatic setText or clear, refreshes the button and border.
     */
    private final class InputStateWatcher implements TextWatcher {
        private final EditText input;
        private final View removeButton;

        InputStateWatcher(EditText input, View removeButton) {
            this.input = input;
            this.removeButton = removeButton;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateInputState(input, removeButton);
        }
    }
}
