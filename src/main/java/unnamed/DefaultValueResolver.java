package unnamed;

public final class DefaultValueResolver implements ValueProvider12 {
    /**
     * The default factory is invoked on every call, so no value is cached here.
     */
    @Override public <T> T getCurrent(DefaultFactoryHolder<T> state) {
        return state.getDefaultFactory$ui().invoke();
    }
}
