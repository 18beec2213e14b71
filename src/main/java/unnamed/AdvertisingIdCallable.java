/*
 * Reads the advertising ID and the limit-ad-tracking flag from secure system settings when called,
 * so the lookup can run on an executor.
 */
package unnamed;

import android.content.ContentResolver;
import android.provider.Settings;

import java.util.concurrent.Callable;

public final class AdvertisingIdCallable implements Callable {

    public final ContentResolver resolver;

    public AdvertisingIdCallable(ContentResolver contentResolver) {
        this.resolver = contentResolver;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ContentResolver contentResolver = this.resolver;
        // limit_ad_tracking defaults to 0 when absent, so tracking counts as limited only when the
        // stored value is exactly 1.
        return new AdvertisingIdInfo(Settings.Secure.getString(contentResolver, "advertising_id"), 1 == Settings.Secure.getInt(contentResolver, "limit_ad_tracking", 0));
    }
}
