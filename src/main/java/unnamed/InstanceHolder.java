/*
 * One eagerly created instance is handed out by getInstance. The field is public and volatile, so
 * a replacement is seen by later reads on any thread.
 */
package unnamed;

public final class InstanceHolder {

    public static volatile InstanceHolder instance = new InstanceHolder();

    public static InstanceHolder getInstance() {
        return instance;
    }
}
