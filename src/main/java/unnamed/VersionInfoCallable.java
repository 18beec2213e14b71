/*
 * Produces a VersionInfo pairing the app and SDK versions, each read from ServiceLocator's
 * scheduler at the moment call runs.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class VersionInfoCallable implements Callable {
    public static final VersionInfoCallable INSTANCE = new VersionInfoCallable();

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // getScheduler is called once for each version rather than once for both.
        return new VersionInfo(ServiceLocator.getScheduler().getAppVersion(), ServiceLocator.getScheduler().getSdkVersion());
    }
}
