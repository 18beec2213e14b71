/*
 * Lists the chat rooms of one cafe group (grpcode) inside the parent CafeChatHomeTabsActivity and
 * takes the user into a chosen room. On each resume, initChat loads the cafe chat profile when the
 * parent holds none; once stored on the parent, the room list is loaded. Otherwise it checks the
 * cafe-on connection and reloads the list directly. A tap passes local checks, then a fresh
 * room-info request, and then either opens the secret-room entry screen or connects the chat
 * socket. The public methods that follow the socket connection (joinChatRoom(), executeCommand,
 * isChatErrorAnyReason, goChatRoom, disConnectChatSocket) share selectChatRoomInfo and
 * chatMemberList.
 */
package net.daum.android.cafe.legacychat.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;

import net.daum.android.cafe.ChatMessageReceiver;
import net.daum.android.cafe.ChatOnReceiveListener;
import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseActivity;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.dao.base.DAOException;
import net.daum.android.cafe.legacychat.activity.entree.EntreeSecretChatRoomActivity_;
import net.daum.android.cafe.legacychat.activity.talk.ChatRoomActivity_;
import net.daum.android.cafe.legacychat.adapter.ChatRoomListAdapter;
import net.daum.android.cafe.legacychat.command.chat.ChatCafeProfileCommand;
import net.daum.android.cafe.legacychat.command.chat.ChatRoomInfoCommand;
import net.daum.android.cafe.legacychat.command.chat.ChatRoomListCommand;
import net.daum.android.cafe.legacychat.helper.ChatRoleHelper;
import net.daum.android.cafe.legacychat.model.ChatCafeProfile;
import net.daum.android.cafe.legacychat.model.ChatMember;
import net.daum.android.cafe.legacychat.model.ChatMemberList;
import net.daum.android.cafe.legacychat.model.ChatRoomInfo;
import net.daum.android.cafe.legacychat.model.ChatRoomList;
import net.daum.android.cafe.legacychat.model.CommandFromReceiveMessage;
import net.daum.android.cafe.legacychat.setting.ChatSettingManager;
import net.daum.android.cafe.legacychat.socket.ChatOnSocketConnector;
import net.daum.android.cafe.legacychat.utils.ChatCommandParser;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.model.cafe.CafeInfo;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.widget.CafeProgressDialog;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.list.PullDownRefreshListener;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

public class ChatRoomListActivity extends CafeBaseActivity implements PullDownRefreshListener {

    protected static String TAG = ChatRoomListActivity.class.getName();

     /*
    * 각종 메세지 표시를 위한 액티비티별 xml layout 변수 선언
    * */
    PullDownRefreshWrapper listRefreshWrap;

    ListView listView;

    ErrorLayout errorLayout;

    TextView chatRoomCountView;

    LinearLayout footerNoItemErrorLayout;

    View bottomBorderView;

    CafeProgressDialog progressDialog;

    String grpcode;

    /**
     * True only between onStart and onFinish of the room-info request in
     * joinChatRoom(ChatRoomInfo); it blocks further taps while that request runs.
     */
    protected boolean isStartJoinRoom; // 채팅방 진입여부에 대한 flag

    private ChatRoomList model;
    /**
     * Set as soon as a join starts and read later by joinChatRoom(), goChatRoom and
     * isChatErrorAnyReason, so it must stay set until the room is entered or the join is
     * abandoned.
     */
    private ChatRoomInfo selectChatRoomInfo; // 선택한 채팅방 정보

    /**
     * Replaced with an empty list on every joinChatRoom() call, then filled by RECEIVE_MEMBER
     * messages through executeCommand.
     */
    private ChatMemberList chatMemberList; // 채팅방 멤버 목록

    ChatOnSocketConnector chatOnSocketConnector;

    ChatMessageReceiver chatMessageReceiver;

    ChatOnReceiveListener chatOnReceiveListener;

    private ChatRoomListAdapter listAdapter;

