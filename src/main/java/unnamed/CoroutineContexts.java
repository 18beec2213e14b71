package unnamed;

/**
 * Thin forwarders for creating dedicated thread contexts.
 */
public abstract class CoroutineContexts {
    public static final vn5 newSingleThreadContext(String name) {
        return tph.newSingleThreadContext(name);
    }

    public static final vn5 newFixedThreadPoolContext(int threadCount, String name) {
        return vph.newFixedThreadPoolContext(threadCount, name);
    }
}
