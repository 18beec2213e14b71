/*
 * Dagger factory for the ApplyEventBus. Each get call goes through the static
 * provideApplyEventBus, which asks the module for a fresh value; whether that is the same bus each
 * time depends on the module.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.daum.android.cafe.activity.cafe.apply.event.ApplyEventBus;

public final class ApplyEventBusFactory implements Factory<ApplyEventBus> {

    public final EventBusModule module;

    public ApplyEventBusFactory(EventBusModule applyEventModule) {
        this.module = applyEventModule;
    }

    public static ApplyEventBusFactory create(EventBusModule applyEventModule) {
        return new ApplyEventBusFactory(applyEventModule);
    }

    public static ApplyEventBus provideApplyEventBus(EventBusModule applyEventModule) {
        // checkNotNullFromProvides throws NullPointerException if the module's provider returns
        // null.
        return Preconditions.checkNotNullFromProvides(applyEventModule.provideApplyEventBus());
    }

    @Override
    public ApplyEventBus get() {
        return provideApplyEventBus(this.module);
    }
}
