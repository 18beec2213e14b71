/*
 * Contract for creating an AdViewHolder from zzcbv parameters and an int, and for reading state as
 * an UnusedHolder.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcbv;

public interface ProviderInterface {
    AdViewHolder createAdView(zzcbv params, int value);

    UnusedHolder getAdState();
}
