/*
 * Singleton that exposes one shared LockKey as the unspecified marker; getUnspecified always
 * returns that same object.
 */
package unnamed;

public final class UnspecifiedValues2 {
    public static final UnspecifiedValues2 instance = new UnspecifiedValues2();
    public static final LockKey unspecified = new LockKey();

    public final UnspecifiedMarker getUnspecified() {
        return unspecified;
    }
}
