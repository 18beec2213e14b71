/*
 * Reads the "message" extra from each incoming push and passes it with this service as context to
 * a PushMessageHandler.
 */
package net.daum.android.cafe.push.gcm;

import android.os.Bundle;

import com.google.android.gms.gcm.GcmListenerService;

import net.daum.android.cafe.push.PushMessageHandler;

public class CafeGcmListenerService extends GcmListenerService {

	private PushMessageHandler handler = new PushMessageHandler();

	@Override
	public void onMessageReceived(String from, Bundle data) {
		// When the push has no "message" extra, getString returns null and that null is passed on.
		String message = data.getString("message");
		handler.handleMessage(this, message);
	}
}
