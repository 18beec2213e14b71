/*
 * Callback with one method for a shown result carrying its info and one for a failed request.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcbv;

public interface AdEventListener5 {
    void onAdShown(zzcbv info);

    void onAdFailed(AdRequest4 request);
}
