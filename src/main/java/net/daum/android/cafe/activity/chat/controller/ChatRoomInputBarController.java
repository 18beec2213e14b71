/*
 * Manages the chat room's text input bar. In cafe chat the bar and its divider line are hidden and
 * no input views are bound; otherwise the constructor binds the EditText and the send button. Each
 * edit caps the input by byte length and toggles the send button's selected state. A send click
 * passes the trimmed text to the ChatRoomManager, and setInputBar, clearInputBar and
 * hideSoftKeyboard let the activity reset or lock the bar. Every public method checks for unbound
 * views first.
 */
package net.daum.android.cafe.activity.chat.controller;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.chat.ChatRoomActivity;
import net.daum.android.cafe.activity.chat.manager.ChatRoomManager;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.keyboard.SoftInputUtils;

public class ChatRoomInputBarController implements TextWatcher, View.OnClickListener {

    /**
     * The cap is counted in bytes, not characters, as passed to limitEditTextByByteLength.
     */
    private static final int CHAT_INPUT_LENGTH_BYTE_LIMIT = 4000;
    private final ChatRoomActivity activity;
    private final ChatRoomManager chatRoomManager;
    private View sendButton;
    private EditText inputText;


    public ChatRoomInputBarController(ChatRoomActivity activity, View rootView) {
        this.activity = activity;
        chatRoomManager = activity.getChatRoomManager();
        View lineView = activity.findViewById(R.id.activity_chat_room_input_layout_line);
        // Returns early and leaves inputText and sendButton null; every later method checks for
        // this before touching them.
        if (chatRoomManager.isCafeChat()) {
            rootView.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            return;
        } else {
            rootView.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
        }
        inputText = (EditText) rootView.findViewById(R.id.activity_chat_room_input_text);
        inputText.addTextChangedListener(this);

        sendButton = rootView.findViewById(R.id.activity_chat_room_input_send_button);
        sendButton.setOnClickListener(this);
        sendButton.setContentDescription(activity.getString(R.string.chat_message_description_send_button));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {

        if (null == inputText || null == sendButton) {
            return;
        }

        // The limit is applied before the emptiness check, so the button state reflects the text
        // after limiting.
        CafeStringUtil.limitEditTextByByteLength(inputText, CHAT_INPUT_LENGTH_BYTE_LIMIT);

        // getInputTextString trims the text, so whitespace-only input counts as empty; for example
        // "  " leaves the button unselected.
        if (getInputTextString().length() > 0) {
            sendButton.setSelected(true);
        } else {
            sendButton.setSelected(false);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.activity_chat_room_input_send_button) {
            TiaraUtil.click(activity, "TOP|MESSAGE", "PERSONAL_MSG_VIEW", "write_area send_btn");
            performSendButtonClick();
        }
    }

    private void performSendButtonClick() {
        String content = getInputTextString();
        // The same trim rule means blank input sends nothing. The field is not cleared here;
        // clearInputBar does that.
        if (CafeStringUtil.isEmpty(content)) {
            return;
        }

        sendMessage(content);
    }

    private String getInputTextString() {
        if (null == inputText) {
            return "";
        }
        return inputText.getText().toString().trim();
    }

    private void sendMessage(String content) {
        chatRoomManager.sendMessage(content);
    }

    public void setInputBar(boolean enabled) {
        if (null == inputText || null == sendButton) {
            return;
        }

        hideSoftKeyboard();
        // setText("") triggers afterTextChanged, which also unselects the send button.
        inputText.setText("");

        inputText.clearFocus();
        inputText.setClickable(enabled);
        inputText.setFocusable(enabled);
        inputText.setFocusableInTouchMode(enabled);

        // Disabling removes the click listener so the button does nothing; enabling puts this
        // controller back as the listener.
        sendButton.setOnClickListener(enabled ? this : null);
    }

    public void clearInputBar() {
        if(null == inputText) {
            return;
        }
        inputText.setText("");
    }

    public void hideSoftKeyboard() {
        if (null != inputText) {
            SoftInputUtils.hide(inputText);
        }
    }
}
