/*
 * On ad errors only fetches the AdsSdkRegistry instance and discards it.
 */
package unnamed;

public final class NoOpAdsListener extends AdListenerBase {
    @Override
    public final void onAdError(com.google.android.gms.ads.internal.client.zze error) {
        // getClass() on the instance throws NullPointerException if getInstance returns null.
        AdsSdkRegistry.getInstance().getClass();
    }
}
