/*
 * Builds a new TaskProvider on each get() call. It combines a SettingsSnapshot read from the first
 * provider, the executor from ExecutorProvider.getExecutor() and a Context taken from the second
 * provider.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundProvider2 implements ObjectProvider {

    public final CompositeResponse settingsProvider;
    public final CompositeResponse contextSource;

    public ContextBoundProvider2(CompositeResponse settingsProvider, CompositeResponse contextSource) {
        this.settingsProvider = settingsProvider;
        this.contextSource = contextSource;
    }

    // The second provider is not used.
    public static ContextBoundProvider2 create(CompositeResponse settingsProvider, CompositeResponse secondProvider, CompositeResponse contextSource) {
        return new ContextBoundProvider2(settingsProvider, contextSource);
    }

    @Override
    public final TaskProvider get() {
        // Both providers are cast at runtime: settingsProvider must yield a SettingsSnapshot and
        // contextSource must be a ContextProvider3, or a ClassCastException results.
        SettingsSnapshot settingsSnapshot = (SettingsSnapshot) settingsProvider.get();
        CloseableExecutorService executor = ExecutorProvider.getExecutor();
        Context context = ((ContextProvider3) contextSource).getContext();
        return new TaskProvider(settingsSnapshot, executor, context);
    }
}
