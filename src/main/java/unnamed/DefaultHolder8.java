package unnamed;

/**
 * Holds one shared DefaultValue, created when the class initializes.
 */
public abstract class DefaultHolder8 {
    public static final DefaultValue instance = new DefaultValue();
}
