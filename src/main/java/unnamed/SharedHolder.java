/*
 * Exposes one eagerly created shared INSTANCE; the class has no other fields or methods.
 */
package unnamed;

public final class SharedHolder {

    public static final SharedHolder INSTANCE = new SharedHolder();
}
