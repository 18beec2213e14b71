package unnamed;

public abstract class DefaultHolder {

    /**
     * Single shared DefaultConfig, created when the class loads.
     */
    public static final DefaultConfig DEFAULT = new DefaultConfig();
}
