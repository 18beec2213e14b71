/*
 * Provider that forwards zzb to a delegate installed later by zza, so zza must run first. A second
 * zza call, or a zzb call with no delegate, calls StateChecks.fail.
 */
package unnamed;

public final class LazyDelegate implements ObjectProvider {
    public CompositeResponse delegate;

    // The delegate may be set only once.
    public static void zza(CompositeResponse remoteNavHostManagerLazyDelegate, CompositeResponse remoteNavHostManagerProvider) {
        // The first argument is cast to LazyDelegate, so any other CompositeResponse type throws
        // ClassCastException.
        LazyDelegate lazyDelegate = (LazyDelegate) remoteNavHostManagerLazyDelegate;
        if (lazyDelegate.delegate == null) {
            lazyDelegate.delegate = remoteNavHostManagerProvider;
            return;
        }
        StateChecks.fail();
    }

    @Override
    public final Object zzb() {
        CompositeResponse remoteNavHostManagerProvider = this.delegate;
        if (remoteNavHostManagerProvider != null) {
            return remoteNavHostManagerProvider.zzb();
        }
        StateChecks.fail();
        return null;
    }
}
