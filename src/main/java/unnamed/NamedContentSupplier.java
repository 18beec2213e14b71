/*
 * RetryTask reporting version 31 whose provide() returns what
 * com.google.android.gms.internal.ads.n1.zza yields for a RequestIdBundleWriter built from the
 * stored name.
 */
package unnamed;

public final class NamedContentSupplier implements RetryTask {
    public final String name;

    public NamedContentSupplier(String str) {
        this.name = str;
    }

    @Override
    public final ResultFuture provide() {
        return com.google.android.gms.internal.ads.n1.zza(new RequestIdBundleWriter(this.name));
    }

    @Override
    public final int getVersion() {
        return 31;
    }
}
