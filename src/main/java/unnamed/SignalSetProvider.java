/*
 * Builds the set of signal sources anew on each get call. It pulls a string, a context and a map
 * from three CompositeResponse providers cast to their concrete types, and it also takes the
 * shared executor. A feature flag then decides the result: when the flag is on, the set holds one
 * ContextualSource wrapping a Clearcut-backed source; otherwise the set is empty.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class SignalSetProvider implements ObjectProvider {
    public final CompositeResponse contextProvider;
    public final CompositeResponse stringProvider;
    public final CompositeResponse mapProvider;

    public SignalSetProvider(CompositeResponse stringProvider, CompositeResponse contextProvider, CompositeResponse mapProvider) {
        this.stringProvider = stringProvider;
        this.contextProvider = contextProvider;
        this.mapProvider = mapProvider;
    }

    /**
     * The third provider is accepted by this factory but is never stored or used.
     */
    public static SignalSetProvider create(CompositeResponse stringProvider, CompositeResponse contextProvider,
                                           CompositeResponse ignoredProvider, CompositeResponse mapProvider) {
        return new SignalSetProvider(stringProvider, contextProvider, mapProvider);
    }

    @Override
    public final Object get() {
        // Each cast assumes the injected provider has that concrete type; any other type throws
        // ClassCastException.
        String value = ((StringValueProvider) stringProvider).getValue();
        Context context = ((ContextProvider3)contextProvider).getContext();
        CloseableExecutorService executor = ExecutorProvider.getExecutorService();
        Map map = ((MapProvider)mapProvider).getMap();
        FeatureFlag flag = AdSettings.signalSourceEnabled;
        Set signals;
        // The signal source is only contributed while the flag is enabled.
        if (((Boolean)SettingsProvider.getInstance().getValue(flag)).booleanValue()) {
            ClearcutBuilder builder = new ClearcutBuilder(new ClearcutConfig(context));
            builder.add(new StringApplier(value));
            ClearcutSignalSource source = new ClearcutSignalSource(builder, map);
            // This is an immutable single-element set, so callers cannot add sources to it.
            signals = Collections.singleton(new ContextualSource(source, executor));
        }
        else {
            signals = Collections.EMPTY_SET;
        }

        Checks.checkNotNull(signals);
        return (Set) signals;
    }
}
