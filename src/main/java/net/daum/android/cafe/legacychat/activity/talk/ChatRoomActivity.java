/*
 * Runs one cafe chat room screen. It connects a chat socket to the room's host and port and a
 * separate cafe socket, keeps the member list, the owner flag and an adapter-backed message list,
 * and sends plain or whispered messages. Public callbacks such as receiveJoinChatOn and
 * receiveOtherChatOn pass parsed commands to commandFromReceiveMessageHandler, and public methods
 * such as receive, render, kick, notify and channel apply them to the screen. When opened from a
 * notification for a group room, init first reloads the room info and may go through a password
 * screen before it renders and connects. onStop starts a countdown timer, onResume cancels it, and
 * onDestroy cancels timers, disconnects the chat socket and removes the receive listeners.
 */
package net.daum.android.cafe.legacychat.activity.talk;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OnActivityResult;
import org.androidannotations.annotations.ViewById;

import net.daum.android.cafe.CafeOnReceiveListener;
import net.daum.android.cafe.ChatMessageReceiver;
import net.daum.android.cafe.ChatOnReceiveListener;
import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseActivity;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.legacychat.activity.CafeOnUtil;
import net.daum.android.cafe.legacychat.activity.CommandFromReceiveMessageHandler;
import net.daum.android.cafe.legacychat.activity.entree.EntreeSecretChatRoomActivity_;
import net.daum.android.cafe.legacychat.activity.room.ChatRoomInfoTabsActivity_;
import net.daum.android.cafe.legacychat.activity.room.ChatWhisperActivity_;
import net.daum.android.cafe.legacychat.activity.talk.listener.ChatRoomMemberListLoader;
import net.daum.android.cafe.legacychat.adapter.ChatMsgListAdapter;
import net.daum.android.cafe.legacychat.command.chat.ChatRoomInfoCommand;
import net.daum.android.cafe.legacychat.model.ChatCafeProfile;
import net.daum.android.cafe.legacychat.model.ChatMember;
import net.daum.android.cafe.legacychat.model.ChatMemberList;
import net.daum.android.cafe.legacychat.model.ChatMsgInfo;
import net.daum.android.cafe.legacychat.model.ChatRoomInfo;
import net.daum.android.cafe.legacychat.model.ChatSkin;
import net.daum.android.cafe.legacychat.model.CommandFromReceiveMessage;
import net.daum.android.cafe.legacychat.model.ResultCommand;
import net.daum.android.cafe.legacychat.setting.ChatSettingManager;
import net.daum.android.cafe.legacychat.socket.CafeOnSocketConnector;
import net.daum.android.cafe.legacychat.socket.ChatOnSocketConnector;
import net.daum.android.cafe.legacychat.socket.OnSavedCommandListener;
import net.daum.android.cafe.legacychat.utils.ChatCommandParser;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.DeviceStatus;
import net.daum.android.cafe.util.UiCheckHandler;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

@EActivity
public class ChatRoomActivity extends CafeBaseActivity {

    private static final String TAG = "ChatRoomActivity";

    @ViewById(R.id.cafe_layout)
    CafeLayout cafeLayout;
    @ViewById(R.id.chat_room_background)
    View chatRoomBackground;
    @ViewById(R.id.chat_room_msg_list)
    ListView messageListView;
    @ViewById(R.id.chat_room_msg)
    EditText messageEditText;
    @ViewById(R.id.chat_room_whisper_btn)
    ImageButton whisperButton;
    @ViewById(R.id.chat_room_msg_whisper_info)
    TextView whisperTextView;
    @ViewById(R.id.cafe_layout_content)
    LinearLayout softKeyboardWatcher;

    // 외부 공유 객체
    @Bean
    ChatRoomDialogHandler chatRoomDialogHandler;
    @Bean
    ChatRoomInfoChanger chatRoomInfoChanger;
    @Bean
    ChatRoomMemberListLoader chatRoomMemberListLoader;
    @Bean
    public ChatRoomInviteHandler chatRoomInviteHandler;
    @Bean
    CommandFromReceiveMessageHandler commandFromReceiveMessageHandler;
    @Bean
    ChatRoomLayoutHandler chatRoomLayoutHandler;

    /**
     * Posted by receiveFailChatOn one second after a failed join; the earlier removeCallbacks
     * keeps at most one retry pending.
     */
    Runnable retryConnectRunnable;

    /**
     * 3 * 60 * 1000 = 180000 ms, so a closed channel ends the activity three minutes after
     * channel() runs.
     */
    private static final long FORCE_QUIT_DELAY_TIME = 3 * 60 * 1000;

    private static final int REQUEST_CHAT_MEMBER = 9001;

    private static final int REQUEST_CHAT_INFO = 9002;

    private static final int REQUEST_CHAT_INVITE = 9003;

    /**
     * Used for the secret room password screen opened after a notification.
     */
    private static final int REQUEST_CHAT_PASSWORD = 9004;

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the activity.
     */
    private final Handler networkHandler = new Handler();

    /**
     * retryCount starts here and returns here after each successful join; retry() takes one off
     * and canRetry() holds while it is above zero, so three retries follow a fresh join.
     */
    public static final int DEFAULT_RETRY_COUNT = 3;

    public ChatCafeProfile chatCafeProfile;

    public ChatRoomInfo chatRoomInfo;

