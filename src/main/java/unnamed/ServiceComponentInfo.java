/*
 * Pairs a service's ComponentName with whether it runs in the foreground; both are fixed at
 * construction, and the flag is what ForegroundServiceState exposes through isForegroundService.
 */
package unnamed;

import android.content.ComponentName;

public final class ServiceComponentInfo implements ForegroundServiceState {

    public final ComponentName componentName;
    public final boolean foregroundService;
    public static final int $stable = 8;

    public ServiceComponentInfo(ComponentName componentName, boolean foregroundService) {
        this.componentName = componentName;
        this.foregroundService = foregroundService;
    }

    public final ComponentName getComponentName() {
        return this.componentName;
    }

    @Override
    public boolean isForegroundService() {
        return this.foregroundService;
    }
}
