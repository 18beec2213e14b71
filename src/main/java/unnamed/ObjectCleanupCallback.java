/*
 * A shared callback that casts its argument to AdContainer and calls cleanup on it. Any other type
 * throws ClassCastException.
 */
package unnamed;

public final class ObjectCleanupCallback implements Callback7 {
    public static final ObjectCleanupCallback INSTANCE = new ObjectCleanupCallback();

    @Override
    public final void accept(Object obj) {
        ((AdContainer) obj).cleanup();
    }
}
