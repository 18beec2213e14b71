/*
 * Callback interface for reporting an ad event or an ad error.
 */
package unnamed;

import android.os.IInterface;

public interface AdsBinderCallback extends IInterface {
    public abstract void notifyAdEvent();

    public abstract void notifyAdError(com.google.android.gms.ads.internal.client.zze adError);
}
