/*
 * Delegate whose getValue ignores both arguments and returns whatever invoke produces.
 */
package unnamed;

public abstract class ValueDelegate {
    public static final LockKey DEFAULT_INSTANCE = new LockKey();

    public final Object getValue(Object obj, Object obj2) {
        return invoke();
    }

    public abstract Object invoke();
}