    /**
     * Stays null until members arrive or retry() replaces it. render, kick, enableWhisperMode,
     * changeProfile, changeMember and isOwnerFirstConnectUser use it without a null check, so they
     * expect it to be set.
     */
    ChatMemberList chatMemberList;
    ChatMemberList inviteChatMemberList;
    /**
     * When true, init reloads the room info for group rooms before it renders anything.
     */
    boolean isFromNotification = false;
    boolean isChatRoomCreator = false;
    boolean isOwner = false;
    /**
     * When true, initRenderChatRoom shows the join notice and loads members if none are known yet;
     * it is cleared once a member list exists.
     */
    boolean isJoinChatRoom = false;
    /**
     * Set after the password screen succeeds. init then skips connecting, and onResume skips one
     * checkConnect before it clears the flag.
     */
    private boolean isJoinPrivateRoomByNoti;
    /**
     * Started in onStop when this is the top activity; cancelled in onResume and onDestroy.
     */
    CountDownTimer countDownTimer = new ChatRoomSocketConnectTimeoutCountDownTimer(this);
    /**
     * Set by timeout(); it stops the next onResume from calling checkConnect and is then cleared.
     */
    private boolean isSocketConnectTimeOut;

    ChatOnSocketConnector chatOnSocketConnector;
    /**
     * Passed to initServer. It is set when the screen opens from a notification or receives a
     * notification intent, and cleared after the connect in init.
     */
    private boolean isReset;
    public CafeOnSocketConnector cafeOnSocketConnector;

    /**
     * True while an owner change sent to the chat socket waits for its reply. Success, failure, a
     * failed chat connection and joinChatRoom all clear it.
     */
    private boolean isReadyChangeRoomOwnerResponse;

    private int retryCount = DEFAULT_RETRY_COUNT;

    public ChatMessageReceiver chatMessageReceiver;
    public CafeOnReceiveListener cafeOnReceiveListener;
    ChatOnReceiveListener chatOnReceiveListener;

    UiCheckHandler uiCheckHandler;

    /**
     * Target of the pending owner change. onChangeRoomOwnerSuccess reads it and resets it to "".
     */
    private String changeOwnerEncid;
    String waitOneToOneMessage;

    String startWhisperMessage;

    String joinMessage;

    String whisperNotAllowMessage;

    String notifyMessage;

    String closeChatMessage;

    String kickMessage;

    String setOwnerMessage;

    /**
     * Backing list for the adapter; messages added before the adapter exists stay here and appear
     * once init builds the adapter.
     */
    private List<ChatMsgInfo> chatMsgInfos = new ArrayList<ChatMsgInfo>();
    private ChatMsgListAdapter adapter;
    /**
     * Non-null means whisper mode: send() addresses this member instead of the whole room.
     */
    private ChatMember whisperChatMember;

    /**
     * Created lazily on the first channel close; onDestroy cancels it if it exists.
     */
    private Timer forceQuitTimer;
    /**
     * True between onUserLeaveHint and the next onResume; channel() shows a toast only in that
     * state.
     */
    private boolean inBackground;

    /**
     * Holds one unsent message while the chat socket reports a failed connection; a newer failed
     * send replaces the older one.
     */
    private SavedMessage savedMessage;

    /**
     * Hooks the input, layout and scroll listeners before init, so they are in place when init
     * builds the list and requests focus.
     */
    protected void doAfterView() {
        messageEditText.setOnEditorActionListener(onEditorActionListener);
        softKeyboardWatcher.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        messageListView.setOnScrollListener(onScrollListener);
        messageListView.setVerticalFadingEdgeEnabled(false);

        init();
        initNavigation();
    }

    @Click(R.id.chat_room_send_msg_btn)
    protected void onClickForSendButton() {
        send(messageEditText.getText().toString());
    }

    /**
     * Empty input is ignored. Newlines are removed before the 450 limit is passed to cutString, so
     * "hi\nall" is sent as "hiall". A selected whisper member takes priority over the room.
     */
    public void send(String msg) {
        if (CafeStringUtil.isEmpty(msg)) {
            return;
        }
        String message = CafeStringUtil.cutString(msg.replace("\n", ""), 450);
        if (whisperChatMember != null) {
            sendTo(message, whisperChatMember.getEncUserid(), true);
        } else {
            sendTo(message, chatCafeProfile.getEncUserid(), false);
        }
    }

    /**
     * The socket call runs before the network check, so the send is attempted even without a
     * network. The input box is cleared on every path, including the error and the stashed cases.
     */
    private void sendTo(String message, String encUserid, boolean isWhisper) {
        if (isWhisper) {
            whisper(encUserid, message);
        } else {
            chatOnSocketConnector.send(message);
        }
        // A result of 0 shows the network alert and skips both stashing and the local echo.
        if (DeviceStatus.checkNetworkConnect(this) == 0) {
            showNetworkErrorAlert(R.string.alert_init_failed_network_conection);
        } else {
            if (chatOnSocketConnector.isConnectFailed()) {
                // Stashed so that receiveJoinChatOn can resend it through sendTo after the next
                // successful join.
                savedMessage = new SavedMessage(message, encUserid, isWhisper);
            } else if (!isWhisper || isWhisperAllowed(encUserid)) {
                ChatMsgInfo chatMsgInfo = new ChatMsgInfo();
                chatMsgInfo.setMsg(message);
                chatMsgInfo.setNickname(getNickName(encUserid));
                chatMsgInfo.setMine(true);
                chatMsgInfo.setWhisper(isWhisper);
                chatMsgInfo.setTime(new Date());
                updateChatMessageList(chatMsgInfo);
            }

        }
        messageEditText.setText("");
    }

