/*
 * Turns an invite message from the cafe socket into an invite notification. loadChatCafeInfo
 * stores the cafe name and fetches the cafe's chat profile. It then takes one of two paths: it
 * builds a one-to-one ChatRoomInfo straight from the message's parameters, or it fetches the
 * cafe's room list and picks the room whose chid matches. Both paths end in
 * sendInviteChattingNoti, which reads the cafe name and profile from static fields, so a later
 * loadChatCafeInfo call overwrites what an earlier one stored. Parameters are key=value pairs, and
 * some values are Base64-encoded UTF-8.
 */
package net.daum.android.cafe.legacychat.activity;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;

import net.daum.android.cafe.R;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.legacychat.activity.talk.ChatRoomActivity_;
import net.daum.android.cafe.legacychat.command.chat.ChatCafeProfileCommand;
import net.daum.android.cafe.legacychat.command.chat.ChatRoomListCommand;
import net.daum.android.cafe.legacychat.model.ChatCafeProfile;
import net.daum.android.cafe.legacychat.model.ChatRoomInfo;
import net.daum.android.cafe.legacychat.model.ChatRoomList;
import net.daum.android.cafe.legacychat.setting.ChatSettingManager;
import net.daum.android.cafe.model.cafe.CafeInfo;
import androidx.core.app.NotificationCompat;
import net.daum.android.cafe.push.NotificationController;
import net.daum.android.cafe.util.CafeStringUtil;

public class CafeOnUtil {

	/**
	 * Set in the profile callback and passed into the chat room intent when the notification is
	 * built.
	 */
	private static ChatCafeProfile chatCafeProfile;
	/**
	 * Set before the profile request starts and used as a format argument in the notification
	 * content.
	 */
	private static String cafeName;

	public static void loadChatCafeInfo(Context context, String grpcode, String cafeName, String msg) {
		CafeOnUtil.cafeName = cafeName;
		CafeInfo cafeInfo = new CafeInfo();
		cafeInfo.setGrpcode(grpcode);
		new ChatCafeProfileCommand(context).setCallback(new BasicCallback<ChatCafeProfile>() {
			@Override
			public boolean onSuccess(ChatCafeProfile chatCafeProfile) {
				// With a null profile, neither path runs and no notification is posted.
				if (chatCafeProfile != null) {
					CafeOnUtil.chatCafeProfile = null;
					CafeOnUtil.chatCafeProfile = chatCafeProfile;

					if (isOne2OneChat(msg)) {
						createOne2OneChatRoomInfo(context, msg);
					} else {
						loadChatRoomList(context, grpcode, msg);
					}
				}
				return true;
			}
		}).execute(cafeInfo);
	}

	private static boolean isOne2OneChat(String msg) {
		boolean isOne2OneChat = false;
		for (String param : getChatParams(msg)) {
			// A limit of 2 splits only at the first '=', so "a=b=c" gives key "a" and value "b=c",
			// which keeps Base64 padding intact. A param with no '=' has length 1 and is skipped.
			String[] splited = param.split("=", 2);
			if (splited.length == 2) {
				String key = splited[0];
				String value = splited[1];
				// The loop stops at the first isOne2One key. parseBoolean is true only for "true"
				// in any case, so a missing key or any other value sends the message down the
				// room-list path.
				if ("isOne2One".equals(key)) {
					isOne2OneChat = Boolean.parseBoolean(value);
					break;
				}
			}
		}
		return isOne2OneChat;
	}

	// The fourth space-separated token carries '&'-joined key=value pairs
	private static String[] getChatParams(String msg) {
		// For "x y z a=1&b=2" there are 4 tokens, and the result is ["a=1", "b=2"]; any other
		// token count returns null.
		String[] split = msg.split(" ");
		if (split != null && split.length == 4) {
			return split[3].split("&");
		}
		return null;
	}

	/**
	 * Fills a fresh ChatRoomInfo from the recognised keys and ignores the rest. A repeated key
	 * overwrites the earlier value, and chKey is blanked whenever a chid is set.
	 */
	private static void createOne2OneChatRoomInfo(Context context, String msg) {
		ChatRoomInfo chatRoomInfo = new ChatRoomInfo();
		String requestNickname = "";
		for (String param : getChatParams(msg)) {
			String[] splited = param.split("=", 2);
			if (splited.length == 2) {
				String key = splited[0];
				String value = splited[1];
				if ("chid".equals(key)) {
					chatRoomInfo.setChid(value);
					chatRoomInfo.setChKey("");
				} else if ("roomTitle".equals(key)) {
					try {
						// Flag 0 is Base64.DEFAULT, and the decoded bytes are read as UTF-8. The
						// title falls back to empty only on UnsupportedEncodingException.
						chatRoomInfo.setTitle(new String(Base64.decode(value.getBytes(), 0), "UTF-8"));
					} catch (UnsupportedEncodingException e) {
						chatRoomInfo.setTitle("");
					}
				} else if ("requestNickname".equals(key)) {
					try {
						requestNickname = new String(Base64.decode(value.getBytes(), 0), "UTF-8");
					} catch (UnsupportedEncodingException e) {
						requestNickname = "";
					}
				} else if ("chatDHost".equals(key)) {
					chatRoomInfo.setChatDHost(value);
				} else if ("chatDPort".equals(key)) {
					chatRoomInfo.setChatDPort(value);
				} else if ("isPrivate".equals(key)) {
					chatRoomInfo.setIsPrivate(Boolean.parseBoolean(value));
				} else if ("isOne2One".equals(key)) {
					chatRoomInfo.setIsOne2One(Boolean.parseBoolean(value));
				} else if ("design".equals(key)) {
					chatRoomInfo.setSkin(value);
				} else if ("joinLevel".equals(key)) {
					chatRoomInfo.setJoinLevel(value);
				}
			}
		}
		sendInviteChattingNoti(context, chatRoomInfo, requestNickname);
	}

