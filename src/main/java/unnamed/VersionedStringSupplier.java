/*
 * Produces a query string on each get(). It passes the held request's query and the afma version
 * from its version info to the cache store's buildQuery.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class VersionedStringSupplier implements ValueFactory {
    public final ContextHolder request;


    public VersionedStringSupplier(ContextHolder contextHolder) {
        this.request = contextHolder;
    }

    public static VersionedStringSupplier create(ContextHolder contextHolder) {
        return new VersionedStringSupplier(contextHolder);
    }

    @Override
    public final Object get() {

        ContextHolder request = this.request;
        ConfigHolder cacheStore = ServiceLocator.getCacheStore();
        // versionInfo must be non-null, since its afmaVersion field is read directly.
        VersionInfoParcel versionInfoParcel = request.versionInfo;
        String buildQuery = cacheStore.buildQuery(request.query, versionInfoParcel.afmaVersion);
        JsonUtil.checkNotNull(buildQuery);
        return buildQuery;
    }
}
