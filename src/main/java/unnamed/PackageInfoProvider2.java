/*
 * Builds a new AppPackageDetails on each get call from an ApplicationInfo, a PackageInfo and a
 * Context. The constructor and create take the package info provider second and the context
 * provider third, which differs from the order the fields are declared in.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public final class PackageInfoProvider2 implements ObjectProvider {
    public final CompositeResponse applicationInfoProvider;
    public final CompositeResponse contextProvider;
    public final CompositeResponse packageInfoProvider;

    public PackageInfoProvider2(CompositeResponse applicationInfoProvider, CompositeResponse packageInfoProvider, CompositeResponse contextProvider) {
        super();
        this.applicationInfoProvider = applicationInfoProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.contextProvider = contextProvider;
    }

    public static PackageInfoProvider2 create(CompositeResponse applicationInfoProvider, CompositeResponse packageInfoProvider, CompositeResponse contextProvider) {
        return new PackageInfoProvider2(applicationInfoProvider, packageInfoProvider, contextProvider);
    }

    @Override
    public final AppPackageDetails get() {
        // The context provider is not called through get. It is cast to ContextProvider3 and asked
        // for getContext, so a provider of any other type throws ClassCastException.
        return new AppPackageDetails(((ApplicationInfo)this.applicationInfoProvider.get()), ((PackageInfo)this.packageInfoProvider.get()), ((ContextProvider3)this.contextProvider).getContext());
    }
}
