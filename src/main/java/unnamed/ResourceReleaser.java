package unnamed;

/**
 * Stateless; accept expects an AdContainer and destroys it.
 */
public final class ResourceReleaser implements Callback7 {
    public static final ResourceReleaser INSTANCE = new ResourceReleaser();

    @Override // unnamed.Callback7
    public final void accept(Object obj) {
        ((AdContainer) obj).destroy();
    }
}
