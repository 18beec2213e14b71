package unnamed;

/**
 * Stateless singleton used as a context key, so identity comparison against INSTANCE is enough.
 */
public final class SharedInstance implements ContextKey {

    public static final SharedInstance INSTANCE = new SharedInstance();
}
