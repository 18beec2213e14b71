package unnamed;

/**
 * Holds a single DefaultInstance, created at class load, for shared use.
 */
public abstract class Defaults6 {
    public static final DefaultInstance DEFAULT_INSTANCE = new DefaultInstance();
}
