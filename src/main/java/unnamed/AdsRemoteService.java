/*
 * Declares a remote ad service contract over Android binder interfaces. Callers pass wrapped
 * objects, intents and permission results through it, and can open an ad or close the service.
 */
package unnamed;

import android.content.Intent;
import android.os.IInterface;

public interface AdsRemoteService extends IInterface {
    void bindWrapper(IObjectWrapper iObjectWrapper);

    void close();

    void handleIntent(Intent intent);

    void initialize(IObjectWrapper iObjectWrapper, com.google.android.gms.ads.internal.offline.buffering.zza offlineParams);

    void onRequestPermissionsResult(String[] strArr, int[] iArr, IObjectWrapper iObjectWrapper);

    void openAd(IObjectWrapper iObjectWrapper, String str, String str2);
}
