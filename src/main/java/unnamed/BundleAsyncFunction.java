/*
 * Whatever input it is given, it sets an ls flag on the response's bundle. It then asks the client
 * for the ad and chains a response transformer onto the result on the loader's executor.
 */
package unnamed;

import android.os.BaseBundle;

import com.google.android.gms.internal.ads.zzcbv;

public final class BundleAsyncFunction implements Converter {
    public final AdResponseLoader factory;
    public final zzcbv adResponse;
    public final int retryCount;

    public BundleAsyncFunction(AdResponseLoader loader, zzcbv response, int retryCount) {
        this.factory = loader;
        this.adResponse = response;
        this.retryCount = retryCount;
    }

    @Override
    public final ResultFuture convert(Object obj) {
        zzcbv response = this.adResponse;
        BaseBundle baseBundle = response.zzm;
        // If there is no bundle, the flag is skipped but the request still goes out.
        if (baseBundle != null) {
            baseBundle.putBoolean("ls", true);
        }
        // The client is fetched from the provider on each call, and retryCount is passed through
        // unchanged.
        return com.google.android.gms.internal.ads.n1.zzj(((AdRequestClient) this.factory.clientProvider.get()).requestAd(response, this.retryCount), new ResponseTransformer(response), this.factory.executor);
    }
}
