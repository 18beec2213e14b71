/*
 * Wraps a TestModeSettings provider. Each get returns a new TestModeState built from the settings
 * it yields; a value of another type throws ClassCastException.
 */
package unnamed;

public final class ProviderWrapper2 implements ObjectProvider {
    public final CompositeResponse provider;

    public ProviderWrapper2(CompositeResponse provider) {
        super();
        this.provider = provider;
    }

    public static ProviderWrapper2 create(CompositeResponse provider) {
        return new ProviderWrapper2(provider);
    }

    @Override
    public final Object get() {
        return new TestModeState(((TestModeSettings)this.provider.get()));
    }
}
