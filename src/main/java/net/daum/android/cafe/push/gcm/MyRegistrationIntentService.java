/*
 * Runs GcmTokenRegistrant.register() on the IntentService worker thread whenever the service is
 * started.
 */
package net.daum.android.cafe.push.gcm;

import android.app.IntentService;
import android.content.Intent;

public class MyRegistrationIntentService extends IntentService {

	private static final String TAG = "RegIntentService";

	public MyRegistrationIntentService() {
		super(TAG);
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// Uses the application context, since the registrant may outlive this service.
		GcmTokenRegistrant tokenRegistrant = new GcmTokenRegistrant(getApplicationContext());
		tokenRegistrant.register();
	}
}