    /*
    * 각종 메세지 표시를 위한 액티비티별 xml layout에 대한 String 변수 선언
    * */
    String noticeNotExists;

    String noticeFull;

    String noticeKick;


     /*
    * 당겨서 새로고침 및 에러 화면 버튼 리스너 설정
    * */
    protected void doAfterView() {
        // The error screen's button reruns the whole initChat, so a failed profile fetch is
        // retried too, not just the list.
        listRefreshWrap.setPullDownRefreshListListener(this);
        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initChat();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears a selection left from an earlier visit; otherwise the guard in
        // joinChatRoom(ChatRoomInfo) would ignore every later tap.
        selectChatRoomInfo = null;
        initChat();
        HashMap<String, String> eventMap = new HashMap<String, String>();
        // A null grpcode is sent to analytics as an empty string rather than omitted.
        eventMap.put("grpcode", grpcode == null ? "" : grpcode);
        TiaraUtil.pageViewWithQuery(this, "CAFE|CHATTING", "CHAT_LIST", eventMap);
    }

    private void initChat() {
        // The profile lives on the parent tab activity; null means it has not been fetched yet or
        // the parent is of another type.
        if (getChatCafeProfile() == null) {
            loadChatCafeInfo();
        } else {
            checkConnectCafeOn();
            loadChatRoomList();
        }
    }

