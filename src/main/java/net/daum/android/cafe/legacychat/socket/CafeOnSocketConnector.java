/*
 * Builds single-line text commands for the cafe-level chat server and passes each one to
 * CafeOnService_ through startServiceForCommand with the cafeon SEND action. initServer sets host
 * and port before startServiceForConnect opens the connection. The two PING checks clear the
 * connected flag and poll for three seconds for setConnected(true) from outside, then reconnect if
 * it never comes. Free-text fields are Base64 encoded with line breaks removed so each command
 * stays on one line.
 */
package net.daum.android.cafe.legacychat.socket;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Base64;

import net.daum.android.cafe.ChatMessageReceiver;
import net.daum.android.cafe.legacychat.model.ChatCafeProfile;
import net.daum.android.cafe.legacychat.service.CafeOnService_;
import net.daum.android.cafe.legacychat.service.SocketServiceConnector;

public class CafeOnSocketConnector extends SocketServiceConnector {

	ChatMessageReceiver chatMessageReceiver;

	Context context;

	/**
	 * Cleared by each PING check and set again only through setConnected. While running is true,
	 * checkConnectAndRun will not run its callback.
	 */
	private boolean connected = false;
	private boolean running = false;

	public CafeOnSocketConnector(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * Host and port come from the profile's CafeON settings and must be set by initServer before
	 * connect is called.
	 */
	public void initAndConnect(ChatCafeProfile chatCafeProfile) {
		initServer(chatCafeProfile.getCafeON().getHost(), chatCafeProfile.getCafeON().getPort(), true);
		connect();
	}

	// MSG (to) INVITE &chid=(chid)&roomTitle=(roomTitle)&requestUserid=(requestUserid)&requestNickname=(requestNickname)&ownerUserid=(ownerUserid)&ownerNickname=(ownerNickname)&design=(design)&joinLevel=(joinLevel)&isPrivate=(isPrivate)&isOne2One=(isOne2One)&chatDHost=(chatDHost)&chatDPort=(chatDPort)
	// roomTitle : 채팅방 제목. Base64 인코딩
	// requestUserid : 초대를 요청한 사람의 userId. 리스트 정보(LIST)를 받지 못했을때는 모를 수도 있으니 비워서 전송.
	// ownerUserid : 방장의 userId. 리스트 정보(LIST)를 받지 못했을때는 모를 수도 있으니 비워서 전송.
	// ownerNickname : 방장의 닉네임
	public void invite(String chid, String roomTitle, String to, String requestUserid, String requestNickname, String ownerUserid, String ownerNickname, String designid, String joinLevel, boolean isPrivate, boolean isOne2One,
			String chatDHost, String chatDPort) {
		// Base64.DEFAULT inserts line breaks, and removing them keeps the command on one line.
		// roomTitle is not null-checked, unlike the nicknames, so it must be non-null.
		roomTitle = Base64.encodeToString(roomTitle.getBytes(), Base64.DEFAULT).replace("\n", "");
		requestNickname = requestNickname != null ? Base64.encodeToString(requestNickname.getBytes(), Base64.DEFAULT).replace("\n", "") : "";
		ownerNickname = ownerNickname != null ? Base64.encodeToString(ownerNickname.getBytes(), Base64.DEFAULT).replace("\n", "") : "";
		requestUserid = requestUserid != null ? requestUserid : "";
		ownerUserid = ownerUserid != null ? ownerUserid : "";
		send("MSG " + to + " INVITE &chid=" + chid + "&roomTitle=" + roomTitle + "&requestUserid=" + requestUserid + "&requestNickname=" + requestNickname + "&ownerUserid=" + ownerUserid + "&ownerNickname=" + ownerNickname + "&design=" + designid
				+ "&joinLevel=" + joinLevel + "&isPrivate=" + (isPrivate ? "true" : "false") + "&isOne2One=" + (isOne2One ? "true" : "false") + "&chatDHost=" + chatDHost + "&chatDPort=" + chatDPort);
	}

	private void send(String message) {
		startServiceForCommand("net.daum.android.cafe.cafeon.SEND", CafeOnService_.class, message);
	}

	public void findNickName(String nickName) {
        send("WHO " + nickName);
	}

	public void getUserCount(String chid) {
		send("GET USERS " + chid);
	}

	public void getUserList(String chid) {
		send("_LISTUSER " + chid + " 50");
	}

	/**
	 * Every 10 ms for 3 s, the callback runs as soon as the connection is marked connected and not
	 * running. If the timer ends while still disconnected, it reconnects instead, and the callback
	 * is not run after that reconnect.
	 */
	public void checkConnectAndRun(final ChatCafeProfile chatCafeProfile, final Runnable runnable) {
		send("PING");
		connected = false;

		// 3초안에 PONG 가 있는지 확인, 없으면 connect
		new CountDownTimer(3000, 10) {
			@Override
			public void onTick(long millisUntilFinished) {
				if (isConnected() && !isRunning()) {
					runnable.run();
					// Cancelling stops the later ticks and onFinish, so the runnable runs at most
					// once per check.
					this.cancel();
				}
			}

			@Override
			public void onFinish() {
				if(isRunning()) {
					return;
				}
				if (isConnected()) {
					runnable.run();
				} else {
					initAndConnect(chatCafeProfile);
				}
			}
		}.start();
	}

	public void connect() {
		startServiceForConnect("net.daum.android.cafe.cafeon.SEND", CafeOnService_.class);
	}

	/**
	 * Same PING check with a 1 ms tick, but with no callback: it only reconnects when no reply was
	 * flagged within 3 s.
	 */
	public void checkConnect(final ChatCafeProfile chatCafeProfile) {
		send("PING");
		connected = false;

		new CountDownTimer(3000, 1) {
			@Override
			public void onTick(long millisUntilFinished) {
				if (isConnected()) {
					this.cancel();
				}
			}

			@Override
			public void onFinish() {
				if (!isConnected()) {
					initAndConnect(chatCafeProfile);
				}
			}
		}.start();
	}

	/**
	 * PART is sent before the service is stopped.
	 */
	public void disconnect(String chid) {
		exit(chid);
		context.stopService(CafeOnService_.intent(context).get());
	}

	public void exit(String chid) {
		send("PART " + chid);
	}

	public void join(ChatCafeProfile chatCafeProfile) {
		if (chatCafeProfile != null) {
			join(chatCafeProfile.getMember().getEncUserid(), chatCafeProfile.getCafeInfo().getGrpid(), chatCafeProfile.getNickname(), chatCafeProfile.getMember().getRolecode(), chatCafeProfile.getMember().getAvatarid(),
					chatCafeProfile.getMember().getProfileid());
		}
	}

	private void join(String userId, String grpId, String nickname, String roleCode, String avatarId, String profileId) {
		String encloding = Base64.encodeToString(nickname.getBytes(), Base64.DEFAULT).replace("\n", "");
		// The nickname appears twice. In the raw form, spaces become underscores so it stays one
		// space-separated token, for example "a b" becomes "a_b". The Base64 form goes into the
		// semicolon list.
		send("USER " + userId + "@" + grpId + " " + nickname.replace(" ", "_") + " " + roleCode + ";" + avatarId + ";" + profileId + ";" + encloding + ";isMobile;");
	}

	public boolean isConnected() {
		return connected;
	}

	public void setConnected(boolean connected) {
		this.connected = connected;
	}

	public boolean isRunning() {
		return running;
	}

	public void setRunning(boolean running) {
		this.running = running;
	}

}
