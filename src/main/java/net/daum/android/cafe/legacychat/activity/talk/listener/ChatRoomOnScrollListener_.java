/*
 * Creates a ChatRoomOnScrollListener tied to a host context through the getInstance_ factory. The
 * constructor stores that context, and init copies it into the inherited context field only when
 * it is a ChatRoomActivity; otherwise that field is left unset.
 */
package net.daum.android.cafe.legacychat.activity.talk.listener;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.legacychat.activity.talk.ChatRoomActivity;

public final class ChatRoomOnScrollListener_ extends ChatRoomOnScrollListener {

	private Context hostContext;

	private ChatRoomOnScrollListener_(Context context) {
		hostContext = context;
		init();
	}

	public void afterSetContentView_() {
		if (!(hostContext instanceof Activity)) {
			return;
		}
	}

	private void init() {
		if (hostContext instanceof Activity) {
			Activity activity = (Activity) hostContext;
		}
		if (hostContext instanceof ChatRoomActivity) {
			context = ((ChatRoomActivity) hostContext);
		}
	}

	public static ChatRoomOnScrollListener_ getInstance_(Context context) {
		return new ChatRoomOnScrollListener_(context);
	}
}
