/*
 * Shows the password screen for a secret chat room and, once entered, joins that room over the
 * chat socket. A password is either typed into passwordEditTextView or, when opened from a
 * notification, shown read-only in passwordView. Entering takes two steps through
 * tryEnterChatRoom: the first call only connects the socket and registers the receive listener.
 * After setConnetSuccess(true), a call reloads the room info, checks the member's role against the
 * room's join level and sends the join request. The public methods setConnetSuccess,
 * executeCommand, checkChatErrorAnyReason and goChatRoom are not called inside this class; socket
 * progress and errors reach the screen through them.
 */
package net.daum.android.cafe.legacychat.activity.entree;

import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import net.daum.android.cafe.ChatMessageReceiver;
import net.daum.android.cafe.ChatOnReceiveListener;
import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseActivity;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.legacychat.activity.talk.ChatRoomActivity_;
import net.daum.android.cafe.legacychat.activity.talk.ChatRoomActivity_.IntentBuilder_;
import net.daum.android.cafe.legacychat.command.chat.ChatRoomInfoCommand;
import net.daum.android.cafe.legacychat.model.ChatCafeProfile;
import net.daum.android.cafe.legacychat.model.ChatMember;
import net.daum.android.cafe.legacychat.model.ChatMemberList;
import net.daum.android.cafe.legacychat.model.ChatRoomInfo;
import net.daum.android.cafe.legacychat.model.CommandFromReceiveMessage;
import net.daum.android.cafe.legacychat.socket.ChatOnSocketConnector;
import net.daum.android.cafe.legacychat.utils.ChatCommandParser;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

@EActivity(R.layout.activity_chat_secret)
@OptionsMenu(R.menu.cafe_options_menu)
public class EntreeSecretChatRoomActivity extends CafeBaseActivity implements OnEditorActionListener {

	private static final String TAG = EntreeSecretChatRoomActivity.class.getSimpleName();

	@ViewById
	CafeLayout cafeLayout;
	@ViewById
	Button enterBtn;
	@ViewById
	TextView passwordView;
	@ViewById
	TextView roomInfoTextView;
	@ViewById
	EditText passwordEditTextView;

	/**
	 * Starts as the intent extra and is replaced by the fresh copy that loadChatRoomInfo fetches
	 * before joining.
	 */
	@Extra
	ChatRoomInfo chatRoomInfo;
	@Extra
	ChatCafeProfile chatCafeProfile;

	@StringRes
	String noticeWrongPassword;
	@StringRes
	String noticeNotExist;
	@StringRes
	String noticeFull;

	@Bean
	ChatOnSocketConnector chatOnSocketConnector;
	@Bean
	ChatMessageReceiver chatMessageReceiver;
	@Bean
	ChatOnReceiveListener chatOnReceiveListener;

	/**
	 * Set only through setConnetSuccess. It decides whether tryEnterChatRoom opens the socket or
	 * goes on to load room info.
	 */
	private boolean isConnetSuccess;
	/**
	 * Stays null until joinChatRoom creates it, so executeCommand must not deliver members before
	 * a join has been sent.
	 */
	private ChatMemberList chatMemberList;

	/**
	 * When true, the password comes from the room key, and goChatRoom hands the chat room intent
	 * back as this screen's result instead of starting it.
	 */
	@Extra
	boolean isFormNotification = false;

	@AfterViews
	protected void doAfterView() {
		init();
		initNavigation();
	}

