/*
 * Turns an AssetsRequest into a BundleSender result: convert starts the request's fetch with the
 * stored zzbru callback and a ParcelFileDescriptorCallback tied to this adapter and that result,
 * then returns the same result.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbru;

public final class ResultCallbackAdapter implements Converter {
    public final zzbru callback;

    public ResultCallbackAdapter(AdapterOwner owner, zzbru callback) {
        this.callback = callback;
    }

    @Override
    public final ResultFuture convert(Object additionalParams) {
        AssetsRequest assetsRequest = (AssetsRequest)additionalParams;
        BundleSender result = new BundleSender();
        ParcelFileDescriptorCallback callback = new ParcelFileDescriptorCallback(this, result);
        assetsRequest.fetch(this.callback, callback);
        return result;
    }
}
