/*
 * Exposes two boolean flags, built once in the static initializer from a single FlagFactory3, with
 * defaults true and false. Each getter reads its flag through CachedFlag.
 */
package unnamed;

public final class MeasurementFlags2 implements DefaultEventParameterFlags {
    @Deprecated
    public static final BooleanFlag fixAppUpdateLogging;
    @Deprecated
    public static final BooleanFlag fixServiceRequestOrdering;

    static {
        FlagFactory3 flagFactory = FlagFactoryProvider.create();
        fixAppUpdateLogging = flagFactory.booleanFlag("measurement.set_default_event_parameters.fix_app_update_logging", true);
        fixServiceRequestOrdering = flagFactory.booleanFlag("measurement.set_default_event_parameters.fix_service_request_ordering", false);
    }

    @Override
    public final boolean isFixAppUpdateLoggingEnabled() {
        // Needs the factory's flag to be a CachedFlag, or the cast throws ClassCastException. A
        // null value would throw when it is unboxed.
        return (Boolean) ((CachedFlag) fixAppUpdateLogging).get();
    }

    @Override
    public final boolean isFixServiceRequestOrderingEnabled() {
        return (Boolean) ((CachedFlag) fixServiceRequestOrdering).get();
    }
}