	private void initNavigation() {
		cafeLayout.setNavigationBarTitle(chatRoomInfo.getTitle());

		cafeLayout.setOnClickNavigationBarButtonListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (v.getId() == R.id.navigation_button_close) {
					onClickForClose();
				}
			}
		});
	}

	private void init() {

		String cafeName = "";
		if (chatRoomInfo != null && CafeStringUtil.isEmpty(chatRoomInfo.getTitle())) {
			cafeName = chatCafeProfile.getCafeInfo().getName();
		}

		// The notification path needs no typing, so the button is enabled at once. The key is
		// shown without its first character: a key "A1234" displays "1234".
		if (isFormNotification) { // 비밀 패스워드 자동입력에 대한 처리
			if (chatRoomInfo != null) {
				roomInfoTextView.setText(R.string.chat_enter_secert_room_info_from_noti);
				enterBtn.setEnabled(true);
				passwordEditTextView.setVisibility(View.GONE);
				passwordView.setVisibility(View.VISIBLE);
				passwordView.setText(chatRoomInfo.getChKey().substring(1));
			}

		} else {

			// On the typed path the button stays disabled until the TextWatcher below sees at
			// least one character.
			enterBtn.setEnabled(false);
			// Returning true consumes every touch, so the field's default touch handling is
			// skipped and only the keyboard is shown.
			passwordEditTextView.setOnTouchListener(new OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent event) {
					showKeyboard(view);
					return true;
				}
			});

			passwordEditTextView.setOnEditorActionListener(this);
			passwordEditTextView.addTextChangedListener(new TextWatcher() {
				@Override
				public void afterTextChanged(Editable s) {}
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					if (passwordEditTextView.length() > 0) {
						enterBtn.setEnabled(true);
					} else {
						enterBtn.setEnabled(false);
					}
				}

			});
			// Opens the keyboard 500 ms after setup, without waiting for a touch.
			passwordEditTextView.postDelayed(new Runnable() {
				@Override
				public void run() {
					showKeyboard(passwordEditTextView);
				}
			}, 500);
		}
	}

	private void showKeyboard(View view) {
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMethodManager.showSoftInput(view, 0);
	}

	/**
	 * Makes the new intent current and rebuilds the password UI from the fields through init.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		setIntent(intent);
		init();
	}

	@Override
	protected void onDestroy() {
		// Unregisters the listener so the shared receiver stops delivering to this destroyed
		// screen.
		chatMessageReceiver.remove(chatOnReceiveListener);
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Disconnects and posts the isFinish result before the default back handling runs.
		disConnectChatSocket();
		close();
		super.onBackPressed();
	}

	private void disConnectChatSocket() {
		if (chatOnSocketConnector != null) {
			chatOnSocketConnector.disconnect();
		}
		chatMessageReceiver.remove(chatOnReceiveListener);
	}

	/**
	 * Returns RESULT_OK with isFinish set to true, then finishes. Every exit path except
	 * goChatRoom ends here.
	 */
	public void close() {
		Intent resultIntent = new Intent();
		resultIntent.putExtra("isFinish", true);
		setResult(RESULT_OK, resultIntent);

		finish();
	}

	/**
	 * Only RECEIVE_MEMBER messages are handled; any other command is ignored.
	 */
	public void executeCommand(CommandFromReceiveMessage command) {
		if ("RECEIVE_MEMBER".equals(command.getCommand())) {
			initChatMemberList(command);
		}
	}

	/**
	 * Appends one member per message and maps its encrypted user id to its nickname. A repeated id
	 * adds a second list entry but overwrites its map entry.
	 */
	private void initChatMemberList(CommandFromReceiveMessage receiveMessage) {
		ChatMember chatMember = new ChatMember();
		chatMember.setEncUserid(receiveMessage.getFormUserId());
		chatMember.setNickname(receiveMessage.getNickName());
		chatMember.setProfile(receiveMessage.getReceiveData());
		chatMemberList.getList().add(chatMember);
		chatMemberList.getNickNameList().put(chatMember.getEncUserid(), chatMember.getNickname());
	}

	@Click
	protected void onClickForEnter() {

		// Stops only when both fields are empty, so either the typed or the notification password
		// is enough to proceed.
		if (CafeStringUtil.isEmpty(passwordEditTextView.getText().toString())
				&& CafeStringUtil.isEmpty(passwordView.getText().toString())) {
			return;
		}
		tryEnterChatRoom();
	}

	/**
	 * Connected: go on to load room info and join. Not connected: only start the socket, and
	 * nothing is joined on this call.
	 */
	private void tryEnterChatRoom() {
		if (isConnetSuccess) {
			loadChatRoomInfo();
			return;
		}
		initSocket();
	}

	private void initSocket() {
		// The server comes from the room's host and port. The listener is added after connect so
		// replies from this socket reach the receiver.
		chatOnSocketConnector.initServer(chatRoomInfo.getChatDHost(), chatRoomInfo.getChatDPort(), isFormNotification);
		chatOnSocketConnector.connect();
		chatMessageReceiver.add(chatOnReceiveListener);
	}

	/**
	 * Fetches current room info by the cafe's grpcode and the room's chid. On success it replaces
	 * the stored room and joins immediately.
	 */
	public void loadChatRoomInfo() {
		new ChatRoomInfoCommand(this)
				.setCallback(new BasicCallback<ChatRoomInfo>() {
					@Override
					public boolean onSuccess(ChatRoomInfo chatRoomInfo) {
						EntreeSecretChatRoomActivity.this.chatRoomInfo = chatRoomInfo;
						joinChatRoom();
						return false;
					}
				})
				.execute(chatCafeProfile.getCafeInfo().getGrpcode(), chatRoomInfo.getChid());
	}

	private void joinChatRoom() {
		// Each join starts an empty member list, dropping members gathered by an earlier attempt.
		chatMemberList = new ChatMemberList();
		if (isPassJoinLevel(chatRoomInfo)) {
			Member member = chatCafeProfile.getMember();
			// Both candidates are built and the mode picks one. Each is prefixed with "9": a typed
			// "abcd" is sent as "9abcd".
			String notiPw = "9" + passwordView.getText().toString();
			String passwd = "9" + passwordEditTextView.getText().toString();
			
			String pw = isFormNotification ? notiPw : passwd; 
			
			chatOnSocketConnector.joinChatRoom(member.getEncUserid(), chatRoomInfo.getChid(), pw, member
					.getNickname(), member.getRolecode(), "false");
			// Clearing the fields after sending makes the TextWatcher disable the enter button
			// again on the typed path.
			passwordEditTextView.setText("");
			passwordView.setText("");
			return;
		}
		// The member's role is below the room's level, so the notice names the required role and
		// the screen exits.
		String noticeMsg = CafeStringUtil.getTemplateMessage(this, R.string.chat_enter_room_notice_permission,
				new String[] { chatRoomInfo.getJoinRoleName() }).toString();
		exitChatRoom(noticeMsg);
	}

	/**
	 * Confirming and cancelling the dialog both disconnect and close, so this screen cannot stay
	 * open after the message.
	 */
	private void exitChatRoom(String msg) {
		new CafeDialog.Builder(this).setMessage(msg)
				.setPositiveButton(R.string.NavigationBar_string_button_confirm, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						disConnectChatSocket();
						close();
					}
				}).setOnCancelListener(new OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						dialog.dismiss();
						disConnectChatSocket();
						close();
					}
				}).show();
	}

	/**
	 * An empty join level counts as "0", so any numeric role passes. A room level "3" and rolecode
	 * "5" pass; non-numeric values make parseInt throw NumberFormatException.
	 */
	private boolean isPassJoinLevel(ChatRoomInfo chatRoomInfo) {
		String joinLevel = chatRoomInfo.getJoinLevel();
		joinLevel = CafeStringUtil.isEmpty(joinLevel) ? "0" : joinLevel;
		int roomLevel = Integer.parseInt(joinLevel);
		int cafeUserLevel = Integer.parseInt(chatCafeProfile.getMember().getRolecode());
		return cafeUserLevel >= roomLevel;
	}

	@OptionsItem
	protected void onClickForClose() {
		disConnectChatSocket();
		close();
	}

	// -- Listener

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Only the IME Done action or an Enter key event proceeds. Anything else returns false so
		// the editor handles it normally.
		if ((actionId != EditorInfo.IME_ACTION_DONE) && ((event == null) || (event.getKeyCode() != KeyEvent.KEYCODE_ENTER))) {
			return false;
		}
		// Only the typed field is checked here, because this listener is attached only on the
		// typed path.
		if (CafeStringUtil.isEmpty(passwordEditTextView.getText().toString())) {
			return false;
		}
		tryEnterChatRoom();
		return true;
	}

	/**
	 * True for any of the three errors that checkChatErrorAnyReason reacts to: channel full,
	 * channel not found, wrong key.
	 */
	public boolean isErrorAnyReason(String receiveMessage) {
		if (ChatCommandParser.isErrorChannelfull(receiveMessage)) {
			return true;
		}
		if (ChatCommandParser.isErrorChannelNotFound(receiveMessage)) {
			return true;
		}
		if (ChatCommandParser.isErrorChannelKeyNotMatch(receiveMessage)) {
			return true;
		}
		return false;
	}

	/**
	 * A full or missing room ends the screen through exitChatRoom. A wrong password only shows a
	 * toast and keeps the screen so the user can retry. Any other message does nothing.
	 */
	public void checkChatErrorAnyReason(String msg) {

		if (ChatCommandParser.isErrorChannelfull(msg)) {
			exitChatRoom(noticeFull);
			return;
		}

		if (ChatCommandParser.isErrorChannelNotFound(msg)) {
			exitChatRoom(noticeNotExist);
			return;
		}

		if (ChatCommandParser.isErrorChannelKeyNotMatch(msg)) {
			Toast.makeText(this, noticeWrongPassword, Toast.LENGTH_SHORT).show();
			return;
		}
	}

	/**
	 * The flags reuse an existing chat room activity on top of the stack. The member list is
	 * attached only when it has entries.
	 */
	public void goChatRoom() {
		IntentBuilder_ intentBuilder = ChatRoomActivity_.intent(this)
				.flags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP
						| Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
				.chatCafeProfile(chatCafeProfile)
				.chatRoomInfo(chatRoomInfo)
				.isJoinChatRoom(true);
		if (chatMemberList != null && chatMemberList.getTotalSize() > 0) {
			intentBuilder.chatMemberList(chatMemberList);
		}
		
		// When opened from a notification, the ready intent goes back to the caller as the result
		// instead of being launched here.
		if (isFormNotification) {
			setResult(RESULT_OK, intentBuilder.get());
		} else {
			intentBuilder.start();
		}

		// Unlike the close paths, the listener is removed but the socket is not disconnected
		// before finishing.
		chatMessageReceiver.remove(chatOnReceiveListener);
		finish();
	}

	public ChatCafeProfile getChatCafeProfile() {
		return chatCafeProfile;
	}

	/**
	 * Lets the next tryEnterChatRoom call load room info and join instead of reconnecting.
	 */
	public void setConnetSuccess(boolean isConnetSuccess) {
		this.isConnetSuccess = isConnetSuccess;
	}

	// The options menu is never shown on this screen.
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return false;
	}

}
