/*
 * Callback contract for ad click, load and open events; onAdLoaded receives the request object.
 */
package unnamed;

public interface AdLoadListener3 {
    void onAdClicked();
    void onAdLoaded(com.google.android.gms.ads.internal.client.zzm request);
    void onAdOpened();
}
