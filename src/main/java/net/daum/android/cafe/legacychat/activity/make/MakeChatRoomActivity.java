/*
 * Builds a new chat room from a form, then creates it on the server once the cafe socket
 * connection is ready, and opens the room. On start, init checks the member's role against the
 * cafe's open permission and checks that the cafe info is present and chatting is enabled; any
 * failure shows a dialog that finishes the activity. Confirm validates the title and password,
 * checks the network, registers cafeOnReceiveListener and asks cafeOnSocketConnector to connect
 * and run requestMakeChatRoom. The listener can also trigger requestMakeChatRoom when a join
 * acknowledgement arrives. The invite and skin screens return through their request codes and
 * update the join level, the user limit and the skin label.
 */
package net.daum.android.cafe.legacychat.activity.make;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import net.daum.android.cafe.CafeOnReceiveListener;
import net.daum.android.cafe.ChatMessageReceiver;
import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseActivity;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.legacychat.activity.room.ChatInviteActivity_;
import net.daum.android.cafe.legacychat.activity.talk.ChatRoomActivity_;
import net.daum.android.cafe.legacychat.command.chat.MakeChatRoomCommand;
import net.daum.android.cafe.legacychat.helper.ChatRoleHelper;
import net.daum.android.cafe.legacychat.model.ChatCafeProfile;
import net.daum.android.cafe.legacychat.model.ChatMemberList;
import net.daum.android.cafe.legacychat.model.ChatRoomInfo;
import net.daum.android.cafe.legacychat.model.ChatRoomInfoRequestResult;
import net.daum.android.cafe.legacychat.model.ChatRoomParam;
import net.daum.android.cafe.legacychat.model.ChatSkin;
import net.daum.android.cafe.legacychat.socket.CafeOnSocketConnector;
import net.daum.android.cafe.legacychat.widget.ChatRoomInfoForm;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.DeviceStatus;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public class MakeChatRoomActivity extends CafeBaseActivity implements ChatRoomInfoForm.OnChatRoomInfoFormValidationChangeListener , View.OnClickListener {

    private static final String TAG = MakeChatRoomActivity.class.getSimpleName();
    
    /**
     * Request codes used to start the invite and skin screens, whose results come back to
     * onActivityResultForChatInvite and onActivityResultForChatSkin.
     */
    private static final int REQ_CODE_CHAT_INVITE = 1;
    private static final int REQ_CODE_CHAT_SKIN = 2;

    ChatCafeProfile chatCafeProfile;
    ChatMemberList chatInviteMemberList;

    String makeNoticeBlockChatting;
    String makeNoticeNotCafeInfo;

    CafeLayout cafeLayout;
    ChatRoomInfoForm chatRoomInfoForm;
    TextView skinText;

    CafeOnReceiveListener cafeOnReceiveListener;
    CafeOnSocketConnector cafeOnSocketConnector;
    ChatMessageReceiver chatMessageReceiver;

    private ChatSkin chatSkin;
    private ChatRoomParam chatRoomParam;
    /**
     * Set while a room creation is in flight so that invite and selectSkin ignore taps; it is
     * cleared on failure, on cancel, or when requestMakeChatRoom finds the connector already
     * running.
     */
    private boolean isStopAnotherAction;

	protected void doAfterView() {
        init();
        initNavigation();
	}

	private void initNavigation() {
	    cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {
            
            @Override
            public  void onClick(View v) {
                switch (v.getId()) {
                case R.id.navigation_button_cancel:
                    close();
                    break;
                case R.id.navigation_button_confirm:
                    confirmMakeChatRoom();
                    break;
                }
            }
        });
	}
	
	/**
	 * Each getChatRoomParam call rebuilds the parameters from the form. A title that is empty, or
	 * only whitespace, stops with a toast. A private room with no password stops too.
	 */
	private void confirmMakeChatRoom() {
        if (CafeStringUtil.isEmpty(getChatRoomParam().getRoomTitle()) 
                || CafeStringUtil.isEmpty(getChatRoomParam().getRoomTitle().trim())) {
            
            Toast.makeText(this, "방제목을 입력해주세요", Toast.LENGTH_SHORT).show();
            return;
        }
        if (CafeStringUtil.isEmpty(getChatRoomParam().getChKey()) && getChatRoomParam().isPrivate()) {
            Toast.makeText(this, "비밀번호를 입력해주세요", Toast.LENGTH_SHORT).show();
            return;
        }
        // The validated snapshot is kept in the field because requestMakeChatRoom may run later
        // from the socket callback and sends chatRoomParam as it stands then.
        chatRoomParam = getChatRoomParam();
        isCheckNetworkConnected();
	}
    
    private void init() {
        // The role check runs before checkMakeChatRoomAvailable, so the form is wired only when
        // both checks pass; a failed check leaves a dialog whose confirm or cancel finishes the
        // activity.
        if (!ChatRoleHelper.hasRole(chatCafeProfile.getCafeChat().getOpenPerm(), chatCafeProfile.getMember().getRolecode())) {
            CharSequence message =
                    CafeStringUtil.getTemplateMessage(this, R.string.chat_room_make_notice_permission, new String[] { ChatRoleHelper.getRoleName(chatCafeProfile.getCafeInfo(), chatCafeProfile.getCafeChat().getOpenPerm()) });

            new CafeDialog
                .Builder(this)
                .setMessage(message.toString())
                .setPositiveButton(R.string.NavigationBar_string_button_confirm, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        finish();
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        finish();
                    }
                }).show();
        } else if (checkMakeChatRoomAvailable()) {
            chatRoomInfoForm.setOnChatRoomInfoFormValidationChangeListener(this);
            chatRoomInfoForm.setTitle(chatCafeProfile.getCafeInfo().getName());
            chatRoomInfoForm.setCafeRoleInfo(chatCafeProfile.getCafeInfo().getCafeRoleInfo());
            // A default of 10 is set before configureMaxUserCount applies the limit derived from
            // the invitees.
            chatRoomInfoForm.setMaxUserCnt(10);
            chatRoomInfoForm.setTitleSelectionEnd();
            
            configureJoinLevel();
            configureMaxUserCount();
            
            findViewById(R.id.chat_room_item_invite).setOnClickListener(this);
            findViewById(R.id.chat_room_item_skin).setOnClickListener(this);

            // A new room always starts with the default skin until the skin screen returns another
            // one.
            chatSkin = ChatSkin.getDefaultSkin();
            skinText.setText(chatSkin.getName());
        }
    }

    private boolean checkMakeChatRoomAvailable() {
        String message = null;
        // A missing profile, cafe name or grpid is reported before the chat-enabled flag is read.
        if (chatCafeProfile == null || CafeStringUtil.isEmpty(chatCafeProfile.getCafeInfo().getName()) || CafeStringUtil.isEmpty(chatCafeProfile.getCafeInfo().getGrpid())) {
            message = makeNoticeNotCafeInfo;
        } else if (!chatCafeProfile.getCafeChat().isUseChat()) {
            message = makeNoticeBlockChatting;
        }
            
        if (message != null) {
            new CafeDialog
                .Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.NavigationBar_string_button_confirm, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        finish();
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        finish();
                    }
                }).show();
            return false;
        }
        return true;

    }
 
    @Override public void onChatRoomInfoFormDataChange(boolean valid) {
    }

    /**
     * The limit is 1 plus the number of invitees, capped at 100; with 4 invitees the limit is 5,
     * and with no list or an empty list it is 1.
     */
    private void configureMaxUserCount() {
        int maxUserCnt = chatRoomInfoForm.getMaxUserCnt();
        int maxUserCntLimit = 1 + (this.chatInviteMemberList != null && this.chatInviteMemberList.getTotalSize() > 0 ? this.chatInviteMemberList.getTotalSize() : 0);
        maxUserCntLimit = maxUserCntLimit > 100 ? 100 : maxUserCntLimit;
        maxUserCnt = maxUserCnt > 100 ? 100 : maxUserCnt;
        
        chatRoomInfoForm.setMaxUserCntLimit(maxUserCntLimit);
        if (maxUserCnt > maxUserCntLimit) {
            chatRoomInfoForm.setMaxUserCnt(maxUserCnt);
        }
    }
    
    /**
     * The join level defaults to the owner's role code, and the invitees' lowest role code
     * replaces it only when it is numerically smaller. For example, owner "5" with lowest invitee
     * "3" gives "3". Both codes are parsed with Integer.valueOf, so each must be numeric.
     */
    private void configureJoinLevel() {
        // 본인 세션
        String ownerRole = chatCafeProfile.getMember().getRolecode();
        // 초대 관리자 중 제일 낮은 세션
        String joinLevelRole =
            (this.chatInviteMemberList != null && this.chatInviteMemberList.getTotalSize() > 0 && Integer.valueOf(this.chatInviteMemberList.getLowestRoleCode()) < Integer.valueOf(ownerRole)
                ? this.chatInviteMemberList.getLowestRoleCode() : ownerRole);

        chatRoomInfoForm.setJoinLevelLimit(joinLevelRole);
    }

    protected void onActivityResultForChatInvite(int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
		// The returned member list replaces any earlier selection, and the join level and user
		// limit are then recalculated from it.
		chatInviteMemberList = (ChatMemberList)data.getSerializableExtra("chatMemberList");
		configureJoinLevel();
		configureMaxUserCount();
    }

    protected void onActivityResultForChatSkin(int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
        chatSkin = (ChatSkin) data.getSerializableExtra("chatSkin");
        skinText.setText(chatSkin.getName());
    }

    @Override public void onClick(View v) {
        // Taps on invite or skin are ignored while the connector reports a running command.
        if (cafeOnSocketConnector.isRunning()) {
            return;
        }
        switch (v.getId()) {
        case R.id.chat_room_item_invite:
            invite();
            break;
        case R.id.chat_room_item_skin:
            selectSkin();
            break;
        }
    }
    
    /**
     * ChatRoomParam is built from the current form values plus fixed settings: not one-to-one,
     * role icon type "a", and the chosen skin's id. chatSkin must already be set by init or the
     * skin result.
     */
    private ChatRoomParam getChatRoomParam() {
        ChatRoomParam param = new ChatRoomParam();
        param.setGrpcode(chatCafeProfile.getCafeInfo().getGrpcode());
        param.setRoomTitle(chatRoomInfoForm.getTitle());
        param.setChKey(chatRoomInfoForm.getPassword());
        param.setMaxUsers(chatRoomInfoForm.getMaxUserCnt());
        param.setPrivate(chatRoomInfoForm.isPrivate());
        param.setJoinLevel(chatRoomInfoForm.getJoinLevel());
        param.setOne2One(false);
        param.setRoleicontype("a");
        param.setSkin(chatSkin.getId());
        return param;
    }
    
    private void isCheckNetworkConnected() {
        int isNetworkConnect = DeviceStatus.checkNetworkConnect(this);
        // A status of 0 shows a dialog and nothing is sent. Any other value goes straight on to
        // makeChatRoom.
        if (isNetworkConnect == 0) {
            new CafeDialog
                .Builder(this)
                .setMessage(R.string.alert_init_failed_network_conection)
                .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                }).setCancelable(true).show();
        } else {
            makeChatRoom();
        }
    }
    
    /**
     * The receive listener is registered before the connection check, so socket acknowledgements
     * can reach MakeChatRoomCafeOnReceiveListener. That listener may call requestMakeChatRoom
     * after a join, in addition to the runnable given here.
     */
    private void makeChatRoom() {
        isStopAnotherAction = true;
        chatMessageReceiver.add(cafeOnReceiveListener);
        cafeOnSocketConnector.checkConnectAndRun(chatCafeProfile, new Runnable() {
            @Override public void run() {
                requestMakeChatRoom();
            }
        });
    }

    /**
     * Can be reached from the connector's runnable and from the join acknowledgement handler. The
     * isRunning check lets only one creation command start at a time: onStart sets running, and
     * onFailed and onCanceled clear it.
     */
    void requestMakeChatRoom() {
        if (cafeOnSocketConnector.isRunning()) {
            isStopAnotherAction = false;
            return;
        }
        
        new MakeChatRoomCommand(this).setCallback(new BasicCallback<ChatRoomInfoRequestResult>() {
            @Override
            public boolean onStart() {
                cafeOnSocketConnector.setRunning(true);
                return super.onStart();
            }
            @Override
            public boolean onSuccess(ChatRoomInfoRequestResult result) {
                // Clearing the parameters after success means a later call has nothing left to
                // resend.
                chatRoomParam = null;
                goChatRoom(result.getChatRoom());
                return true;
            }
            @Override
            public boolean onFailed(Exception e) {
                // A MCAFE_CREATE_CHAT_FAILED code shows the not-permitted toast; other failures
                // only reset the running flag and unblock the buttons.
                NestedCafeException nested = (NestedCafeException)e;
                if (nested != null) {
                    if (nested.getExceptionCode() == ExceptionCode.MCAFE_CREATE_CHAT_FAILED) {
                        ToastUtil.showToast(getApplicationContext(), R.string.chat_room_create_error_not_permit);
                    }
                }
                cafeOnSocketConnector.setRunning(false);
                isStopAnotherAction = false;
                return false;
            }
            @Override
            public boolean onCanceled() {
                cafeOnSocketConnector.setRunning(false);
                isStopAnotherAction = false;
                return true;
            }
        }).execute(chatRoomParam);
    }
    
    private void goChatRoom(ChatRoomInfo chatRoom) {
        // Public rooms are given the chKey "0" before they are passed to the chat room screen.
        if (!chatRoom.isPrivate()) {
            chatRoom.setChKey("0");
        }
        
        ChatRoomActivity_.IntentBuilder_ intent = ChatRoomActivity_.intent(this).chatCafeProfile(chatCafeProfile).chatRoomInfo(chatRoom).isOwner(true)
               .isChatRoomCreator(true);
        
        if (chatInviteMemberList != null) {
            intent.inviteChatMemberList(chatInviteMemberList);
        }
        
        // The result is set before finish, so the caller sees RESULT_OK while this screen gives
        // way to the new room, opened with this user as owner and creator.
        setResult(RESULT_OK);
        intent.start();
        finish();
    }
    
    private void selectSkin() {
        if (isStopAnotherAction) {
            return;
        }
        ChatRoomSkinActivity_
            .intent(this)
            .chatSkin(chatSkin)
            .startForResult(REQ_CODE_CHAT_SKIN);
    }

    private void invite() {
        if (isStopAnotherAction) {
            return;
        }
        
        // The current join level is passed so the invite screen can filter by it. Any earlier
        // selection is sent back as "chatSelectedMemberList" so the user can edit it.
        Intent intent = ChatInviteActivity_
                .intent(this)
                .joinLevel(chatRoomInfoForm.getJoinLevel())
                .chatCafeProfile(chatCafeProfile)
                .get();
        
        intent.putExtra("cafeProfile", chatCafeProfile);
        if (chatInviteMemberList != null) {
			intent.putExtra("chatSelectedMemberList", chatInviteMemberList);
		}
        startActivityForResult(intent, REQ_CODE_CHAT_INVITE);
    }
	
    @Override protected void onResume() {
        super.onResume();
    }

    /**
     * Pairs with the add in makeChatRoom, so socket packets stop reaching the listener while the
     * screen is paused.
     */
    @Override protected void onPause() {
        chatMessageReceiver.remove(cafeOnReceiveListener);
        super.onPause();
    }
    
    @Override public void onBackPressed() {
        super.onBackPressed();
        close();
    }
    
    /**
     * Cancelling reports RESULT_CANCELED and closes without creating anything.
     */
    private void close() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Called by the listener when the socket reports it is connected but the cafe has not yet been
     * joined.
     */
    void joinCafeOn() {
        cafeOnSocketConnector.join(chatCafeProfile);
    }
}
