package unnamed;

public final class InvisibleFakeState extends VisibilityInfo {
    /**
     * Shared instance named "invisible_fake" with visible fixed to false.
     */
    public static final InvisibleFakeState INSTANCE = new InvisibleFakeState("invisible_fake", false);

    public InvisibleFakeState(String name, boolean visible) {
        super(name, visible);
    }
}
