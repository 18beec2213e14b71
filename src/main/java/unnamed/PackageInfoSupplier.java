/*
 * On each get, looks up the Google Play services package through the PackageManager of the
 * builder's context. It returns that package's ApplicationInfo wrapped in a Guava Optional, or an
 * absent Optional when the package is not installed.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.common.base.Optional;

public final class PackageInfoSupplier implements ValueProvider3 {
    public final ClientBuilder holder;

    public PackageInfoSupplier(ClientBuilder clientBuilder) {
        this.holder = clientBuilder;
    }

    @Override
    public final Object get() {
        Context context = this.holder.context;
        Object obj = com.google.android.gms.internal.measurement.d.j;
        try {
            // Flag 0 asks for no extra metadata, and a fresh lookup runs on every call.
            return Optional.of(context.getPackageManager().getApplicationInfo("com.google.android.gms", 0));
        } catch (PackageManager.NameNotFoundException unused) {
            return Optional.absent();
        }
    }
}
