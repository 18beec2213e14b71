package unnamed;

/**
 * A stateless key; code can use its single INSTANCE as a sentinel.
 */
public final class SentinelProvider
        implements ContextKey {

    public static final SentinelProvider INSTANCE = new SentinelProvider();
}
