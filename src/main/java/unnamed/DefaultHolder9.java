/*
 * Exposes one shared DefaultHolder9 in INSTANCE; the class has no state.
 */
package unnamed;

public final class DefaultHolder9 {
    public static final DefaultHolder9 INSTANCE = new DefaultHolder9();
}
