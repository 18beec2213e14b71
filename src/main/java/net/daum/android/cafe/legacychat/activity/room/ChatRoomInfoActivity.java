/*
 * Builds the room-information tab shown inside ChatRoomInfoTabsActivity. It fills a
 * ChatRoomInfoForm from the parent's room, profile and member data, and only the owner can edit
 * it. Every data lookup goes through getParent(), so each method here depends on being hosted by
 * that tabs activity. Form validity is passed back to the parent's OK button, and the parent later
 * reads the edited values through getChangedRoomInfo when the user confirms.
 */
package net.daum.android.cafe.legacychat.activity.room;

import android.view.View;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseActivity;
import net.daum.android.cafe.legacychat.model.ChatCafeProfile;
import net.daum.android.cafe.legacychat.model.ChatMemberList;
import net.daum.android.cafe.legacychat.model.ChatRoomInfo;
import net.daum.android.cafe.legacychat.model.ChatSkin;
import net.daum.android.cafe.legacychat.widget.ChatRoomInfoForm;
import net.daum.android.cafe.util.CafeStringUtil;

public class ChatRoomInfoActivity extends CafeBaseActivity implements ChatRoomInfoForm.OnChatRoomInfoFormValidationChangeListener {
	
	public static final String TAG = "ChatRoomInfoActivity";
	
	ChatRoomInfoForm chatRoomInfoForm;
	
	protected void doAfterView() {
		ChatCafeProfile cafeProfile = getChatCafeProfile();
		ChatRoomInfo roomInfo = getChatRoomInfo();
		
		// An unknown or missing skin id falls back to the default skin, so the name label set
		// below always has a skin to read.
		ChatSkin skin = ChatSkin.getSkinById(roomInfo.getSkin());
		if (skin == null) {
			skin = ChatSkin.getDefaultSkin();
		}
		
		chatRoomInfoForm.setTitle(roomInfo.getTitle());
		chatRoomInfoForm.setCafeRoleInfo(cafeProfile.getCafeInfo().getCafeRoleInfo());
		chatRoomInfoForm.setJoinLevel(roomInfo.getJoinLevel());
		
		// The join-level limit comes from the member's role code and is applied only when the
		// parent reports ownership.
		if (isOwner()) {
			chatRoomInfoForm.setJoinLevelLimit(cafeProfile.getMember().getRolecode());
		}
		
		// This runs before the stored max count is applied, so the limit taken from the member
		// total is already in place.
		configureMaxUserCount();
		
		chatRoomInfoForm.setMaxUserCnt(roomInfo.getMaxUsersCnt());
		
		// The stored key carries a one-character prefix that substring(1) drops, so a key of
		// "9abc" puts "abc" in the password field.
		if (roomInfo.isPrivate() && !CafeStringUtil.isEmpty(roomInfo.getChKey())) {
			chatRoomInfoForm.setPassword(roomInfo.getChKey().substring(1));
		}
		
		chatRoomInfoForm.setOnChatRoomInfoFormValidationChangeListener(this);
		
		TextView skinName = (TextView)findViewById(R.id.chat_room_skin_name);
		skinName.setText(skin.getName());
		
		refreshFormEnable();
	}

	/**
	 * Casting the parent means any host other than ChatRoomInfoTabsActivity throws
	 * ClassCastException; the other parent getters here share this rule.
	 */
	private boolean isOwner() {
		ChatRoomInfoTabsActivity activity = (ChatRoomInfoTabsActivity)getParent();
		return activity.isOwner();
	}

	private ChatRoomInfo getChatRoomInfo() {
		ChatRoomInfoTabsActivity activity = (ChatRoomInfoTabsActivity)getParent();
		return activity.getChatRoomInfo();
	}

	private ChatCafeProfile getChatCafeProfile() {
		ChatRoomInfoTabsActivity activity = (ChatRoomInfoTabsActivity)getParent();
		return activity.getChatCafeProfile();
	}
	
	/**
	 * The parent calls this again when ownership is gained or handed over, so the four editable
	 * fields follow the current isOwner value. The skin arrow is hidden in every case, which
	 * leaves the skin read-only on this tab.
	 */
	public void refreshFormEnable() {
		chatRoomInfoForm.setTitleEnabled(isOwner());
		chatRoomInfoForm.setPasswordEnabled(isOwner());
		chatRoomInfoForm.setJoinLevelEnabled(isOwner());
		chatRoomInfoForm.setMaxUserCntEnabled(isOwner());
		
		findViewById(R.id.chat_room_item_skin_arrow).setVisibility(View.INVISIBLE);		
	}
	
	/**
	 * With a member list, the max-user limit is set to the member total. If the count read before
	 * the limit was applied is larger than that total, that earlier count is set again; with no
	 * list nothing changes.
	 */
	public void configureMaxUserCount() {
		int currentMaxUserCnt = chatRoomInfoForm.getMaxUserCnt();
		ChatMemberList chatMemberList = getChatMemberList();
		if (chatMemberList != null) {
			int totalSize = chatMemberList.getTotalSize();
			chatRoomInfoForm.setMaxUserCntLimit(totalSize);
			if (currentMaxUserCnt > totalSize) {
				chatRoomInfoForm.setMaxUserCnt(currentMaxUserCnt);
			}
		}
	}
	
	private ChatMemberList getChatMemberList() {
		ChatRoomInfoTabsActivity activity = (ChatRoomInfoTabsActivity)getParent();
		return activity.getChatMemberList();
	}

	protected void onClickForInvite() {
		ChatRoomInfoTabsActivity activity = (ChatRoomInfoTabsActivity)getParent();
		activity.inviteChatMember(chatRoomInfoForm.getJoinLevel());
	}
	
	/**
	 * The parent's OK button is enabled exactly while the form reports valid data.
	 */
	@Override
	public void onChatRoomInfoFormDataChange(boolean isValid) {
		ChatRoomInfoTabsActivity activity = (ChatRoomInfoTabsActivity)getParent();
		activity.setOkButtonEnabled(isValid);
	}
	
	/**
	 * Builds a fresh ChatRoomInfo from the form and keeps the current skin. The parent compares it
	 * with its stored room in isChangedRoomInfo.
	 */
	public ChatRoomInfo getChangedRoomInfo() {
		ChatRoomInfo currentChatRoomInfo = getChatRoomInfo();
		ChatRoomInfo changedRoomInfo = new ChatRoomInfo();
		changedRoomInfo.setTitle(chatRoomInfoForm.getTitle());
		changedRoomInfo.setJoinLevel(chatRoomInfoForm.getJoinLevel());
		changedRoomInfo.setMaxUsersCnt(chatRoomInfoForm.getMaxUserCnt());
		changedRoomInfo.setSkin(currentChatRoomInfo.getSkin());
		
		// An empty password makes the room public with key "0". Otherwise the room is private and
		// the key is "9" plus the password, so "abc" becomes "9abc", which is the prefix
		// doAfterView strips.
		String chKey = chatRoomInfoForm.getPassword();
		if(CafeStringUtil.isEmpty(chKey)){
			changedRoomInfo.setIsPrivate(false);
		    changedRoomInfo.setChKey("0");
		}else{
			changedRoomInfo.setIsPrivate(true);
		    changedRoomInfo.setChKey("9"+chKey);
		}
		
		return changedRoomInfo;
	}
	
	public void hideKeyboard() {
		chatRoomInfoForm.hideKeyboard();
	}
}
