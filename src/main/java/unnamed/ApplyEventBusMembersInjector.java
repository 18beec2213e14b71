package unnamed;

import dagger.MembersInjector;

import net.daum.android.cafe.activity.cafe.apply.event.ApplyEventBus;

/**
 * Sets the applyEventBus field on a consumer from the supplier each time it injects.
 */
public final class ApplyEventBusMembersInjector implements MembersInjector {
    public final ValueSupplier4 applyEventBus;

    public ApplyEventBusMembersInjector(ValueSupplier4 applyEventBus) {
        this.applyEventBus = applyEventBus;
    }

    public static MembersInjector create(ValueSupplier4 applyEventBus) {
        return new ApplyEventBusMembersInjector(applyEventBus);
    }

    @Override
    public void injectMembers(Object instance) {
        // Throws ClassCastException unless the instance is an ApplyEventBusConsumer.
        injectMembers((ApplyEventBusConsumer) instance);
    }

    public static void injectApplyEventBus(ApplyEventBusConsumer instance, ApplyEventBus applyEventBus) {
        instance.applyEventBus = applyEventBus;
    }

    public void injectMembers(ApplyEventBusConsumer instance) {
        // A value is fetched from the supplier per injection, so scoping is decided by the
        // supplier.
        injectApplyEventBus(instance, (ApplyEventBus) applyEventBus.get());
    }
}
