package unnamed;

/**
 * Holds only the shared DEFAULT constant and is never instantiated.
 */
public abstract class Placeholders {

    /** Shared default instance. */
    public static final Placeholder DEFAULT = new Placeholder();
}
