/*
 * Provides a single shared instance of the Handle2 type.
 */
package unnamed;

public final class DefaultHandle implements Handle2 {
    public static final DefaultHandle INSTANCE = new DefaultHandle();
}