    /**
     * Goes through runOnUiThread so socket and timer callbacks can call it; a finishing activity
     * shows no dialog.
     */
    public void showNetworkErrorAlert(final int resId) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                chatRoomDialogHandler.showNetworkError(resId);
            }
        });
    }

    /**
     * Returns "" for an empty id, a missing list or an unknown member, so callers never get null.
     */
    private String getNickName(String encUserid) {
        if (CafeStringUtil.isEmpty(encUserid)) {
            return "";
        }

        if (chatMemberList != null && chatMemberList.hasNickname(encUserid)) {
            return chatMemberList.getNickname(encUserid);
        }

        return "";
    }

    /**
     * The adapter is null until init builds it; the message is still kept, and the list scrolls to
     * the bottom only if it was already there.
     */
    private void updateChatMessageList(ChatMsgInfo chatMsgInfo) {
        chatMsgInfos.add(chatMsgInfo);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        chatRoomLayoutHandler.scrollListViewToBottomIfListIsBottom();
    }

    private boolean isWhisperAllowed(String encUserid) {
        return chatMemberList != null && chatMemberList.hasMember(encUserid)
            && chatMemberList.getMember(encUserid).isAllowWhisper();
    }

    /**
     * Uses the same test as isWhisperAllowed. When the target does not allow whispers, a notice
     * with the target's nickname is shown; nothing is shown if the nickname is unknown.
     */
    private void whisper(String encUserid, String message) {
        if (chatMemberList != null && chatMemberList.hasMember(encUserid)
            && chatMemberList.getMember(encUserid).isAllowWhisper()) {
            chatOnSocketConnector.whisper(encUserid, message);
        } else {
            if (chatMemberList != null && chatMemberList.hasNickname(encUserid)) {
                renderMessage(chatMemberList.getNickname(encUserid), whisperNotAllowMessage);
            }
        }
    }

    /**
     * Every notice uses the INFO_MESSAGE type, with nickname as the subject of the text.
     */
    private void renderMessage(String nickname, String message) {
        updateChatMessageList(ChatMsgInfo.create("INFO_MESSAGE", nickname, message));
    }

    /**
     * Routes the navigation bar's info and close buttons to the same handlers as the title click
     * and the back key.
     */
    private void initNavigation() {
        cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.navigation_button_info:
                        onClickForTitle();
                        break;
                    case R.id.navigation_button_close:
                        chatRoomDialogHandler.exit();
                        break;
                }

            }
        });
    }

    /**
     * Opens the info tabs only for group rooms whose member list has loaded. It passes the current
     * connect-failed state, and the result returns to onActivityResultForChatInfo.
     */
    @Click(R.id.navigation_button_info)
    protected void onClickForTitle() {
        if (chatRoomInfo != null && !chatRoomInfo.isOne2One() && chatMemberList != null) {
            ChatRoomInfoTabsActivity_
                .intent(this)
                .chatCafeProfile(chatCafeProfile)
                .chatRoomInfo(chatRoomInfo)
                .isOwner(isOwner)
                .chatMemberList(chatMemberList)
                .isConnectFailed(chatOnSocketConnector.isConnectFailed())
                .startForResult(REQUEST_CHAT_INFO);

        }
    }

    /**
     * Group rooms opened from a notification return early here; loadChatRoomInfo later calls init
     * again with isFromNotification cleared. Every other case builds the adapter, renders the room
     * and, unless this follows the password screen, connects both sockets and sends invites once
     * the cafe socket is connected.
     */
    private void init() {
        if (isFromNotification) {
            // Makes the first initServer call after a notification reset the connection.
            isReset = true;
        }
        closeOptionsMenu();
        initWhisperMember();
        chatRoomInfo.setDefaultChKeyIfPrivateAndChKeyIsNull();
        if (isFromNotification && !chatRoomInfo.isOne2One()) {
            sendInitByNotification();
            requestFocus();
            return;
        } else {
            isFromNotification = false;
        }

        adapter = new ChatMsgListAdapter(this, chatMsgInfos,
            ChatSkin.getSkinById(chatRoomInfo.getSkin()));
        messageListView.setAdapter(adapter);
        initRenderChatRoom();
        chatOnSocketConnector.setOnSavedCommandListener(onSavedCommandListener);
        chatMessageReceiver.add(chatOnReceiveListener);
        if (!isJoinPrivateRoomByNoti) {
            // Connects the chat socket to the room's host and port, then registers the cafe
            // listener and runs the invite only after checkConnectAndRun confirms the cafe
            // connection.
            chatOnSocketConnector.initServer(chatRoomInfo.getChatDHost(), chatRoomInfo.getChatDPort(),
                isReset);
            chatOnSocketConnector.connect();
            chatMessageReceiver.add(cafeOnReceiveListener);
            cafeOnSocketConnector.checkConnectAndRun(chatCafeProfile, new Runnable() {
                @Override
                public void run() {
                    chatRoomInviteHandler.invite();
                }
            });
            isReset = false;

        }

        requestFocus();
    }

    /**
     * Delayed 50 ms on the watcher view, so focus and the soft keyboard are requested after the
     * layout pass.
     */
    private void requestFocus() {
        softKeyboardWatcher.postDelayed(new Runnable() {
            public void run() {
                messageEditText.requestFocus();
                showKeyBoard(messageEditText);
            }
        }, 50);
    }

    public void showKeyBoard(View view) {
        view.requestFocus();
        InputMethodManager service = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        service.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * An empty title falls back to the cafe name. One-to-one rooms hide the info and whisper
     * buttons, and group rooms show them.
     */
    private void initRenderChatRoom() {
        if (chatRoomInfo == null) {
            return;
        }
        String title = chatRoomInfo.getTitle();
        if (CafeStringUtil.isEmpty(title)) {
            title = chatCafeProfile.getCafeInfo().getName();
        }
        cafeLayout.setNavigationBarTitle(title);
        if (!CafeStringUtil.isEmpty(chatRoomInfo.getSkin())) {
            ChatSkin chatSkin = ChatSkin.getSkinById(chatRoomInfo.getSkin());
            if (chatSkin != null) {
                chatRoomBackground.setBackgroundResource(chatSkin.getResWallpaper());
            }
        }

        if (chatRoomInfo.isOne2One()) {
            cafeLayout.getNavigationBar().findViewById(R.id.navigation_button_info)
                .setVisibility(View.GONE);
            whisperButton.setVisibility(View.GONE);
        } else {
            cafeLayout.getNavigationBar().findViewById(R.id.navigation_button_info)
                .setVisibility(View.VISIBLE);
            whisperButton.setVisibility(View.VISIBLE);
        }

        // The waiting notice names the first invitee, so a non-null invite list must hold at least
        // one member.
        if (chatRoomInfo.isOne2One() && inviteChatMemberList != null) {
            renderMessage(inviteChatMemberList.getList().get(0).getNickname(), waitOneToOneMessage);
        }

        // If no member list exists yet, the loader is started with a null command; otherwise the
        // join flag is cleared here.
        if (isJoinChatRoom) {
            renderMessage(chatCafeProfile.getNickname(), joinMessage);
            if (chatMemberList == null) {
                chatRoomMemberListLoader.load(null);
            } else {
                isJoinChatRoom = false;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (whisperChatMember == null) {
            whisperButton.setSelected(false);

        }

        inBackground = false;
        // Marks the app as in the foreground if this is the top activity, then cancels the
        // background countdown started in onStop.
        uiCheckHandler.setAppRunningForgroundIfTopActivity(this);
        countDownTimer.cancel();
        // The cafe connection is checked only when none of the one-shot flags is set; all of them
        // are then cleared so that the next resume checks again.
        if (chatCafeProfile != null && !isSocketConnectTimeOut && !isJoinPrivateRoomByNoti && !isFromNotification) {
            cafeOnSocketConnector.checkConnect(chatCafeProfile);
        }
        isJoinPrivateRoomByNoti = false;
        isSocketConnectTimeOut = false;
    }

    /**
     * Only notification intents matter. Without room info the intent is just stored. For a
     * different room id, for example "b" while "a" is open, the intent is stored and the room
     * exits through exitByNotification; the same room only sets isReset.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        closeOptionsMenu();
        if (!intent.getBooleanExtra("chatNotification", false)) {
            return;
        }
        isReset = true;
        if (!intent.hasExtra("chatRoomInfo")) {
            setIntent(intent);
            return;
        }
        ChatRoomInfo chatRoomInfoFromNotification = (ChatRoomInfo) intent
            .getSerializableExtra("chatRoomInfo");
        if (chatRoomInfo == null || !chatRoomInfoFromNotification.getChid().equals(chatRoomInfo.getChid())) {
            setIntent(intent);
            chatRoomDialogHandler.exitByNotification();
        }
    }

    @Override
    protected void onPause() {
        uiCheckHandler.setAppRunningForgroundIfTopActivity(this);
        super.onPause();
    }

    @Override
    protected void onUserLeaveHint() {
        inBackground = true;
        super.onUserLeaveHint();
    }

    /**
     * The countdown starts only when this activity is on top, so opening one of this screen's own
     * child activities does not start it.
     */
    @Override
    protected void onStop() {
        if (uiCheckHandler.isTopActivity(this)) {
            countDownTimer.start();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        countDownTimer.cancel();
        chatOnSocketConnector.disconnect();
        if (forceQuitTimer != null) {
            forceQuitTimer.cancel();
        }
        chatMessageReceiver.remove(chatOnReceiveListener);
        chatMessageReceiver.remove(cafeOnReceiveListener);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        chatRoomDialogHandler.exit();
    }

    /**
     * An owner in a room with more than one member removes itself from the local list and hands
     * ownership to the first remaining member before it exits. With members A (owner), B and C,
     * ownership goes to B.
     */
    public void exitChatOn() {
        if (isOwner && chatMemberList != null && chatMemberList.getList().size() > 1) {
            chatMemberList.removeChatMember(chatCafeProfile.getEncUserid());
            setOwnerFirstConnectUser();
        }
        chatOnSocketConnector.exit(chatCafeProfile.getEncUserid());
    }

    /**
     * Skipped for one-to-one rooms and empty lists; otherwise it records the target and marks a
     * reply as pending.
     */
    public void setOwnerFirstConnectUser() {
        if (chatMemberList != null && chatMemberList.getList().size() > 0 && !chatRoomInfo.isOne2One()) {
            changeOwnerEncid = chatMemberList.getFirstChatMember().getEncUserid();
            chatOnSocketConnector.changeRoomOwner(changeOwnerEncid, chatRoomInfo.getOwnerKey());
            isReadyChangeRoomOwnerResponse = true;
        }
    }

    public void joinCafeOn() {
        cafeOnSocketConnector.join(chatCafeProfile);
    }

    /**
     * Checks full room, missing room and wrong password in that order; the first match exits with
     * its notice and returns true.
     */
    public boolean isChatErrorAnyReason(String message) {
        if (ChatCommandParser.isErrorChannelfull(message)) {
            chatRoomDialogHandler
                .exit(getApplicationContext().getResources().getString(R.string.chat_enter_room_notice_full));
            return true;
        }

        if (ChatCommandParser.isErrorChannelNotFound(message)) {
            chatRoomDialogHandler
                .exit(getApplicationContext().getResources().getString(R.string.chat_enter_room_notice_not_exist));
            return true;
        }

        if (ChatCommandParser.isErrorChannelKeyNotMatch(message)) {
            chatRoomDialogHandler
                .exit(getApplicationContext().getResources().getString(R.string.chat_enter_room_notice_wrong_password));
            return true;
        }

        return false;
    }

    /**
     * Sends the owner flag as the string "true" or "false", together with the member's id,
     * nickname and role code.
     */
    public void joinChatRoom() {
        isReadyChangeRoomOwnerResponse = false;
        Member member = chatCafeProfile.getMember();
        chatOnSocketConnector.joinChatRoom(member.getEncUserid(), chatRoomInfo.getChid(),
            chatRoomInfo.getChKey(), member.getNickname(),
            member.getRolecode(), isOwner ? "true" : "false");
    }

    /**
     * Expects changeOwnerEncid to have been set by changeRoomOwner or setOwnerFirstConnectUser. A
     * member who did not create the room and receives ownership gets a status change and a notice;
     * isOwner is then recomputed from the target.
     */
    public void onChangeRoomOwnerSuccess() {
        isReadyChangeRoomOwnerResponse = false;

        if (!isChatRoomCreator && changeOwnerEncid.equals(chatCafeProfile.getEncUserid())) {
            chatOnSocketConnector.changeStatus(chatCafeProfile.getMember().getRolecode(), "T", false, true, true);
            renderMessage(getNickName(changeOwnerEncid), setOwnerMessage);
        }

        if (chatMemberList != null) {
            chatMemberList.setOwner(changeOwnerEncid);
        }

        isChatRoomCreator = false;
        isOwner = chatCafeProfile.isMyEncUserid(changeOwnerEncid);
        changeOwnerEncid = "";
    }

    public void onChangeRoomOwnerFailed() {
        isReadyChangeRoomOwnerResponse = false;
    }

    /**
     * A room recorded as kicked shows the kick dialog and loads nothing.
     */
    public void sendInitByNotification() {
        if (ChatSettingManager.isKickedChatRoom(chatRoomInfo.getChid())) {
            chatRoomDialogHandler.kickChatRoom();
        } else {
            if (chatCafeProfile != null) {
                loadChatRoomInfo();
            }
        }
    }

    /**
     * The request uses the old room id, since the execute arguments are read before the callback
     * runs. A null result or an empty host exits with the missing-room notice. A passed join level
     * goes on to the permission check; otherwise the exit notice names the required role.
     */
    private void loadChatRoomInfo() {
        new ChatRoomInfoCommand(this)
            .setCallback(new BasicCallback<ChatRoomInfo>() {
                @Override
                public boolean onSuccess(ChatRoomInfo chatRoomInfo) {
                    if (chatRoomInfo == null || (CafeStringUtil.isEmpty(chatRoomInfo.getChatDHost()))) {
                        chatRoomDialogHandler.exit(getApplicationContext()
                            .getResources().getString(R.string.chat_enter_room_notice_not_exist));
                        return true;
                    }

                    ChatRoomActivity.this.chatRoomInfo = chatRoomInfo;
                    if (chatRoomInfo.isPassJoinLevel(chatCafeProfile)) {
                        checkChatRoomPermission(chatRoomInfo);
                    } else {
                        chatRoomDialogHandler
                            .exit(CafeStringUtil.getTemplateMessage(getApplicationContext(),
                                R.string.chat_enter_room_notice_permission, new String[]{chatRoomInfo.getJoinRoleName()})
                                .toString());
                    }
                    return true;
                }
            }).execute(chatCafeProfile.getCafeInfo().getGrpcode(), chatRoomInfo.getChid());
    }

    /**
     * A private room whose key is not the default opens the password screen; any other room is
     * stored and init runs again, now on the connecting path because isFromNotification is false.
     */
    private void checkChatRoomPermission(ChatRoomInfo chatRoomInfo) {
        if (chatRoomInfo.isMaxUser()) {
            chatRoomDialogHandler
                .exit(getApplicationContext().getResources().getString(R.string.chat_enter_room_notice_full));
        }

        isFromNotification = false;

        if (chatRoomInfo.isPrivateAndNotDefaultChKey()) {
            startEntreeSecretChatRoom();
        } else {
            this.chatRoomInfo = chatRoomInfo;
            init();
        }
    }

    /**
     * The password screen reports back through onActivityResultForChatPassword.
     */
    private void startEntreeSecretChatRoom() {
        EntreeSecretChatRoomActivity_.intent(this)
            .flags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
            .chatCafeProfile(chatCafeProfile)
            .isFormNotification(true)
            .chatRoomInfo(chatRoomInfo)
            .startForResult(REQUEST_CHAT_PASSWORD);
    }

    /**
     * A message from a known member is shown at once; an unknown sender triggers a member list
     * load with the command.
     */
    public void render(CommandFromReceiveMessage ccm) {
        if (chatMemberList.hasMember(ccm.getFormUserId())) {
            updateChatMessageList(ChatMsgInfo
                .create(ccm.getType(), getNickName(ccm.getFormUserId()), ccm.getReceiveData()));
        } else {
            chatRoomMemberListLoader.load(ccm);
        }
    }

    /**
     * Claims ownership for the current user, using the room's owner key.
     */
    public void changeRoomOwner() {
        isReadyChangeRoomOwnerResponse = true;
        changeOwnerEncid = chatCafeProfile.getEncUserid();
        chatOnSocketConnector.changeRoomOwner(chatCafeProfile.getEncUserid(), chatRoomInfo.getOwnerKey());
    }

    /**
     * An isFinish result closes the room. Otherwise the room is initialised without reconnecting,
     * and the result intent becomes the activity's intent.
     */
    @OnActivityResult(REQUEST_CHAT_PASSWORD)
    protected void onActivityResultForChatPassword(int resultCode, final Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }

        if (data.getBooleanExtra("isFinish", false)) {
            finish();
        } else {
            isJoinPrivateRoomByNoti = true;
            chatMessageReceiver.add(chatOnReceiveListener);
            setIntent(data);
            init();
        }

    }

    /**
     * Only one extra is acted on, in this order: changed room info, a whisper member, a connection
     * failure, then finish.
     */
    @OnActivityResult(value = REQUEST_CHAT_INFO)
    protected void onActivityResultForChatInfo(int resultCode, final Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }

        if (data.hasExtra("chatRoomInfo")) {
            chatRoomInfoChanger.change((ChatRoomInfo) data
                .getSerializableExtra("chatRoomInfo"));
        } else if (data.hasExtra("chatMember")) {
            whisperChatMember = (ChatMember) data.getSerializableExtra("chatMember");
            if (whisperChatMember != null) {
                enableWhisperMode();
            }
        } else if (data.getBooleanExtra("isConnectFailed", false)) {
            timeout();
        } else if (data.getBooleanExtra("isFinish", false)) {
            finish();
        }
    }

    /**
     * Sets the timeout flag before it disconnects, so the next onResume skips checkConnect.
     */
    public void timeout() {
        isSocketConnectTimeOut = true;
        disconnect();
        showNetworkErrorAlert(R.string.chat_room_time_out);
    }

    /**
     * Closes both sockets and removes both listeners; the cafe socket is told which user leaves.
     */
    public void disconnect() {
        chatOnSocketConnector.disconnect();
        chatMessageReceiver.remove(chatOnReceiveListener);
        cafeOnSocketConnector.disconnect(chatCafeProfile.getEncUserid());
        chatMessageReceiver.remove(cafeOnReceiveListener);
    }

    /**
     * A member no longer in the room cancels whisper mode. Html.fromHtml turns the nickname markup
     * into plain text before startWhisperMessage is appended, and the label is shown only while
     * the keyboard is up.
     */
    private void enableWhisperMode() {
        if (!chatMemberList.hasMember(whisperChatMember.getEncUserid())) {
            whisperChatMember = null;
            return;
        }

        whisperButton.setSelected(true);
        String defaultNickname = whisperChatMember.getDefaultNickName();
        whisperTextView.setText(Html.fromHtml(defaultNickname) + startWhisperMessage);
        if (chatRoomLayoutHandler.isKeyboardShow()) {
            whisperTextView.setVisibility(View.VISIBLE);
        } else {
            whisperTextView.setVisibility(View.GONE);
        }
    }

    @OnActivityResult(REQUEST_CHAT_MEMBER)
    protected void onActivityResultForChatMember(int resultCode, final Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data.hasExtra("chatMember")) {
            whisperChatMember = (ChatMember) data.getSerializableExtra("chatMember");
            if (whisperChatMember != null) {
                whisperButton.setSelected(true);
                enableWhisperMode();
            }
        } else if (data.getBooleanExtra("isConnectFailed", false)) {
            timeout();
        }
    }

    /**
     * Acts as a toggle: with a member selected it clears whisper mode, and otherwise it opens the
     * member picker for a result.
     */
    @Click({R.id.chat_room_whisper_btn})
    protected void onClickForWhisperButton() {
        if (whisperButton.isSelected() && whisperChatMember != null) {
            initWhisperMember();
        }
        else {
            ChatWhisperActivity_
                .intent(this)
                .chatCafeProfile(chatCafeProfile)
                .chatRoomInfo(chatRoomInfo)
                .chatMemberList(chatMemberList)
                .startForResult(REQUEST_CHAT_MEMBER);
        }
    }

    private void initWhisperMember() {
        whisperButton.setSelected(false);
        whisperTextView.setVisibility(View.GONE);
        whisperChatMember = null;
    }

    public void setScrollBottomOfList(boolean scrollBottomOfList) {
        chatRoomLayoutHandler.setScrollBottomOfList(scrollBottomOfList);
    }

    public boolean isReadyChangeRoomOwnerResponse() {
        return isReadyChangeRoomOwnerResponse;
    }

    public void loadChatCafe(String chid) {
        CafeOnUtil.loadChatCafeInfo(this,
            chatCafeProfile.getCafeInfo().getGrpcode(),
            chatCafeProfile.getCafeInfo().getName(), chid);
    }

    /**
     * Marks the chat socket as failed, so sends are stashed until receiveJoinChatOn clears the
     * flag.
     */
    public void receiveFailChatOn() {
        isReadyChangeRoomOwnerResponse = false;
        networkHandler.removeCallbacks(retryConnectRunnable);
        networkHandler.postDelayed(retryConnectRunnable, 1 * 1000);
        chatOnSocketConnector.setConnectFailed(true);
    }

    /**
     * On a successful join the failed flag and the retry budget are reset, then the join is
     * announced and any stashed message is sent.
     */
    public void receiveJoinChatOn(String receiveData) {
        commandFromReceiveMessageHandler.receive(ChatCommandParser.getUserInfo(receiveData));
        chatOnSocketConnector.setConnectFailed(false);
        retryCount = ChatRoomActivity.DEFAULT_RETRY_COUNT;
        setJoinRoom();
        sendSavedCommand();
    }

    private void sendSavedCommand() {
        if (savedMessage != null) {
            send(savedMessage);
            savedMessage = null;
        }
    }

    /**
     * An owner re-claims ownership after each join, which covers reconnects after retry.
     */
    private void setJoinRoom() {
        if (chatMemberList != null && isOwner) {
            changeRoomOwner();
        }
        renderMessage(chatCafeProfile.getNickname(), joinMessage);
    }

    public void receiveOtherChatOn(String receiveData) {
        commandFromReceiveMessageHandler.receive(ChatCommandParser
            .getCommandFromReceiveMessage(receiveData));
    }

    /**
     * Drops ownership and replaces the member list with an empty one before reconnecting, so
     * member state is rebuilt from the server.
     */
    public void retry() {
        retryCount--;
        isOwner = false;
        chatMemberList = new ChatMemberList();
        resetSocket();
    }


    /**
     * The chat socket reconnects from the room info. The cafe socket is marked disconnected and
     * reconnects only when a profile exists.
     */
    public void resetSocket() {
        chatOnSocketConnector.initAndConnect(chatRoomInfo);
        cafeOnSocketConnector.setConnected(false);
        chatMessageReceiver.add(cafeOnReceiveListener);
        if (chatCafeProfile == null) {
            return;
        }
        cafeOnSocketConnector.initAndConnect(chatCafeProfile);
    }


    public boolean canRetry() {
        return retryCount > 0;
    }

    /**
     * These listener fields, and onSavedCommandListener below, are never assigned in this class;
     * doAfterView and init attach whatever they hold.
     */
    TextView.OnEditorActionListener onEditorActionListener;

    AbsListView.OnScrollListener onScrollListener;

    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;

    public void changeLayout() {
        chatRoomLayoutHandler.changeLayout();
    }

    public void scroll(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        chatRoomLayoutHandler.scroll(firstVisibleItem, visibleItemCount, totalItemCount);
    }

    OnSavedCommandListener onSavedCommandListener;

    /**
     * Members not in the list are ignored.
     */
    public void notify(CommandFromReceiveMessage ccm) {
        if (chatMemberList == null || !chatMemberList.hasMember(ccm.getToUserId())) {
            return;
        }
        renderMessage(getNickName(ccm.getToUserId()), notifyMessage);
    }

    /**
     * Shows the close notice, adds a toast if the user has left the app, and schedules the forced
     * exit.
     */
    public void channel() {
        if (inBackground) {
            Toast.makeText(this, R.string.chatroom_close_chat_msg, Toast.LENGTH_SHORT).show();
        }
        renderInfoMessage(closeChatMessage);
        readyForceQuit();
    }

    public void renderInfoMessage(String message) {
        renderMessage("", message);
    }

    /**
     * The task runs on the Timer's own thread after FORCE_QUIT_DELAY_TIME, leaves the room and
     * finishes. Each call schedules another task on the same timer.
     */
    private void readyForceQuit() {
        if (forceQuitTimer == null) {
            forceQuitTimer = new Timer();
        }
        forceQuitTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                chatOnSocketConnector.exit(chatCafeProfile.getEncUserid());
                finish();
            }
        }, FORCE_QUIT_DELAY_TIME);
    }

    /**
     * A kick aimed at the current user opens the kick dialog; for anyone else a notice is shown
     * and that member is removed from the list.
     */
    public void kick(CommandFromReceiveMessage ccm) {


        if (chatCafeProfile.isMyEncUserid(ccm.getToUserId())) {
            chatRoomDialogHandler.kickChatRoom();
        } else {
            renderMessage(getNickName(ccm.getToUserId()), kickMessage);
            chatMemberList.removeChatMember(ccm.getToUserId());
        }
    }

    /**
     * Creates the list on the first member received, then adds the member and its nickname.
     */
    public void receiveMember(CommandFromReceiveMessage ccm) {
        if (chatMemberList == null) {
            chatMemberList = new ChatMemberList();
        }

        chatMemberList.addAndPutNickname(ccm.asChatMember());
    }

    private void send(SavedMessage savedMsg) {
        sendTo(savedMsg.getMessage(), savedMsg.getEncUserId(), savedMsg.isWhisper());
    }

    /**
     * A null result is ignored. Room info and member list are replaced from the result before the
     * type is handled, and TITLE, OWNER, PROFILE and PART each pick one handler. The result's own
     * message is shown first; only PART adds a second notice.
     */
    public void receive(CommandFromReceiveMessage ccm, ResultCommand commandResult) {
        if (commandResult == null) {
            return;
        }
        String info = "";
        String type = commandResult.getType();
        chatRoomInfo = commandResult.getChatRoomInfo();
        chatMemberList = commandResult.getChatMemberList();
        if ("TITLE".equals(type)) {
            changeTitle();
        } else if ("OWNER".equals(type)) {
            changeOwner(ccm);
        } else if ("PROFILE".equals(type)) {
            changeProfile();
        } else if ("PART".equals(type)) {
            info = changeMember();
        }

        if (!CafeStringUtil.isEmpty(commandResult.getMessage())) {
            renderMessage(commandResult.getName(), commandResult.getMessage());
        }
        if (!CafeStringUtil.isEmpty(info)) {
            renderInfoMessage(info);
        }
    }

    private void changeTitle() {
        cafeLayout.setNavigationBarTitle(chatRoomInfo.getTitle());
    }

    /**
     * Becoming the owner sends the status change that onChangeRoomOwnerSuccess also sends.
     */
    private void changeOwner(CommandFromReceiveMessage ccm) {
        isOwner = chatCafeProfile.isMyEncUserid(ccm.getToUserId());
        if (isOwner) {
            chatOnSocketConnector.changeStatus(chatCafeProfile.getMember().getRolecode(), "T", false, true, true);
        }
    }

    private void changeProfile() {
        if (chatMemberList.hasOwner()) {
            isOwner = chatCafeProfile.isMyEncUserid(chatMemberList.getOwner().getEncUserid());
        }
    }

    /**
     * If the whisper target left, a departure notice is built. Since the button is selected in
     * whisper mode, the button handler then clears whisper mode. A list with no owner starts a
     * member reload.
     */
    private String changeMember() {
        String info = "";
        if (whisperChatMember != null && !chatMemberList.hasMember(whisperChatMember.getEncUserid())) {
            info = Html.fromHtml(whisperChatMember.getDefaultNickName()) + "님이 퇴장하셔서 귓속말 상태가 해제 됩니다.";
            onClickForWhisperButton();
        }
        if (!chatMemberList.hasOwner()) {
            chatRoomMemberListLoader.load(null);
        }
        return info;
    }


    public boolean isOwner() {
        return isOwner;
    }

    public ChatMemberList getInviteChatMemberList() {
        return inviteChatMemberList;
    }

    public void setInviteChatMemberList(ChatMemberList inviteChatMemberList) {
        this.inviteChatMemberList = inviteChatMemberList;
    }

    public ChatCafeProfile getChatCafeProfile() {
        return chatCafeProfile;
    }

    public CafeOnSocketConnector getCafeOnSocketConnector() {
        return cafeOnSocketConnector;
    }

    public ChatRoomInfo getChatRoomInfo() {
        return chatRoomInfo;
    }

    public void setChatRoomInfo(ChatRoomInfo chatRoomInfo) {
        this.chatRoomInfo = chatRoomInfo;
    }

    public List<ChatMsgInfo> getChatMsgInfos() {
        return chatMsgInfos;
    }

    public void setChatMsgInfos(List<ChatMsgInfo> chatMsgInfos) {
        this.chatMsgInfos = chatMsgInfos;
    }

    public ChatMsgListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ChatMsgListAdapter adapter) {
        this.adapter = adapter;
    }


    public ChatMember getWhisperChatMember() {
        return whisperChatMember;
    }

    public ChatMemberList getChatMemberList() {
        return chatMemberList;
    }

    public void setChatMemberList(ChatMemberList chatMemberList) {
        this.chatMemberList = chatMemberList;
    }

    public ChatOnSocketConnector getChatOnSocketConnector() {
        return chatOnSocketConnector;
    }

    public void setJoinChatRoom(boolean isJoinChatRoom) {
        this.isJoinChatRoom = isJoinChatRoom;
    }


    public boolean isChatRoomCreator() {
        return isChatRoomCreator;
    }

    public void receive(CommandFromReceiveMessage ccm) {
        commandFromReceiveMessageHandler.receive(ccm);
    }

    /**
     * True only for a user who is not owner, did not just join and is in an ownerless list that
     * names them as the first member connected from mobile.
     */
    public boolean isOwnerFirstConnectUser() {
        return !isOwner && !isJoinChatRoom && !chatMemberList.hasOwner() && chatMemberList.isFirstConnectMemberFromMobile(chatCafeProfile);
    }

}
