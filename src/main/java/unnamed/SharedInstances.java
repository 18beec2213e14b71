/*
 * Holds one SharedObject, created at class load and shared by every user.
 */
package unnamed;

public abstract class SharedInstances {
    public static final SharedObject instance = new SharedObject();
}
