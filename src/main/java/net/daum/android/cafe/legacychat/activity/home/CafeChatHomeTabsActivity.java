/*
 * Hosts a cafe's chat home as two tabs: the room list and the member list, each a child activity
 * given the cafe's grpcode. At init it registers the cafe receive listener with the shared
 * ChatMessageReceiver, and onDestroy removes it. Reconnection runs through retryConnect and a
 * delayed runnable that spends a budget of three attempts, which joinCafeOn refills. The tab bar's
 * make-chat button opens MakeChatRoomActivity for a result, passing the invite list when the
 * member tab is showing. That result sets the isNeedClearSelected flag, which is exposed through a
 * getter and setter.
 */
package net.daum.android.cafe.legacychat.activity.home;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TextView;

import net.daum.android.cafe.CafeOnReceiveListener;
import net.daum.android.cafe.ChatMessageReceiver;
import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeTabBaseActivity;
import net.daum.android.cafe.legacychat.activity.make.MakeChatRoomActivity_;
import net.daum.android.cafe.legacychat.activity.make.MakeChatRoomActivity_.IntentBuilder_;
import net.daum.android.cafe.legacychat.helper.ChatRoleHelper;
import net.daum.android.cafe.legacychat.model.ChatCafeProfile;
import net.daum.android.cafe.legacychat.model.ChatMemberList;
import net.daum.android.cafe.legacychat.socket.CafeOnSocketConnector;
import net.daum.android.cafe.legacychat.utils.TabUtils;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.DeviceStatus;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.UiCheckHandler;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.OnActivityResult;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

@EActivity
@OptionsMenu(R.menu.room_list_options_menu)
public class CafeChatHomeTabsActivity extends CafeTabBaseActivity {

	private static final String TAG = CafeChatHomeTabsActivity.class.getSimpleName();
	/**
	 * Request code that onActivityResult matches for the make-chat-room screen.
	 */
	private static final int REQ_MAKE_CHAT_ROOM = 1;

	@StringRes
	String chatList;
	@StringRes
	String chatMemberList;
	@StringRes
	String makeNoticeBlockChatting;

	@ViewById
	TabHost tabHost;
	@ViewById
	CafeLayout cafeLayout;

	@Extra
	String grpcode;
	@Extra
	ChatCafeProfile chatCafeProfile;

	@Bean
	public CafeOnReceiveListener cafeOnReceiveListener;
	@Bean
	public CafeOnSocketConnector cafeOnSocketConnector;
	@Bean
	public ChatMessageReceiver chatMessageReceiver;

	@Bean
	UiCheckHandler uiCheckHandler;

	private final Handler networkHandler = new Handler();

	/**
	 * Remaining automatic reconnects. The runnable decrements it, and joinCafeOn resets it to 3.
	 */
	protected int retryCount = 3;
	/**
	 * Cafe name taken from the profile in init and passed to the member list tab.
	 */
	String name;
	/**
	 * Starting from 3, runs at 3, 2 and 1 each reconnect and decrement. The run at 0, or any run
	 * while checkNetworkConnect returns 0, shows the error alert instead.
	 */
	private final Runnable retryConnectRunable = new Runnable() {
		@Override
		public void run() {
			if (DeviceStatus.checkNetworkConnect(CafeChatHomeTabsActivity.this) == 0
					|| retryCount <= 0) {
				showNetworkErrorAlert(R.string.alert_init_failed_network_conection);
				return;
			}
			retryCount--;
			resetCafeOnSocket();
		}
	};

	/**
	 * True at start. The make-chat result sets it to true on RESULT_OK and false on
	 * RESULT_CANCELED.
	 */
	private boolean isNeedClearSelected = true;

	/**
	 * init must run first because it fills grpcode and name, which initTab passes to both tabs.
	 */
	@AfterViews
	protected void doAfterView() {
		init();
		initTab();
		initTabBar();
		initNavigation();
	}

