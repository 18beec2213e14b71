package unnamed;

public abstract class ConfigSpec {

    // Returns a builder preset with 8150 as its integer value.
    public static Config2 newDefault() {
        ConfigBuilder11 builder = new ConfigBuilder11();
        builder.setIntValue(8150);
        return builder;
    }

    public abstract int getIntValue();

    public abstract String getStringValue();

    public abstract int getSecondIntValue();

    /**
     * This is a boxed type, so an implementation may return null, and unboxing that would throw
     * NullPointerException.
     */
    public abstract Boolean getBooleanValue();
}
