package unnamed;

/**
 * Factory that creates {@code ContextualSource} objects from a provided input.
 */
public final class InputContextualSourceProvider implements ObjectProvider {

    /**
     * Function for creating a `ContextualSource`.
     *
     * @return a `ContextualSource` object
     */
    @Override
    public Object get() {
        // The input is read from the provider every time get() is called, so each call builds a
        // new ContextualSource on the shared default executor.
        return new ContextualSource((SourceInput) provider.get(), ExecutorHolder.DEFAULT_EXECUTOR);
    }

    /**
     * Static constructor for `InputContextualSourceProvider`.
     *
     * @param providerOfInput provider of the source input.
     * @return a Factory for creating `ContextualSource` objects
     */
    public static InputContextualSourceProvider create(
            CompositeResponse providerOfInput) {
        return new InputContextualSourceProvider(providerOfInput);
    }

    /**
     * The provider is kept and queried on each get(), not when the factory is constructed.
     */
    public InputContextualSourceProvider(CompositeResponse provider) {
        this.provider = provider;
    }

    public final CompositeResponse provider;
}
