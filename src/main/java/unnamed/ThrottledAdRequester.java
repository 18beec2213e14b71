/*
 * Sends an ad-load report on both the success and the failure path, with the outcome as a flag. A
 * send happens only when the send-limit setting is on, sending is not suppressed, and the
 * process-wide count is still below the configured limit.
 */
package unnamed;

public final class ThrottledAdRequester implements AdLoadFailureListener, AdLoadSuccessListener {
    public static final Object LOCK = new Object();
    /**
     * Counter shared by every instance and guarded by LOCK; it only grows, so once it reaches the
     * limit no further sends occur.
     */
    public static int sendCount;
    public final RequestParams requestSender;
    public final AdConfigSource settings;

    public ThrottledAdRequester(RequestParams requestParams, AdConfigSource adSettings) {
        this.requestSender = requestParams;
        this.settings = adSettings;
    }

    public final void maybeSend(boolean loaded) {
        AdSetting enabledConfig = AdSettings.sendLimitEnabled;
        if (!((Boolean) ConfigManager.getInstance().getValue(enabledConfig)).booleanValue()) {
            return;
        }
        if (settings.isSendSuppressed()) {
            return;
        }

        Object lock = LOCK;
        synchronized (lock) {
            // For example, with a limit of 3 and three sends already made, this check returns
            // before sending.
            if (sendCount >= ((Integer) ConfigManager.getInstance().getValue(AdSettings.sendLimit)).intValue()) {
                return;
            }
        }
        requestSender.send(loaded);
        // The count is raised only after send returns, so a send that throws is not counted.
        synchronized (lock) {
            ThrottledAdRequester.sendCount++;
        }
    }

    @Override
    public final void onAdLoadFailed(com.google.android.gms.ads.internal.client.zze errorInfo) {
        maybeSend(false);
    }

    @Override
    public final void onAdLoaded() {
        maybeSend(true);
    }
}
