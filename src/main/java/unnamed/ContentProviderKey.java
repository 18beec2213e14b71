package unnamed;

public final class ContentProviderKey implements ContextKey {

    /**
     * The class holds no state, so this single shared instance serves every use.
     */
    public static final ContentProviderKey DEFAULT = new ContentProviderKey();
}
