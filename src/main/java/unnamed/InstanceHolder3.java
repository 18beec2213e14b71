/*
 * Keeps one HeldInstance, made when this class initializes, in a public static field.
 */
package unnamed;

public abstract class InstanceHolder3 {
    public static final HeldInstance INSTANCE = new HeldInstance();
}
