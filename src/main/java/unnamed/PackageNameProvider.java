/*
 * Dependency-injection factory that yields the app package name: get pulls a Context from the
 * context provider and returns its package name, passed through checkNotNullFromProvides.
 */
package unnamed;

import android.content.Context;

public final class PackageNameProvider implements Factory {
    public final ContextHolder2 contextProvider;

    public PackageNameProvider(ContextHolder2 contextHolder2) {
        this.contextProvider = contextHolder2;
    }

    public static PackageNameProvider create(ContextHolder2 contextHolder2) {
        return new PackageNameProvider(contextHolder2);
    }

    public static String packageName(Context context) {
        return Preconditions.checkNotNullFromProvides(context.getPackageName());
    }

    @Override
    public String get() {
        return packageName((Context) this.contextProvider.get());
    }
}
