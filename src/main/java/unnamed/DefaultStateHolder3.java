/*
 * Singleton StateHolder with no members of its own; use INSTANCE.
 */
package unnamed;

public final class DefaultStateHolder3 implements StateHolder {
    public static final int $stable = 0;
    public static final DefaultStateHolder3 INSTANCE = new DefaultStateHolder3();
}
