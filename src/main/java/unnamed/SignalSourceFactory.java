/*
 * Provider that wraps a signal source in a SignalSourceHolder. The source comes from the flagged
 * provider when the signalSourceSwitch setting is true, and from the fallback provider otherwise.
 */
package unnamed;

public final class SignalSourceFactory implements ObjectProvider {
    public final CompositeResponse fallbackProvider;
    public final CompositeResponse flaggedProvider;

    public SignalSourceFactory(CompositeResponse fallbackProvider, CompositeResponse flaggedProvider) {
        this.fallbackProvider = fallbackProvider;
        this.flaggedProvider = flaggedProvider;
    }

    @Override
    public final Object get() {
        // The setting is read on each get, so different calls can use different providers; a null
        // setting value throws when unboxed.
        if (((Boolean) SettingsProvider.getInstance().getValue(AdSettings.signalSourceSwitch)).booleanValue()) {
            return new SignalSourceHolder((SignalSource) this.flaggedProvider.get());
        }
        return new SignalSourceHolder((SignalSource) this.fallbackProvider.get());
    }

    /**
     * The second argument of create becomes the fallback provider, and the third becomes the
     * flagged provider.
     */
    public static SignalSourceFactory create(ContextHolder contextHolder, CompositeResponse contextProvider, CompositeResponse flaggedProvider) {
        return new SignalSourceFactory(contextProvider, flaggedProvider);
    }
}
