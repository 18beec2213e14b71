/*
 * Load listener that, on failure, logs the URL and the error text at info level, then completes
 * the stored response callback with null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaub;

public final class LoadFailureListener implements LoadListener {
    public final String url;

    public LoadFailureListener(AdsClient adsClient, String str, Response response) {
        this.url = str;
        this.callback = response;
    }

    public final Response callback;

    @Override
    public final void onLoadFailed(zzaub error) {
        String strValueOf = String.valueOf(error.toString());
        String str = this.url;
        String message = "Failed to load URL: " + str + "\n" + strValueOf;
        int logLevel = AdLogConfig.level;
        LogTags.i(message);
        // The callback gets null rather than the error object, so callers see the failure only as
        // a null response.
        this.callback.onResponse(null);
    }
}
