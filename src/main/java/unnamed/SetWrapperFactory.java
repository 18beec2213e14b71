/*
 * Provider that wraps the set from the given provider in a new CallbackDispatcher on every get
 * call.
 */
package unnamed;

import java.util.Set;

public final class SetWrapperFactory implements ObjectProvider {
    public final CompositeResponse setProvider;

    public SetWrapperFactory(final CompositeResponse setProvider) {
        this.setProvider = setProvider;
    }

    public static SetWrapperFactory create(final CompositeResponse compositeResponse) {
        return new SetWrapperFactory(compositeResponse);
    }

    @Override // unnamed.ObjectProvider
    public final CallbackDispatcher get() {
        // The provider is cast to SetProvider3 and its result to Set; other types fail with a
        // ClassCastException.
        Set set = (Set) ((SetProvider3) this.setProvider).get();
        return new CallbackDispatcher(set);
    }
}
