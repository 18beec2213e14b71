/*
 * Holds one shared Object, created when the class loads.
 */
package unnamed;

public abstract class LockHolder {
    public static final Object LOCK = new Object();
}
