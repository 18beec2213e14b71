/*
 * Supplies a signal result for a retry task. When the setting is on and a ContentResolver is
 * available, the work is submitted to the executor as a ContentResolverSignal callable. Otherwise
 * a SignalResult of null and false is handed back without any query.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

public final class ContentResolverSignalProvider implements RetryTask {
    public final Context context;
    public final CloseableExecutorService signalSource;

    public ContentResolverSignalProvider(CloseableExecutorService closeableExecutorService, Context context) {
        this.signalSource = closeableExecutorService;
        this.context = context;
    }

    @Override
    public final ResultFuture getSignals() {
        if (!((Boolean) SettingsProvider.getInstance().get(AdSettings.signalEnabledKey)).booleanValue()) {
            return com.google.android.gms.internal.ads.n1.zza(new SignalResult(null, false));
        }
        ContentResolver contentResolver = this.context.getContentResolver();
        if (contentResolver == null) {
            return com.google.android.gms.internal.ads.n1.zza(new SignalResult(null, false));
        }
        return this.signalSource.submitCallable(new ContentResolverSignal(contentResolver));
    }

    @Override
    public final int getSignalVersion() {
        // This is the constant version returned for this provider's signals.
        return 61;
    }
}
