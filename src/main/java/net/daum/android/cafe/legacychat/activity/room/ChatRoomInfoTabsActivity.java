/*
 * Hosts the two chat room tabs, room information and member list. It owns the socket connector,
 * room data, member list and ownership flag that both tabs read through getParent(). doAfterView
 * runs navigation setup, the intent check, socket wiring and tab setup in that order. The OK
 * button either returns the owner's edited room info or simply closes, while whisper, warn, kick,
 * invite and owner handover go to the socket connector or to other screens. A timer started on
 * stop finishes the screen with an isConnectFailed result if the user does not come back before it
 * expires.
 */
package net.daum.android.cafe.legacychat.activity.room;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TabHost;
import android.widget.Toast;

import java.util.List;

import net.daum.android.cafe.ChatMessageReceiver;
import net.daum.android.cafe.ChatOnReceiveListener;
import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeTabBaseActivity;
import net.daum.android.cafe.legacychat.model.ChatCafeProfile;
import net.daum.android.cafe.legacychat.model.ChatMember;
import net.daum.android.cafe.legacychat.model.ChatMemberList;
import net.daum.android.cafe.legacychat.model.ChatRoomInfo;
import net.daum.android.cafe.legacychat.socket.ChatOnSocketConnector;
import net.daum.android.cafe.legacychat.socket.OnSavedCommandListener;
import net.daum.android.cafe.legacychat.utils.TabUtils;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.UiCheckHandler;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public class ChatRoomInfoTabsActivity extends CafeTabBaseActivity implements OnSavedCommandListener {
	
	public static final String TAG = "ChatRoomInfoTabsActivity";
	
	/**
	 * onActivityResult matches this code to catch a failed connection reported by the invite
	 * screen.
	 */
	public static final int REQ_CODE_CHAT_INVITE = 0;

	CafeLayout cafeLayout;
	TabHost tabHost;
	String infoTitle;
	String memberListTitle;
	
	ChatOnSocketConnector chatOnSocketConnector;
    ChatRoomInfo chatRoomInfo;
    ChatMemberList chatMemberList;
    ChatCafeProfile chatCafeProfile;
	
    boolean isConnectFailed = false;
    
    ChatOnReceiveListener chatOnReceiveListener;
    
    ChatMessageReceiver chatMessageReceiver;
    /**
     * Set between sending an owner change and receiving its answer. The receive listener's
     * handlers act only while it is set, and both the success and failure paths clear it.
     */
    private boolean isReadyChangeRoomOwnerResponse;
    
	UiCheckHandler uiCheckHandler;
	
	String alertInputTitle, alertInputPassword;
    
    View btnOk;
    
    /**
     * Runs for 180000 ms (1000 × 3 × 60). onStop starts it, and onResume and onDestroy cancel it,
     * so it fires only when the screen stays out of view for that long.
     */
    private final CountDownTimer socketConnectTimeOutCountDownTimer = new CountDownTimer(1000 * 3 * 60, 1) { // 3분 정도로 한다.
		public void onTick(long millisUntilFinished) {
		}
		public void onFinish() {
			disconnetByTimeOut();
		}
	};
	
	/**
	 * Starts false and becomes true in setChatMemberList when the list's owner matches the current
	 * member. onChangeRoomOwnerSuccess sets it back to false.
	 */
	boolean isOwner = false;
	
	/**
	 * init may call finish when extras are missing, but the socket and tab steps after it still
	 * run within this same call.
	 */
	protected void doAfterView() {
		intNavigation();
		init();
		initSocket();
		initTab();
	}

	private void intNavigation() {
        cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.navigation_button_close:
                        finish();
                        break;
                    case R.id.navigation_button_confirm:
                        onClickForOkButton();
                        break;
                }
            }
        });
        btnOk = cafeLayout.getNavigationBar().findViewById( R.id.navigation_button_confirm );
    }
	
	/**
	 * All four extras must be present. If any one is missing, the screen returns RESULT_CANCELED
	 * and finishes.
	 */
	private void init() {
		Intent intent = getIntent();
		if(!intent.hasExtra("cafeProfile") || !intent.hasExtra("chatRoomInfo") 
				|| !intent.hasExtra("chatMemberList") || !intent.hasExtra("isChatRoomOwner")){
			setResult(RESULT_CANCELED, new Intent());
			finish();
		}
	}
	
	/**
	 * Saved-command callbacks reconnect using the stored room info. Adding the receive listener
	 * lets owner-change answers reach this screen until onDestroy removes it.
	 */
	private void initSocket() {
		// 입장 실패로 인해 방정보 화면으로 온 경우
        chatOnSocketConnector.setConnectFailed(isConnectFailed);
		chatOnSocketConnector.setOnSavedCommandListener(this);
		chatMessageReceiver.add(chatOnReceiveListener);
	}
	
	/**
	 * Each tab's tag is its activity's TAG constant, and every
	 * getLocalActivityManager().getActivity lookup in this class relies on those tags.
	 */
	private void initTab() {
		tabHost.setup();
		
		TabHost.TabSpec tab1 = tabHost.newTabSpec(ChatRoomInfoActivity.TAG);
		tab1.setIndicator(TabUtils.createFirstChatTab(this, infoTitle));
		tab1.setContent(ChatRoomInfoActivity_.intent(this).get());
		tabHost.addTab(tab1);
		
		TabHost.TabSpec tab2 = tabHost.newTabSpec(ChatRoomMemberListActivity.TAG);
		tab2.setIndicator(TabUtils.createLastChatTab(this, memberListTitle));
		tab2.setContent(ChatRoomMemberListActivity_.intent(this).get());
		tabHost.addTab(tab2);
		
		// Switching to the member list hides the keyboard that the info form may have opened.
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
			@Override
			public void onTabChanged(String tabId) {
				if (tabId.equals(ChatRoomMemberListActivity.TAG)) {
					((ChatRoomInfoActivity)getLocalActivityManager().getActivity(ChatRoomInfoActivity.TAG)).hideKeyboard();
				}
			}
		});
	}
	
	@Override
	protected void onResume() {
		socketConnectTimeOutCountDownTimer.cancel();
		super.onResume();
	}
	
	@Override
    protected void onStop() {
        if (uiCheckHandler.isTopActivity(this)) {
            socketConnectTimeOutCountDownTimer.start();
        }
        super.onStop();
    }
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		socketConnectTimeOutCountDownTimer.cancel();
		chatMessageReceiver.remove(chatOnReceiveListener);
	}
	
	/**
	 * If the invite screen returns RESULT_OK with isConnectFailed true, this screen ends the same
	 * way as a timeout.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			if (requestCode == REQ_CODE_CHAT_INVITE) {
				boolean connFailed = data.getBooleanExtra("isConnectFailed", false);
				if (connFailed) {
					disconnetByTimeOut();
				}
			}
		}
	}
	
	/**
	 * Tells the caller about the lost connection with RESULT_OK plus an isConnectFailed extra set
	 * to true.
	 */
	private void disconnetByTimeOut() {
		Intent intent = new Intent();
		intent.putExtra("isConnectFailed", true);
		setResult(RESULT_OK, intent);
		finish();
	}
	
	/**
	 * For an owner, an empty title or a private key only one character long shows an alert and
	 * keeps the screen open. Otherwise the edited info becomes the result, and a changed room
	 * shows a notice whose confirm button finishes. A non-owner just returns RESULT_OK with an
	 * empty intent.
	 */
	protected void onClickForOkButton() {
		Intent intent = new Intent();
		if (isOwner) {
			ChatRoomInfoActivity activity = (ChatRoomInfoActivity)getLocalActivityManager().getActivity(ChatRoomInfoActivity.TAG);
			ChatRoomInfo changedInfo = activity.getChangedRoomInfo();
			String title = changedInfo.getTitle();
			
			if(CafeStringUtil.isEmpty(title) ){
				new CafeDialog.Builder(this).setMessage(alertInputTitle)
					.setPositiveButton(R.string.NavigationBar_string_button_confirm, 
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						}
					).show();
				return;
				
			}else if(changedInfo.isPrivate() && changedInfo.getChKey().length()==1){
				new CafeDialog.Builder(this).setMessage(alertInputPassword)
					.setPositiveButton(R.string.NavigationBar_string_button_confirm, 
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						}
					).show();
				return;
			}
			intent.putExtra("chatRoomInfo", changedInfo);
			setResult(RESULT_OK, intent);
			// The result is already set, so finishing from the notice dialog still delivers the
			// edited info.
			if(isChangedRoomInfo(changedInfo)){
				new CafeDialog.Builder(this).setMessage(getResources().getString(R.string.chat_room_alert_change_information))
                .setPositiveButton(R.string.NavigationBar_string_button_confirm, 
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        }
                ).show();
			}else{
				finish();
			}
		} else {
			setResult(RESULT_OK, intent);
			finish();
		}
	}
	
	/**
	 * Fields are checked in order, title, join level, max count, skin and then key, and the first
	 * difference decides. The skin counts only when the stored skin is non-null.
	 */
	public boolean isChangedRoomInfo(ChatRoomInfo changedInfo){
		
		boolean isChanged = false;
        if(!chatRoomInfo.getTitle().equals(changedInfo.getTitle())){
        	isChanged = true;
        
        }else if(!chatRoomInfo.getJoinLevel().equals(changedInfo.getJoinLevel())){
        	isChanged = true;        
        
        }else if(chatRoomInfo.getMaxUsersCnt()!=changedInfo.getMaxUsersCnt()){
        	isChanged = true;        
        
        }else if(chatRoomInfo.getSkin()!=null && !chatRoomInfo.getSkin().equals(changedInfo.getSkin())){
        	isChanged = true;        
        }else if(!CafeStringUtil.isEmpty(chatRoomInfo.getChKey())){
        	if(!CafeStringUtil.isEmpty(changedInfo.getChKey()) && !chatRoomInfo.getChKey().equals(changedInfo.getChKey())){
        		isChanged = true;        
        	}
        }else if(!CafeStringUtil.isEmpty(changedInfo.getChKey())){
        	isChanged = true;        
        }
		return isChanged;
	}
	
	@Override
    public void onSavedCommand(String data) {
		resetChatOnSocket();
    }
	
	/**
	 * Reconnects using the stored room info each time a saved command is reported.
	 */
	private void resetChatOnSocket() {
        chatOnSocketConnector.initAndConnect(chatRoomInfo);
    }
	
	public void setOkButtonEnabled(boolean enabled) {
		btnOk.setEnabled(enabled);
	}
	
	public ChatMemberList getChatMemberList() {
		return chatMemberList;
	}
	/**
	 * Ignored when the list is null or the profile is not set yet. Ownership is granted when the
	 * list owner's encUserid equals the current member's and is never cleared here. An owner's
	 * form is re-enabled and its max-count limit recomputed from the new list.
	 */
	public void setChatMemberList(ChatMemberList chatMemberList) {
        if (chatMemberList == null || chatCafeProfile == null) return;
        this.chatMemberList = chatMemberList;
		Activity activity = getLocalActivityManager().getActivity(ChatRoomInfoActivity.TAG);
		if(chatMemberList.getOwner()!=null && 
				chatMemberList.getOwner().getEncUserid().equals(chatCafeProfile.getMember().getEncUserid())){
			isOwner = true;
			((ChatRoomInfoActivity)activity).refreshFormEnable();
		}
		if(isOwner)
			((ChatRoomInfoActivity)activity).configureMaxUserCount();
    }
	public boolean isOwner() {
		return isOwner;
	}
	
	public void selectWhisperTarget(ChatMember user) {
		Intent intent = new Intent();
		intent.putExtra("chatMember", user);
		setResult(RESULT_OK, intent);
		finish();		
	}
	
	/**
	 * The flag is raised before sending so the answer is recognised. Without a connector nothing
	 * is sent and the flag stays unchanged.
	 */
	public void changeRoomOwner(ChatMember user) {
		ChatRoomInfo chatRoomInfo = getChatRoomInfo();
		ChatOnSocketConnector socketConnector = getChatOnSocketConnector();
		
        if (socketConnector != null) {
            isReadyChangeRoomOwnerResponse = true;
            socketConnector.changeRoomOwner(user.getEncUserid(), chatRoomInfo.getOwnerKey());
        }
	}
	
	public ChatRoomInfo getChatRoomInfo() {
		return chatRoomInfo;
	}
	
	public ChatOnSocketConnector getChatOnSocketConnector() {
		return chatOnSocketConnector;
	}
	
	public void warn(ChatMember chatMember) {
		ChatOnSocketConnector socketConnector = getChatOnSocketConnector();
        if (socketConnector != null) {
            socketConnector.warn(chatCafeProfile.getMember().getEncUserid(), chatMember.getEncUserid());
        }
	}
	
	/**
	 * Besides sending the kick, the member is also dropped from the local list, but only when a
	 * connector exists.
	 */
	public void kick(ChatMember chatMember) {
		ChatOnSocketConnector socketConnector = getChatOnSocketConnector();
        if (socketConnector != null) {
            socketConnector.kick(chatMember.getEncUserid());
            
            // 멤버 목록에서 제거
            removeChatMemberList(chatMember.getEncUserid());
        }
	}

	/**
	 * Scans the whole list and keeps the last match. Removal happens only when a match exists and
	 * the nickname list is present, and the nickname entry is removed by encUserid.
	 */
	private void removeChatMemberList(String encUserid) {
		ChatMember foundMember = null;
		List<ChatMember> list = chatMemberList.getList();
		for (ChatMember member : list) {
			if (member.getEncUserid().equals(encUserid)) {
				foundMember = member;
			}
		}
		
		if (foundMember != null && chatMemberList.getNickNameList() != null) {
			list.remove(foundMember);
			chatMemberList.getNickNameList().remove(foundMember.getEncUserid());
		}
	}
	
	/**
	 * The invite screen opens only while totalSize < maxUsersCnt. For example, 10 members with a
	 * maximum of 10 shows the over-limit dialog instead.
	 */
	public void inviteChatMember(String joinLevel) {
	    if (chatMemberList.getTotalSize() < chatRoomInfo.getMaxUsersCnt()) {
    		ChatInviteActivity_.intent(this)
    			.joinLevel( joinLevel )
    			.chatCafeProfile( chatCafeProfile )
    			.chatRoomInfo( chatRoomInfo )
    			.chatMemberList( chatMemberList )
    			.startForResult(REQ_CODE_CHAT_INVITE);
	    } else {
            String message = getResources().getString(R.string.chat_invite_over_max_user_count);
	        new CafeDialog.Builder(this).setMessage(message)
                .setPositiveButton(R.string.NavigationBar_string_button_confirm, 
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }
                ).show();
	    }
	}
	
	/**
	 * Clears the pending flag first. If still owner with a connector, it sends the status change,
	 * gives up ownership, locks the info form and refreshes the member list 500 ms later.
	 */
	void onChangeRoomOwnerSuccess() {
		isReadyChangeRoomOwnerResponse = false;

		ChatOnSocketConnector socketConnector = getChatOnSocketConnector();
    	Member member = getChatCafeProfile().getMember();
    	
	    if (isOwner && socketConnector != null) {
	        socketConnector.changeStatus(member.getRolecode(), "T", false, false, true);
	        isOwner = false;
			((ChatRoomInfoActivity)getLocalActivityManager().getActivity(ChatRoomInfoActivity.TAG)).refreshFormEnable();
            tabHost.postDelayed(new Runnable() {    // 잠시 후 멤버 목록을 갱신한다.
                @Override
                public void run() {
                    ((ChatRoomMemberListActivity)getLocalActivityManager().getActivity(ChatRoomMemberListActivity.TAG)).refresh();
                }
            }, 500);
	    }
	}
	
	public ChatCafeProfile getChatCafeProfile() {
        return chatCafeProfile;
    }

	/**
	 * Clears the pending flag, shows a user-not-found toast and refreshes the member list right
	 * away.
	 */
	void onChangeRoomOwnerFailed() {
		isReadyChangeRoomOwnerResponse = false;
		Toast.makeText(getApplicationContext(), R.string.chat_error_user_not_found, Toast.LENGTH_SHORT).show();
		((ChatRoomMemberListActivity)getLocalActivityManager().getActivity(ChatRoomMemberListActivity.TAG)).refresh();
	}
	
	public boolean isReadyChangeRoomOwnerResponse() {
		return isReadyChangeRoomOwnerResponse;
	}
}
