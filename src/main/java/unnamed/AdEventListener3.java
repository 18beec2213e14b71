/*
 * Binder interface for reporting an ad result as success, an error object or a numeric error code.
 */
package unnamed;

import android.os.IInterface;

public interface AdEventListener3 extends IInterface {
    void onAdError(com.google.android.gms.ads.internal.client.zze error);

    void onErrorCode(int errorCode);

    void onSuccess();
}
