package unnamed;

/**
 * Stateless; release expects an AdContainer and destroys it.
 */
public final class ResourceReleaser implements Callback7 {
    public static final ResourceReleaser INSTANCE = new ResourceReleaser();

    @Override // unnamed.Callback7
    public final void release(Object obj) {
        ((AdContainer) obj).destroy();
    }
}
