/*
 * Creates the listener for a given Context. context is assigned only when that Context is a
 * ChatRoomInfoTabsActivity, and doAfterInject then registers both handlers. With any other Context
 * the field stays null.
 */
package net.daum.android.cafe.legacychat.activity.room;

import android.app.Activity;
import android.content.Context;

// "Generated code: do not modify" 
public final class ChatRoomInfoTabsChatOnReceiveListener_ extends ChatRoomInfoTabsChatOnReceiveListener
{

	private Context context_;

	private ChatRoomInfoTabsChatOnReceiveListener_(Context context) {
		context_ = context;
		init_();
	}

	public void afterSetContentView_() {
		if (!(context_ instanceof Activity)) {
			return ;
		}
	}

	private void init_() {
		if (context_ instanceof Activity) {
			Activity activity = ((Activity) context_);
		}
		if (context_ instanceof ChatRoomInfoTabsActivity) {
			this.context = ((ChatRoomInfoTabsActivity) context_);
		}
		doAfterInject();
	}

	public static ChatRoomInfoTabsChatOnReceiveListener_ getInstance_(Context context) {
		return new ChatRoomInfoTabsChatOnReceiveListener_(context);
	}

}
