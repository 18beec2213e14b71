/*
 * Runnable that finds whether third-party cookies are accepted for the target object, then
 * dispatches the callback pair to the open client stored under that Boolean, or else queues the
 * pair in the pending list for the same key.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.webkit.CookieManager;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ThirdPartyCookieRunnable implements Runnable {
	public final FlagListener mFlagListener;
	public final Object mObject;
	public final Pair mThirdPartyCookieCallback;
	
	public ThirdPartyCookieRunnable(final FlagListener flagListener, final Object object, final Pair thirdPartyCookieCallback) {
		this.mFlagListener = flagListener;
		this.mObject = object;
		this.mThirdPartyCookieCallback = thirdPartyCookieCallback;
	}
	
	@Override
	public final void run() {
		// Stays false for targets that are not a WebView or when no CookieManager is returned, so
		// those cases share the false client and queue.
		boolean acceptThirdPartyCookies = false;
		if (this.mObject instanceof WebView) {
			final Context context = this.mFlagListener.context;
			final CookieManager cookieManager = ServiceLocator.getDeviceInfo().getCookieManager(context);
			if (cookieManager != null) {
				acceptThirdPartyCookies = cookieManager.acceptThirdPartyCookies((WebView)this.mObject);
			}
		}
		final HashMap clients = this.mFlagListener.clients;
		final Boolean key = acceptThirdPartyCookies;
		// Clients are keyed by the Boolean result; a missing or closed client falls through to
		// queuing.
		final CookieClient client = (CookieClient)clients.get(key);
		if (client != null && !client.isClosed()) {
			this.mFlagListener.dispatch(client, this.mThirdPartyCookieCallback, true);
			return;
		}
		final HashMap pendingRequests = this.mFlagListener.pendingRequests;
		List list = (List)pendingRequests.get(key);
		// The pending list for a key is created on the first queued request and reused after that.
		if (list == null) {
			list = new ArrayList();
			pendingRequests.put(key, list);
		}
		list.add(this.mThirdPartyCookieCallback);
	}
}
