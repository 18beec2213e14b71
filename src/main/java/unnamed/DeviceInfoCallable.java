/*
 * Builds a new DeviceInfo2 on each call by reading the provider's context at call time and passing
 * it to two DeviceUtils reads; as a Callable it can be submitted to any executor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class DeviceInfoCallable implements Callable {
    public final ContextHolder3 provider;

    public DeviceInfoCallable(ContextHolder3 prvdr) {
        this.provider = prvdr;
    }

    @Override
    public final Object call() {
        Context context = this.provider.context;
        return new DeviceInfo2(DeviceUtils.readInfo(context), DeviceUtils.readExtraInfo(context));
    }
}
