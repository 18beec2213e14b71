/*
 * Builds an ad settings message from the enabled flag and the client's AFMA version, then creates
 * and starts a sync for it. Context, version info and the lightweight flag are read from the
 * SignalsProvider when the task runs, not when it is built. A NullPointerException anywhere in
 * building or starting is caught and logged with code 2027 and the elapsed milliseconds, so it
 * never leaves run.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class AdSettingsUpdateTask implements Runnable {
    public final boolean enable;
    public final SignalsProvider owner;

    public AdSettingsUpdateTask(SignalsProvider signalsProvider, boolean enable) {
        this.owner = signalsProvider;
        this.enable = enable;
    }

    @Override
    public final void run() {
        AdSettingsSync sync;
        SignalsProvider signalsProvider = this.owner;
        boolean enabled = this.enable;
        // Taken before the try so the logged duration covers all of the failed work.
        long currentTimeMillis = System.currentTimeMillis();
        try {
            Context context = signalsProvider.appContext;
            VersionInfoParcel versionInfoParcel = signalsProvider.clientVersionInfo;
            boolean lightweight = signalsProvider.lightweightFlag;
            AdSettingsBuilder builder = AdSettings.newBuilder();
            builder.setEnabled(enabled);
            builder.setAfmaVersion(versionInfoParcel.afmaVersion);
            AdSettings settings = (AdSettings) builder.build();
            // Falls back to the provider's own context when there is no application context.
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }
            sync = AdSettingsSyncFactory.create(context, settings, lightweight);
            sync.start();
        } catch (NullPointerException e) {
            signalsProvider.flagProvider.logException(2027, System.currentTimeMillis() - currentTimeMillis, e);
        }
    }
}
