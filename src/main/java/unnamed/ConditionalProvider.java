/*
 * Chooses between two providers at lookup time. Each get wraps the first two providers lazily,
 * reads an AdConfig2 from the third, and resolves only the second provider when that config is
 * enabled, otherwise only the first.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class ConditionalProvider implements ObjectProvider {
    public final CompositeResponse firstProvider;
    public final CompositeResponse secondProvider;
    public final CompositeResponse thirdProvider;

    public ConditionalProvider(CompositeResponse compositeResponse, CompositeResponse compositeResponse2, CompositeResponse compositeResponse3) {
        this.firstProvider = compositeResponse;
        this.secondProvider = compositeResponse2;
        this.thirdProvider = compositeResponse3;
    }

    public static ConditionalProvider create(CompositeResponse compositeResponse, CompositeResponse compositeResponse2, CompositeResponse compositeResponse3) {
        return new ConditionalProvider(compositeResponse, compositeResponse2, compositeResponse3);
    }

    @Override
    public final Object get() {
        // New Lazy wrappers are made on every call, so nothing is cached between gets, and the
        // provider not chosen is not invoked.
        Lazy first = LazyKt.lazy(this.firstProvider);
        Lazy second = LazyKt.lazy(this.secondProvider);
        CompositeResponse compositeResponse = this.thirdProvider;
        AdConfig2 adConfig2 = (AdConfig2) compositeResponse.get();
        // An isEnabled of true selects second; false selects first.
        ProvidedComponent component = (ProvidedComponent) (true == adConfig2.isEnabled() ? second : first).get();
        // The chosen component goes through Checks.checkNotNull before it is returned.
        Checks.checkNotNull(component);
        return component;
    }
}
