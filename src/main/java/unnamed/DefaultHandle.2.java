package unnamed;

public final class DefaultHandle implements Handle2 {
    /**
     * Shared stateless instance.
     */
    public static final DefaultHandle INSTANCE = new DefaultHandle();
}
