/*
 * Lock and unlock interface whose Companion constant points at the shared SimpleLockFactory
 * instance.
 */
package unnamed;

public interface Lockable {
    public static final SimpleLockFactory Companion = SimpleLockFactory.instance;

    void lock();

    void unlock();
}
