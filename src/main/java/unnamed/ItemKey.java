package unnamed;

/**
 * Holds a three-argument content function. Without an equals override, instances compare by
 * identity.
 */
public final class ItemKey {
    public static final int $stable = 0;
    public final TriArgFunction content;

    public ItemKey(TriArgFunction triArgFunction) {
        super();
        this.content = triArgFunction;
    }

    public final TriArgFunction getContent() {
        return this.content;
    }
}
