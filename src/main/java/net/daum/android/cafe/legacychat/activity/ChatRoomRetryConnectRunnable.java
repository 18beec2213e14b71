/*
 * When run, retries the chat room connection if the device has a network and the activity still
 * allows retrying, and otherwise shows a network error alert.
 */
package net.daum.android.cafe.legacychat.activity;

import net.daum.android.cafe.R;
import net.daum.android.cafe.legacychat.activity.talk.ChatRoomActivity;
import net.daum.android.cafe.util.DeviceStatus;

public class ChatRoomRetryConnectRunnable implements Runnable {

	ChatRoomActivity context;

	@Override
	public void run() {
		// A checkNetworkConnect result of 0, or a false canRetry, takes the alert path.
		if (DeviceStatus.checkNetworkConnect(context) != 0 && context.canRetry()) {
			context.retry();
		} else {
			context.showNetworkErrorAlert(R.string.alert_init_failed_network_conection);
		}
	}

}
