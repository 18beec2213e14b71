/*
 * Provider that builds a new ContextInfoBundle on every get from a context, a list and version
 * info. create accepts four providers but keeps only the first and the fourth.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.List;

public final class ServiceFactory10 implements ObjectProvider {
    public final CompositeResponse contextProvider;
    public final CompositeResponse parcelProvider;

    public ServiceFactory10(CompositeResponse contextProvider2, CompositeResponse parcelProvider2) {
        this.contextProvider = contextProvider2;
        this.parcelProvider = parcelProvider2;
    }

    public static ServiceFactory10 create(CompositeResponse contextProvider2, CompositeResponse secondProvider, CompositeResponse thirdProvider, CompositeResponse parcelProvider2) {
        return new ServiceFactory10(contextProvider2, parcelProvider2);
    }

    @Override
    public final Object get() {
        return createInstance();
    }

    public final Object createInstance() {
        // Both providers are cast to concrete types, so a different implementation throws
        // ClassCastException here.
        Context context = ((ContextProvider3) this.contextProvider).getContext();
        // ProviderInitializer.initialize runs on every call, before ListSupplier.getList supplies
        // the list.
        ProviderInitializer.initialize();
        List list = ListSupplier.getList();
        VersionInfoParcel versionInfoParcel = ((VersionInfoHolder) this.parcelProvider).getVersionInfo();
        return new ContextInfoBundle(context, list, versionInfoParcel);
    }
}
