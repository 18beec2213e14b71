/*
 * Holds one shared ygo instance, created when the class initializes.
 */
package unnamed;

public abstract class DefaultHolder5 {
    public static final ygo DEFAULT = new ygo();
}
