/*
 * ValueHolder subclass whose shared INSTANCE wraps a new plain Object, distinct from every other
 * object.
 */
package unnamed;

public final class ObjectHolder extends ValueHolder {
    public static final int $stable;
    public static final ObjectHolder INSTANCE = new ObjectHolder(new Object());

    static {
        $stable = 8;
    }

    public ObjectHolder(Object obj) {
        super(obj);
    }
}
