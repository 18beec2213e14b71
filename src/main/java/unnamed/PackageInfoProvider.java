/*
 * Supplies the app's PackageInfo. Each get reads a Context from the first provider and an
 * ApplicationInfo from the second. It then asks the PackageManager for that package name,
 * returning null if the package is not found.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class PackageInfoProvider implements ObjectProvider {
    public final CompositeResponse applicationInfoProvider;
    public final CompositeResponse contextProvider;

    /**
     * The first argument is the context source and the second the application info source.
     */
    public PackageInfoProvider(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        this.contextProvider = compositeResponse;
        this.applicationInfoProvider = compositeResponse2;
    }

    @Override // unnamed.ObjectProvider
    public final Object get() {
        // The cast requires the context source to be an ApplicationContextProvider, or get throws
        // ClassCastException.
        Context context = ((ApplicationContextProvider) this.contextProvider).provideContext();
        ApplicationInfo applicationInfo = (ApplicationInfo) this.applicationInfoProvider.get();
        try {
            // Flags 0 request the basic PackageInfo with no optional sections.
            return PackageManagerHelper.packageManager(context).getPackageInfo(applicationInfo.packageName, 0);
        } catch (PackageManager.NameNotFoundException unused) {
            return null;
        }
    }

    /**
     * Static factory with the same argument order as the constructor.
     */
    public static PackageInfoProvider create(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        return new PackageInfoProvider(compositeResponse, compositeResponse2);
    }
}
