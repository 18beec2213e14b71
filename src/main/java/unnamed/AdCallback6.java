/*
 * Binder callback interface that reports an ad load's failure message, its opening, or its
 * response parcel.
 */
package unnamed;

import android.os.IInterface;

public interface AdCallback6 extends IInterface {
    void onAdFailed(String message);

    void onAdOpened();

    void onAdResponse(com.google.android.gms.ads.internal.client.zze parcel);
}
