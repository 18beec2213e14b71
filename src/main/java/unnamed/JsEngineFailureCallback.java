/*
 * Handles failure to obtain a JavaScript engine. It rejects the pending bundle sender with an
 * error, then releases the shared lock.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbup;

public final class JsEngineFailureCallback implements VoidAction2 {

	public final BundleSender bundleSender;
	public final ReleaseOnceLock lock;

	public JsEngineFailureCallback(JsEngineCaller con, ReleaseOnceLock lock, BundleSender bundleSender) {
		this.bundleSender = bundleSender;
		this.lock = lock;
	}

	@Override
	public final void run() {
		LogTags.log("callJs > getEngine: Promise rejected");
		String msg = "Unable to obtain a JavascriptEngine.";
		zzbup error = new zzbup(msg);
		this.bundleSender.reject(error);
		// The lock is released only after the rejection has been delivered.
		this.lock.release();
	}
}
