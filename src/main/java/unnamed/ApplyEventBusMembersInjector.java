/*
 * Sets the event-bus field of an ApplyWriteFragment from a provider. Injection can go through the
 * instance method, which asks the provider for a value on every call, or through the static
 * setter, which assigns a value the caller already has.
 */
package unnamed;

import dagger.internal.Provider;
import dagger.MembersInjector;

import net.daum.android.cafe.activity.cafe.apply.ApplyWriteFragment;
import net.daum.android.cafe.activity.cafe.apply.event.ApplyEventBus;

public final class ApplyEventBusMembersInjector implements MembersInjector {
    public final Provider applyEventBus;

    public ApplyEventBusMembersInjector(Provider applyEventBus) {
        this.applyEventBus = applyEventBus;
    }

    public static MembersInjector create(Provider applyEventBus) {
        return new ApplyEventBusMembersInjector(applyEventBus);
    }

    @Override
    public void injectMembers(Object instance) {
        // Throws ClassCastException unless the instance is an ApplyWriteFragment.
        injectMembers((ApplyWriteFragment) instance);
    }

    /**
     * Writes the field directly with no checks, so a null value is stored as null.
     */
    public static void injectApplyEventBus(ApplyWriteFragment instance, ApplyEventBus applyEventBus) {
        instance.applyEventBus = applyEventBus;
    }

    /**
     * Calls get() on the provider each time, so each injection uses whatever instance the provider
     * returns at that moment.
     */
    public void injectMembers(ApplyWriteFragment instance) {
        injectApplyEventBus(instance, (ApplyEventBus) applyEventBus.get());
    }
}
