/*
 * Declares operations on ad request info: building an entry from it, checking that it is ready,
 * checking an entry against it, and reading the ad settings.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzx;
import com.google.android.gms.internal.ads.zzfns;

public interface AdRequestHandler2 {
    Entry create(AdRequestInfo info);

    @Deprecated
    AdRequestInfo newAdInfo(com.google.android.gms.ads.internal.client.zzm request, String id, zzx options);

    zzfns getAdSettings();

    boolean isReady(AdRequestInfo info);

    boolean validate(AdRequestInfo info, Entry entry);
}
