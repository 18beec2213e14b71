/*
 * Supplies a set holding one ContextualSource, built from the config data and a shared executor,
 * when the CONTEXTUAL_SOURCE_ENABLED setting is true, and an empty set otherwise.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class OptionalSetProvider implements ObjectProvider {
    public final CompositeResponse provider;

    public OptionalSetProvider(CompositeResponse provider) {
        this.provider = provider;
    }

    /**
     * Only the second provider is kept; the first argument is ignored.
     */
    public static OptionalSetProvider create(CompositeResponse skippedProvider, CompositeResponse provider) {
        return new OptionalSetProvider(provider);
    }

    @Override // unnamed.ObjectProvider
    public final Object get() {
        // The executor and the config data are obtained before the setting is read, so both are
        // fetched even when the result is empty.
        CloseableExecutorService executor = ExecutorProvider.provideExecutor();
        Set singletonSetOrEmpty;
        ConfigData configData = ((ConfigSource) this.provider).get();
        if ((Boolean) SettingsProvider.getInstance().getValue(ConfigKeys.CONTEXTUAL_SOURCE_ENABLED)) {
            singletonSetOrEmpty = Collections.singleton(new ContextualSource(configData, executor));
        } else {
            singletonSetOrEmpty = Collections.EMPTY_SET;
        }
        Checks.checkNotNull(singletonSetOrEmpty);
        return (Set) singletonSetOrEmpty;
    }
}
