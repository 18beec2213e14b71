/*
 * FlagsProvider backed by three BooleanFlag constants, built once in the static initializer from
 * the factory that FlagFactory.getFactory returns. Each accessor reads its flag's current value.
 */
package unnamed;

public final class ConfigFlags2 implements FlagsProvider {

    @Deprecated
    public static final BooleanFlag FIRST_FLAG;

    @Deprecated
    public static final BooleanFlag SECOND_FLAG;

    @Deprecated
    public static final BooleanFlag THIRD_FLAG;

    static {
        FlagFactory3 factory = FlagFactory.getFactory();
        FIRST_FLAG = factory.createFlag("", "");
        SECOND_FLAG = factory.createFlag("", "");
        THIRD_FLAG = factory.createFlag("", "");
    }

    @Override // unnamed.FlagsProvider
    public final String firstFlag() {
        // The flag is read through the ReadableFlag interface, and the Object that get returns is
        // cast to String to fit the provider's signature.
        return (String) ((ReadableFlag) FIRST_FLAG).get();
    }

    @Override // unnamed.FlagsProvider
    public final String secondFlag() {
        return (String) ((ReadableFlag) SECOND_FLAG).get();
    }

    @Override // unnamed.FlagsProvider
    public final String thirdFlag() {
        return (String) ((ReadableFlag) THIRD_FLAG).get();
    }
}