	private static void sendInviteChattingNoti(Context context, ChatRoomInfo chatRoomInfo, String requestNickname) {
		// The nickname passes through Html.fromHtml, so entities in it become plain text; an empty
		// nickname becomes an empty format argument.
		String notiTitle = context.getString(R.string.notification_invite_chatting_title, Html.fromHtml(CafeStringUtil.isEmpty(requestNickname) ? "" : requestNickname).toString());
		String notiContent = context.getString(R.string.notification_invite_chatting_content, cafeName, chatRoomInfo.getTitle());

		// CLEAR_TOP with SINGLE_TOP brings an existing chat room activity in the task to the top,
		// clearing those above it, and delivers the intent to that instance.
		Intent i = ChatRoomActivity_.intent(context)
				.flags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
				.chatCafeProfile(chatCafeProfile)
				.chatRoomInfo(chatRoomInfo)
				.isFromNotification(true).get();

		// The request code is the current time truncated to int, so each invite gets its own
		// PendingIntent rather than reusing an earlier one's extras.
		PendingIntent intent = PendingIntent.getActivity(context, (int)System.currentTimeMillis(), i, 0);

		// Posted on the "other" channel, as the older CafeNotificationController.notifyInviteChat did.
		int noti = (int) System.currentTimeMillis() + 1338;
		// The id is the millisecond clock truncated to int plus 1338, read separately from the
		// request code's clock. It is recorded in ChatSettingManager after posting.
		NotificationController.INSTANCE.notifySafely(noti, new NotificationCompat.Builder(context, "other")
			.setSmallIcon(R.drawable.cafe_small_ico)
			.setTicker(context.getString(R.string.notification_cafe_title, notiTitle))
			.setWhen(System.currentTimeMillis())
			.setContentTitle(notiTitle)
			.setContentText(notiContent)
			.setContentIntent(intent)
			.setAutoCancel(true)
			.setDefaults(Notification.DEFAULT_SOUND));
		ChatSettingManager.addChatNotificationId(noti);
	}

	/**
	 * Looks up the room named by the message's chid in the cafe's room list; a null list or no
	 * match posts nothing.
	 */
	private static void loadChatRoomList(final Context context, String grpcode, final String msg) {
		new ChatRoomListCommand(context).setCallback(new BasicCallback<ChatRoomList>() {
			@Override
			public boolean onSuccess(ChatRoomList chatRoomList) {
				if (chatRoomList != null) {
					String chid = getChid(msg);
					for (ChatRoomInfo chatRoomInfo : chatRoomList.getList()) {
						// getChid returns "" when no chid param exists, and that matches only a
						// room whose chid is also empty.
						if (chid.equals(chatRoomInfo.getChid())) {
							normalChatRoomInfo(context, chatRoomInfo, msg);
							break;
						}
					}
				}
				return true;
			}
		}).execute(grpcode);
	}

	private static String getChid(String msg) {
		for (String param : getChatParams(msg)) {
			String[] splited = param.split("=", 2);
			if (splited.length == 2) {
				String key = splited[0];
				String value = splited[1];
				if ("chid".equals(key)) {
					return value;
				}
			}
		}
		return "";
	}

	/**
	 * Uses the listed room's info as it is and takes only the requester's nickname from the
	 * message.
	 */
	private static void normalChatRoomInfo(Context context,
                                           ChatRoomInfo chatRoomInfo, String msg) {
		String requestNickname = "";
		for (String param : getChatParams(msg)) {
			String[] splited = param.split("=", 2);
			if (splited.length == 2) {
				String key = splited[0];
				String value = splited[1];
				if ("requestNickname".equals(key)) {
					try {
						requestNickname = new String(Base64.decode(value.getBytes(), 0), "UTF-8");
					} catch (UnsupportedEncodingException e) {
						// On a charset failure the nickname keeps its previous value: empty,
						// unless an earlier requestNickname param decoded.
						e.printStackTrace();
					}
				}
			}
		}
		sendInviteChattingNoti(context, chatRoomInfo, requestNickname);
	}

}
