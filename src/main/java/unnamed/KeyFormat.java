/*
 * Holds one shared INSTANCE; the class has no state or behaviour of its own.
 */
package unnamed;

public final class KeyFormat {
    public static final KeyFormat INSTANCE = new KeyFormat();
}
