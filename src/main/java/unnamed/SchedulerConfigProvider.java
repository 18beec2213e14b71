package unnamed;

/**
 * Factory that creates {@code SchedulerConfig} objects from provided options.
 */
public final class SchedulerConfigProvider implements ObjectProvider {

    /**
     * Function for creating a `SchedulerConfig` from the provided options.
     *
     * @return a `SchedulerConfig` object
     */
    @Override
    public SchedulerConfig get() {
        // The options are fetched on each call, so every SchedulerConfig comes from the options
        // current at that moment.
        return new SchedulerConfig((SchedulerOptions) provider.get());
    }

    /**
     * Static constructor for `SchedulerConfigProvider`.
     *
     * @return a Factory for creating `SchedulerConfig` objects
     */
    public static SchedulerConfigProvider create(
            CompositeResponse schedulerConfig) {
        return new SchedulerConfigProvider(schedulerConfig);
    }

    /**
     * The provider's result must be a SchedulerOptions, or get() throws a ClassCastException.
     */
    public SchedulerConfigProvider(
            CompositeResponse provider) {
        this.provider = provider;
    }

    public final CompositeResponse provider;
}
