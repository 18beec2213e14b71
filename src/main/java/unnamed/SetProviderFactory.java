/*
 * Provider that, on each get, reads a Set from the wrapped response (cast to SetProvider3) and
 * wraps it in a new AnalyticsEventSink; create is a static shortcut for the constructor.
 */
package unnamed;

import java.util.Set;

public final class SetProviderFactory implements ObjectProvider {
    public final CompositeResponse provider;

    public SetProviderFactory(CompositeResponse compositeResponse) {
        this.provider = compositeResponse;
    }

    public static SetProviderFactory create(CompositeResponse compositeResponse) {
        return new SetProviderFactory(compositeResponse);
    }

    @Override
    public final AnalyticsEventSink get() {
        return new AnalyticsEventSink((Set) ((SetProvider3) this.provider).get());
    }
}