	private void initNavigation() {
		if (chatCafeProfile != null && chatCafeProfile.getCafeInfo() != null) {
			cafeLayout.setNavigationBarTitle(chatCafeProfile.getCafeInfo().getName());
		}
		cafeLayout.setOnClickNavigationBarButtonListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (v.getId() == R.id.navigation_button_close) {
					finish();
				}
			}
		});
	}

	private void initTab() {
		// Tabs are tagged with each activity's TAG. goMakeChatRoom uses that tag to find the
		// member tab and check that it is showing.
		tabHost.setup();

		tabHost.addTab(tabHost.newTabSpec(ChatRoomListActivity.TAG)
				.setIndicator(TabUtils.createFirstTab(this, chatList))
				.setContent(ChatRoomListActivity_.intent(this).grpcode(grpcode).get()));

		tabHost.addTab(tabHost.newTabSpec(ChatMemberListActivity.TAG)
				.setIndicator(TabUtils.createLastTab(this, chatMemberList))
				.setContent(ChatMemberListActivity_.intent(this).grpcode(grpcode).name(name).get()));

		// Each tab switch bolds the new tab and closes any keyboard left open by the previous one.
		tabHost.setOnTabChangedListener(new OnTabChangeListener() {
			@Override
			public void onTabChanged(String tabId) {
				changeTabIndicatorTypeface();
				hideSoftKeyboard();
			}
		});

		// Sets the typefaces once for the initial tab, since the listener fires only on later
		// changes.
		changeTabIndicatorTypeface();
	}

	private void initTabBar() {
		cafeLayout.setOnClickTabBarButtonListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (v.getId() == R.id.chat_home_chatting_make)
					onClickForChattingButton();
			}
		});
	}

	private void changeTabIndicatorTypeface() {
		// Bolds the current tab's indicator, resets the others and skips indices with no
		// indicator.
		for (int i = 0; i < tabHost.getChildCount(); i++) {
			TextView tabIndicator = getTabIndicator(i);
			if (tabIndicator == null)
				continue;
			boolean isActivated = (i == tabHost.getCurrentTab());
			if (isActivated) {
				tabIndicator.setTypeface(Typeface.DEFAULT_BOLD);
			} else {
				tabIndicator.setTypeface(Typeface.DEFAULT);
			}
		}
	}

	/**
	 * Returns null when no tab view exists at the index; otherwise returns its tab_indicator text
	 * view.
	 */
	private TextView getTabIndicator(int tabIndex) {
		View tabView = tabHost.getTabWidget().getChildTabViewAt(tabIndex);
		if (tabView == null)
			return null;
		return (TextView) tabView.findViewById(R.id.tab_indicator);
	}

	/**
	 * Checks chat permission first, then lets the profile's grpcode and name override the extras.
	 * With no grpcode from either source, finish is requested.
	 */
	private void init() {
		checkIsAllowChat();

		if (chatCafeProfile != null && chatCafeProfile.getCafeInfo() != null) {
			grpcode = chatCafeProfile.getCafeInfo().getGrpcode();
			name = chatCafeProfile.getCafeInfo().getName();
		}

		if (grpcode == null || CafeStringUtil.isEmpty(grpcode)) {
			finish();
		}

		chatMessageReceiver.add(cafeOnReceiveListener);

	}

	/**
	 * Does nothing without a profile or when chat is enabled. Otherwise it shows a notice that
	 * finishes the screen on confirm or cancel.
	 */
	private void checkIsAllowChat() {
		if (chatCafeProfile == null)
			return;

		if (chatCafeProfile.getCafeChat().isUseChat())
			return;

		new CafeDialog.Builder(this)
				.setMessage(makeNoticeBlockChatting)
				.setPositiveButton(R.string.NavigationBar_string_button_confirm, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						finish();
					}
				})
				.setOnCancelListener(new OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						finish();
					}
				})
				.show();
	}

	@Click
	protected void onClickForChattingButton() {
		// The click is logged before the permission check, so taps that open nothing are counted
		// too.
		TiaraUtil.click(this, "CAFE|CHATTING", "CHAT_LIST", "addchat_area addchat_btn");
		
		// Without a profile or open permission, the tap is ignored silently.
		if (chatCafeProfile == null || !hasOpenPermission()) {
			return;
		}

		goMakeChatRoom();
	}

	private void goMakeChatRoom() {

		IntentBuilder_ IntentBuilder = MakeChatRoomActivity_.intent(this)
				.flags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
				.chatCafeProfile(chatCafeProfile);

		Activity memberListActivity = getLocalActivityManager().getActivity(ChatMemberListActivity.TAG);
		boolean isOnTabMemberListActivity = ChatMemberListActivity.TAG.equals(tabHost.getCurrentTabTag());
		// The invite list is attached only when the member tab's activity exists and is the
		// current tab.
		if (memberListActivity != null && isOnTabMemberListActivity) {
			ChatMemberList inviteMemberLilst = ((ChatMemberListActivity) memberListActivity).getInviteMemberLilst();
			if (inviteMemberLilst != null) {
				IntentBuilder.chatInviteMemberList(inviteMemberLilst);
			}
		}

		IntentBuilder.startForResult(REQ_MAKE_CHAT_ROOM);

	}

	/**
	 * Whether the member's rolecode satisfies the cafe's chat open permission, as decided by
	 * ChatRoleHelper.hasRole.
	 */
	private boolean hasOpenPermission() {
		String openPerm = chatCafeProfile.getCafeChat().getOpenPerm();
		String rolecode = chatCafeProfile.getMember().getRolecode();
		return ChatRoleHelper.hasRole(openPerm, rolecode);
	}

	@Override
	protected void onResume() {
		// The same helper runs on both resume and pause, so the foreground state is rechecked at
		// each transition.
		uiCheckHandler.setAppRunningForgroundIfTopActivity(this);
		super.onResume();
	}

	@Override
	protected void onPause() {
		uiCheckHandler.setAppRunningForgroundIfTopActivity(this);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Removes any pending retry so the runnable cannot show a dialog or reconnect after
		// destruction.
		networkHandler.removeCallbacks(retryConnectRunable);
		chatMessageReceiver.remove(cafeOnReceiveListener);
		super.onDestroy();
	}

	@OnActivityResult(REQ_MAKE_CHAT_ROOM)
	protected void onActivityResult(int resultCode) {
		// Any other result code leaves the flag unchanged.
		switch (resultCode) {
		case RESULT_OK: // 채팅방을 만들고나온경우 && 채팅방 입장한 경우
			isNeedClearSelected = true;
			break;
		case RESULT_CANCELED: // 채팅방생성/선택 작업을 취소한 경우
			isNeedClearSelected = false;
			break;
		}
	}

	public void retryConnect() {
		// Retries only while this listener is the sole one registered. Removing before posting
		// merges repeated calls into one run 1000 ms later.
		if (chatMessageReceiver.isOnlyOne(cafeOnReceiveListener)) {
			networkHandler.removeCallbacks(retryConnectRunable);
			networkHandler.postDelayed(retryConnectRunable, 1000);
		}
	}

	private void showNetworkErrorAlert(final int messageResId) {
		// Posts the dialog to the UI thread so this method can be called from any thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new CafeDialog.Builder(CafeChatHomeTabsActivity.this).setMessage(messageResId)
						.setPositiveButton(R.string.chat_room_retry, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								// Manual retry registers the listener again and reconnects without
								// refilling retryCount. If the budget is at 0, the next automatic
								// retry shows this alert again.
								chatMessageReceiver.add(cafeOnReceiveListener);
								resetCafeOnSocket();
							}
						})
						.setNegativeButton(R.string.chat_room_exit, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								finish();
							}
						})
						.setOnCancelListener(new OnCancelListener() {
							@Override
							public void onCancel(DialogInterface dialog) {
								dialog.dismiss();
								finish();
							}
						})
						.setCancelable(true).show();
			}
		});
	}

	/**
	 * Marks the socket disconnected before initAndConnect starts a fresh connection for the
	 * profile.
	 */
	public void resetCafeOnSocket() {
		cafeOnSocketConnector.setConnected(false);
		cafeOnSocketConnector.initAndConnect(chatCafeProfile);
	}

	public ChatCafeProfile getChatCafeProfile() {
		return chatCafeProfile;
	}

	public void checkConnectCafeOn() {
		// No connection check without a profile or when chat is disabled for the cafe.
		if (chatCafeProfile == null || !chatCafeProfile.getCafeChat().isUseChat()) {
			return;
		}
		cafeOnSocketConnector.checkConnect(chatCafeProfile);
	}

	public void setTabbarVisibility(boolean visible) {
		// The tab bar appears only when requested and the member may open rooms; otherwise it is
		// hidden.
		if (visible && chatCafeProfile != null && hasOpenPermission()) {
			cafeLayout.showTabBar();
		} else {
			cafeLayout.hideTabBar();
		}
	}

	public boolean isNeedClearSelected() {
		return isNeedClearSelected;
	}

	public void setNeedClearSelected(boolean isNeedClearSelected) {
		this.isNeedClearSelected = isNeedClearSelected;
	}

	/**
	 * Called after a successful connect: joins, marks the socket connected and restores the full
	 * three-retry budget.
	 */
	public void joinCafeOn() {
		cafeOnSocketConnector.join(chatCafeProfile);
		cafeOnSocketConnector.setConnected(true);

		setRetryCount(3);
	}

	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}

	public String getGrpcode() {
		return grpcode;
	}

	public String getName() {
		return name;
	}

	/**
	 * Re-runs the permission check, so a profile with chat disabled shows the blocking dialog
	 * right away.
	 */
	public void setChatCafeProfileAndCheckIsAllowChat(ChatCafeProfile chatCafeProfile) {
		this.chatCafeProfile = chatCafeProfile;
		checkIsAllowChat();
	}

	/**
	 * Hides the keyboard while the focused window still exists, before the activity goes away.
	 */
	@Override
	public void finish() {
		hideSoftKeyboard();
		super.finish();
	}

	private void hideSoftKeyboard() {
		// Acts only when a focused view with a window token exists; otherwise there is nothing to
		// hide.
		if (getCurrentFocus() != null && getCurrentFocus().getApplicationWindowToken() != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), 0);
		}
	}

}