    @Override
    protected void onPause() {
        // The receive listener is added only in initChatSocket, so after a pause no messages reach
        // this screen until a new room entry starts.
        chatMessageReceiver.remove(chatOnReceiveListener);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (chatOnSocketConnector != null) {
            chatOnSocketConnector.disconnect();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    public void executeCommand(CommandFromReceiveMessage msg) {
        // Only RECEIVE_MEMBER is handled; every other command is ignored here.
        if ("RECEIVE_MEMBER".equals(msg.getCommand())) {
            initChatMemberList(msg);
        }
    }

    private void initChatMemberList(CommandFromReceiveMessage msg) {
        ChatMember chatMember = new ChatMember();
        chatMember.setEncUserid(msg.getFormUserId());
        chatMember.setNickname(msg.getNickName());
        chatMember.setProfile(msg.getReceiveData());
        // The member goes into both the list and the nickname map keyed by encoded user id; a
        // repeated id adds a second list entry but overwrites its map entry.
        chatMemberList.getList().add(chatMember);
        chatMemberList.getNickNameList().put(chatMember.getEncUserid(), chatMember.getNickname());
    }

    // roomlist refresh 메소드
    public void refresh() {
        loadChatRoomList();
    }

    private void loadChatRoomList() {
        new ChatRoomListCommand(this).setCallback(new BasicCallback<ChatRoomList>() {
            @Override
            public boolean onSuccess(ChatRoomList chatCafeRooms) {
                // The parent's tab bar is shown on success and hidden on failure.
                setButtonVisibility(true);
                renderCafeChatRooms(chatCafeRooms);
                return true;
            }

            @Override
            public boolean onFailed(Exception e) {
                setButtonVisibility(false);
                chatRoomCountView.setVisibility(View.GONE);
                // The error layout is shown only for DAOException, whose code picks the layout
                // type; other exceptions only hide the tab bar and count.
                if (e instanceof DAOException) {
                    errorLayout.show(((DAOException) e).getExceptionCode().getErrorLayoutType());
                }
                return false;
            }

            @Override
            public boolean onFinish() {
                // The progress dialog is used only when the load was not started by pull-down;
                // endLoading runs in both cases so the wrapper always leaves its loading state.
                if (!listRefreshWrap.isUpdating()) {
                    progressDialog.dismiss();
                }
                listRefreshWrap.endLoading();
                return true;
            }

            @Override
            public boolean onStart() {
                if (!listRefreshWrap.isUpdating()) {
                    progressDialog.show();
                }
                return true;
            }
        }).execute(grpcode);
    }

    private void setButtonVisibility(boolean visible) {
        if (getParent() instanceof CafeChatHomeTabsActivity) {
            ((CafeChatHomeTabsActivity) getParent()).setTabbarVisibility(visible);
        }
    }

    private void renderCafeChatRooms(ChatRoomList chatCafeRooms) {
        this.model = chatCafeRooms;
        // A null or empty list shows the no-item footer instead of the list; errorLayout is hidden
        // in both branches to clear a previous failure.
        if (this.model == null || this.model.getList().size() <= 0) {
            footerNoItemErrorLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            chatRoomCountView.setVisibility(View.GONE);
            bottomBorderView.setVisibility(View.GONE);
            errorLayout.hide();
        } else {
            footerNoItemErrorLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            chatRoomCountView.setVisibility(View.VISIBLE);
            bottomBorderView.setVisibility(View.VISIBLE);
            errorLayout.hide();

            renderCafeChatRoomList(this.model);
        }
    }

    private void renderCafeChatRoomList(ChatRoomList chatRoomData) {

        ChatCafeProfile chatCafeProfile = getChatCafeProfile();
        // Without a profile nothing is rendered, because the adapter needs the member's role code.
        if (chatCafeProfile == null) {
            return;
        }
        // The room count fills the template, e.g. a list of 3 rooms passes "3".
        chatRoomCountView.setText(CafeStringUtil.getTemplateMessage(this, R.string.chat_room_list_count_simple, Integer.toString(chatRoomData.getList().size())));
        // A new adapter is built on every load instead of updating the old one.
        listAdapter = new ChatRoomListAdapter(this, chatRoomData.getList(), chatCafeProfile.getMember().getRolecode());
        listView.setAdapter(listAdapter);
    }

    public ChatCafeProfile getChatCafeProfile() {
        if (getParent() instanceof CafeChatHomeTabsActivity) {
            return ((CafeChatHomeTabsActivity) getParent()).getChatCafeProfile();
        }
        return null;
    }

    private void setChatCafeProfile(ChatCafeProfile chatCafeProfile) {
        if (getParent() instanceof CafeChatHomeTabsActivity) {
            ((CafeChatHomeTabsActivity) getParent()).setChatCafeProfileAndCheckIsAllowChat(chatCafeProfile);
        }
    }

    protected void onItemClickForRoomList(ChatRoomInfo info) {
        TiaraUtil.click(this, "CAFE|CHATTING", "CHAT_LIST", "chatlist_area");
        ChatCafeProfile chatCafeProfile = getChatCafeProfile();
        if (chatCafeProfile != null && info != null) {
            // Checks run in order (kicked, role, capacity) and the first failure shows a toast and
            // stops; e.g. userCnt 30 with maxUsersCnt 30 counts as full.
            if (ChatSettingManager.isKickedChatRoom(info.getChid())) {
                Toast.makeText(this, noticeKick, Toast.LENGTH_SHORT).show();
                return;
            }
            if (!ChatRoleHelper.hasRole(info.getJoinLevel(), chatCafeProfile.getMember().getRolecode())) {
                Toast.makeText(this, CafeStringUtil.getTemplateMessage(this, R.string.chat_enter_room_notice_permission, info.getJoinRoleName()).toString(), Toast.LENGTH_SHORT).show();
                return;
            }
            if (info.getUserCnt() >= info.getMaxUsersCnt()) {
                Toast.makeText(this, noticeFull, Toast.LENGTH_SHORT).show();
                return;
            }
            joinChatRoom(info);
        }
    }

    void onClickRefreshButton() {
        refresh();
    }

    /**
     * Joins one room at a time: a second tap is ignored while the room info request runs
     * (isStartJoinRoom) or while a room is already selected (selectChatRoomInfo).
     * selectChatRoomInfo is cleared on request failure, when entry is refused, in onResume, or in
     * disConnectChatSocket.
     */
    private void joinChatRoom(final ChatRoomInfo chatRoomInfo) {
        // Second taps are dropped while a request is running or a room is already selected.
        if (isStartJoinRoom || selectChatRoomInfo != null) {
            return;
        }
        // Selected before the request starts, so taps arriving before onStart are also blocked.
        selectChatRoomInfo = chatRoomInfo;
        new ChatRoomInfoCommand(this).setCallback(new BasicCallback<ChatRoomInfo>() {

            @Override
            public boolean onStart() {
                isStartJoinRoom = true;
                return super.onStart();
            }

            @Override
            public boolean onSuccess(ChatRoomInfo info) {
                // An empty chat host in the fresh room info is treated as a room that no longer
                // exists, and the selection is released.
                if (CafeStringUtil.isEmpty(info.getChatDHost())) {
                    selectChatRoomInfo = null;
                    Toast.makeText(ChatRoomListActivity.this, R.string.chat_enter_room_notice_not_exist, Toast.LENGTH_SHORT).show();
                } else {
                    // The role check is repeated against the server's current join level, since
                    // the list data may be stale.
                    if (isPassJoinLevel(info)) {
                        // 비밀방 여부는 목록에서 선택한 방 정보로 판단
                        if (!"0".equals(chatRoomInfo.getChKey()) && chatRoomInfo.isPrivate()) {
                            goEntreeSecretChatRoom(info);
                        } else {
                            tryEntreeChatRoom(info);
                        }

                    } else {
                        selectChatRoomInfo = null;
                        Toast.makeText(ChatRoomListActivity.this, CafeStringUtil.getTemplateMessage(ChatRoomListActivity.this, R.string.chat_enter_room_notice_permission, info.getJoinRoleName()).toString(), Toast.LENGTH_LONG).show();
                    }
                }
                return false;
            }

            @Override
            public boolean onFailed(Exception e) {
                selectChatRoomInfo = null;
                Toast.makeText(ChatRoomListActivity.this, R.string.ErrorLayout_description_bad_network, Toast.LENGTH_SHORT).show();
                return super.onFailed(e);
            }

            @Override
            public boolean onFinish() {
                // Clearing the flag does not clear selectChatRoomInfo; on the entry paths the
                // selection stays for the socket steps that follow.
                isStartJoinRoom = false;
                return super.onFinish();
            }
        }).execute(grpcode, chatRoomInfo.getChid());
    }

    private void goEntreeSecretChatRoom(ChatRoomInfo chatRoomInfo) {
        ChatCafeProfile chatCafeProfile = getChatCafeProfile();
        if (chatCafeProfile == null) {
            return;
        }
        // FLAG_ACTIVITY_NO_HISTORY keeps the secret-room entry screen off the back stack once the
        // user leaves it.
        EntreeSecretChatRoomActivity_.intent(this)
                .flags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                .chatCafeProfile(chatCafeProfile)
                .chatRoomInfo(chatRoomInfo)
                .start();
    }

    private void tryEntreeChatRoom(ChatRoomInfo chatRoomInfo) {
        initChatSocket(chatRoomInfo);
    }

    private void initChatSocket(ChatRoomInfo chatRoomInfo) {
        // The listener is added after connecting; onPause and disConnectChatSocket remove it
        // again.
        chatOnSocketConnector.initAndConnect(chatRoomInfo);
        chatMessageReceiver.add(chatOnReceiveListener);
    }

    private boolean isPassJoinLevel(ChatRoomInfo chatRoomInfo) {
        ChatCafeProfile chatCafeProfile = getChatCafeProfile();
        String joinLevel = chatRoomInfo.getJoinLevel();
        // An empty join level counts as 0, e.g. joinLevel "" and role code "20" gives 20 >= 0 and
        // passes; role code must be a numeric string or parseInt throws.
        int roomJoinLevel = Integer.parseInt(CafeStringUtil.isEmpty(joinLevel) ? "0" : joinLevel);
        int myRoleLevel = Integer.parseInt(chatCafeProfile.getMember().getRolecode());
        return myRoleLevel >= roomJoinLevel;
    }

    private void loadChatCafeInfo() {
        CafeInfo cafeInfo = new CafeInfo();
        // Only grpcode is set on the CafeInfo sent to the profile request.
        cafeInfo.setGrpcode(grpcode);

        new ChatCafeProfileCommand(this)
                .setCallback(new BasicCallback<ChatCafeProfile>() {

                    @Override
                    public boolean onSuccess(ChatCafeProfile chatCafeProfile) {
                        // The profile must be stored on the parent before loadChatRoomList,
                        // because rendering reads it back from there; the cafe-on socket is reset
                        // in between.
                        setChatCafeProfile(chatCafeProfile);
                        resetCafeOnSocket();
                        loadChatRoomList();
                        return true;
                    }

                    @Override
                    public boolean onFailed(Exception e) {
                        // Failure only hides the count; no error layout is shown for this request.
                        chatRoomCountView.setVisibility(View.GONE);
                        return false;
                    }
                }).execute(cafeInfo);
    }

    public boolean isChatErrorAnyReason(String target) {
        // Checked in order: full, not found, then key mismatch, which reopens the secret-room
        // entry screen for the selected room; false means the target matched none of them.
        if (ChatCommandParser.isErrorChannelfull(target)) {
            Toast.makeText(this, noticeFull, Toast.LENGTH_LONG).show();
            return true;
        } else if (ChatCommandParser.isErrorChannelNotFound(target)) {
            Toast.makeText(this, noticeNotExists, Toast.LENGTH_SHORT).show();
            return true;
        } else if (ChatCommandParser.isErrorChannelKeyNotMatch(target)) {
            goEntreeSecretChatRoom(selectChatRoomInfo);
            return true;
        } else {
            return false;
        }
    }

    public void disConnectChatSocket() {
        // Clearing the selection here lets the next tap start a new join.
        selectChatRoomInfo = null;
        chatOnSocketConnector.disconnect();
        chatMessageReceiver.remove(chatOnReceiveListener);
    }

    public void joinChatRoom() {
        ChatCafeProfile chatCafeProfile = getChatCafeProfile();
        if (chatCafeProfile == null || selectChatRoomInfo == null) {
            return;
        }
        // A fresh member list per join keeps members from a previous room out of this one.
        chatMemberList = new ChatMemberList();
        Member member = chatCafeProfile.getMember();
        selectChatRoomInfo.setChKey(selectChatRoomInfo.getChKey());

        chatOnSocketConnector.joinChatRoom(
                member.getEncUserid(),
                selectChatRoomInfo.getChid(),
                selectChatRoomInfo.getChKey(),
                member.getNickname(),
                member.getRolecode(),
                "false");
    }

    public void goChatRoom() {
        ChatCafeProfile chatCafeProfile = getChatCafeProfile();
        if (chatCafeProfile == null) {
            return;
        }
        // SINGLE_TOP with CLEAR_TOP reuses an existing ChatRoomActivity and closes activities
        // above it instead of stacking a new copy.
        ChatRoomActivity_.IntentBuilder_ intentBuilder_ = ChatRoomActivity_.intent(this)
                .flags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .chatCafeProfile(chatCafeProfile)
                .chatRoomInfo(selectChatRoomInfo)
                .isJoinChatRoom(true);

        // The member list is attached only when it holds at least one member.
        if (chatMemberList != null && chatMemberList.getTotalSize() > 0) {
            intentBuilder_.chatMemberList(chatMemberList);
        }
        intentBuilder_.start();
    }

    private void resetCafeOnSocket() {
        // Delegates to the parent; with any other parent this does nothing.
        if (getParent() instanceof CafeChatHomeTabsActivity) {
            ((CafeChatHomeTabsActivity) getParent()).resetCafeOnSocket();
        }
    }

    private void checkConnectCafeOn() {
        // Delegates to the parent's connection check; nothing happens without a
        // CafeChatHomeTabsActivity parent.
        if (getParent() instanceof CafeChatHomeTabsActivity) {
            ((CafeChatHomeTabsActivity) getParent()).checkConnectCafeOn();
        }
    }
}
